/*
 * Builds the core/user/facebook/disconnect URL with no query or matrix parameters, using the base
 * builder's default host.
 */
package meldazo.ltur.com.ltur.webService.urlBuilder.authentication.facebook;

import java.util.Arrays;

import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

public class FacebookDisconnectUrlBuilder extends BaseUrlBuilder {

    public FacebookDisconnectUrlBuilder(){
        appendContextPaths(Arrays.asList("user", "facebook", "disconnect"));
    }
}
