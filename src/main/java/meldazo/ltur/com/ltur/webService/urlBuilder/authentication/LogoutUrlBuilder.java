/*
 * Builds the core/user/logout URL with no query or matrix parameters, on the default host.
 */
package meldazo.ltur.com.ltur.webService.urlBuilder.authentication;

import java.util.Arrays;

import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

public class LogoutUrlBuilder extends BaseUrlBuilder {

    public LogoutUrlBuilder(){
        appendContextPaths(Arrays.asList("user", "logout"));
    }
}
