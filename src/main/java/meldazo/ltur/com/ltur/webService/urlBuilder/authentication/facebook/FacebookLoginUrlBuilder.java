/*
 * Builds the core/user/facebook/login URL with no query or matrix parameters, using the base
 * builder's default host.
 */
package meldazo.ltur.com.ltur.webService.urlBuilder.authentication.facebook;

import java.util.Arrays;

import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

public class FacebookLoginUrlBuilder extends BaseUrlBuilder {

    public FacebookLoginUrlBuilder(){
        appendContextPaths(Arrays.asList("user", "facebook", "login"));
    }
}
