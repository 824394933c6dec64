/*
 * Callback contract signalling that the user was disconnected from Facebook successfully; the
 * implementer receives only the handler, with no response payload.
 */
package meldazo.ltur.com.ltur.listener.webService.requestHandler.authentication.facebook;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.RequestHandlerListener;
import meldazo.ltur.com.ltur.webService.requestHandler.authentication.facebook.FacebookDisconnectRequestHandler;

public interface FacebookDisconnectRequestHandlerListener extends RequestHandlerListener {
    void onDisconnectedUserFromFacebookSuccessfully(FacebookDisconnectRequestHandler facebookDisconnectRequestHandler);
}
