/*
 * Builds the core/user/anonymousLogin URL with no query or matrix parameters, using the default
 * host.
 */
package meldazo.ltur.com.ltur.webService.urlBuilder.authentication;

import java.util.Arrays;

import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

public class AnonymousLoginUrlBuilder extends BaseUrlBuilder {

    public AnonymousLoginUrlBuilder(){
        appendContextPaths(Arrays.asList("user", "anonymousLogin"));
    }
}
