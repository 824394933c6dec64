/*
 * Builds the core/user/login URL with no query or matrix parameters, on the default host.
 */
package meldazo.ltur.com.ltur.webService.urlBuilder.authentication;

import java.util.Arrays;

import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

public class LoginUrlBuilder extends BaseUrlBuilder {

    public LoginUrlBuilder(){
        appendContextPaths(Arrays.asList("user", "login"));
    }
}
