/*
 * Builds the core/user/register URL with no query or matrix parameters, using the default host.
 */
package meldazo.ltur.com.ltur.webService.urlBuilder.authentication;

import java.util.Arrays;

import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

public class RegistrationUrlBuilder extends BaseUrlBuilder {

    public RegistrationUrlBuilder(){
        appendContextPaths(Arrays.asList("user", "register"));
    }
}
