/*
 * Builds the core/user/info URL with no query or matrix parameters, on the default host.
 */
package meldazo.ltur.com.ltur.webService.urlBuilder.authentication;

import java.util.Arrays;

import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

public class UserInfoUrlBuilder extends BaseUrlBuilder {

    public UserInfoUrlBuilder(){
        appendContextPaths(Arrays.asList("user", "info"));
    }
}
