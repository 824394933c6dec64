/*
 * Builds the core/user/renewToken URL with no query or matrix parameters, using the default host.
 */
package meldazo.ltur.com.ltur.webService.urlBuilder.authentication;

import java.util.Arrays;

import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

public class RenewTokenUrlBuilder extends BaseUrlBuilder {

    public RenewTokenUrlBuilder(){
        appendContextPaths(Arrays.asList("user", "renewToken"));
    }
}
