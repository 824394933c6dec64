/*
 * Callback contract signalling a successful logout; it carries only the handler, with no result
 * data passed back.
 */
package meldazo.ltur.com.ltur.listener.webService.requestHandler.authentication;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.RequestHandlerListener;
import meldazo.ltur.com.ltur.webService.requestHandler.authentication.LogoutRequestHandler;

public interface LogoutRequestHandlerListener extends RequestHandlerListener {
    void onLoggedUserOutSuccessfully(LogoutRequestHandler logoutRequestHandler);
}
