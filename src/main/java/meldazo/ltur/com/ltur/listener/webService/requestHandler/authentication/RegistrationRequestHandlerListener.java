/*
 * Callback contract signalling a successful registration, passing only the handler that did it and
 * no result data.
 */
package meldazo.ltur.com.ltur.listener.webService.requestHandler.authentication;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.RequestHandlerListener;
import meldazo.ltur.com.ltur.webService.requestHandler.authentication.RegistrationRequestHandler;

public interface RegistrationRequestHandlerListener extends RequestHandlerListener {
    void onRegisteredUserSuccessfully(RegistrationRequestHandler registrationRequestHandler);
}
