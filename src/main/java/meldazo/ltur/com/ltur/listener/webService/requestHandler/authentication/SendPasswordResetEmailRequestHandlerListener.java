/*
 * Callback contract signalling that a password reset email request succeeded; only the handler is
 * passed back, with no response data.
 */
package meldazo.ltur.com.ltur.listener.webService.requestHandler.authentication;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.RequestHandlerListener;
import meldazo.ltur.com.ltur.webService.requestHandler.authentication.SendPasswordResetEmailRequestHandler;

public interface SendPasswordResetEmailRequestHandlerListener extends RequestHandlerListener {
    void onResetPasswordSuccessfully(SendPasswordResetEmailRequestHandler registrationRequestHandler);
}
