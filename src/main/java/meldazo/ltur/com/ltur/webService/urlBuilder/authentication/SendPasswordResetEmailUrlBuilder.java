/*
 * Builds the core/user/sendPasswordResetEmail URL with no query or matrix parameters, using the
 * base builder's default host.
 */
package meldazo.ltur.com.ltur.webService.urlBuilder.authentication;

import java.util.Arrays;

import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

public class SendPasswordResetEmailUrlBuilder extends BaseUrlBuilder {

    public SendPasswordResetEmailUrlBuilder(){
        appendContextPaths(Arrays.asList("user", "sendPasswordResetEmail"));
    }
}
