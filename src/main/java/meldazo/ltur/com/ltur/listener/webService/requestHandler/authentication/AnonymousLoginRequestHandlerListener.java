/*
 * Callback contract for a successful anonymous login, passing both the handler and the raw
 * LturResponse so the implementer can read the response itself.
 */
package meldazo.ltur.com.ltur.listener.webService.requestHandler.authentication;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.RequestHandlerListener;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.requestHandler.authentication.AnonymousLoginRequestHandler;

public interface AnonymousLoginRequestHandlerListener extends RequestHandlerListener {
    void onAnonymousUserCreatedSuccessfully(AnonymousLoginRequestHandler anonymousLoginRequestHandler, LturResponse lturResponse);
}
