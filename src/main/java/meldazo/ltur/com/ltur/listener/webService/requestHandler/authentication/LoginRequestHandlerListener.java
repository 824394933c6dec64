/*
 * Callback contract for a successful login; unlike the sibling callbacks it passes no handler,
 * only the AuthenticatedUser and the LturResponse.
 */
package meldazo.ltur.com.ltur.listener.webService.requestHandler.authentication;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.RequestHandlerListener;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.authentication.AuthenticatedUser;

public interface LoginRequestHandlerListener extends RequestHandlerListener {
    void onLoggedInUserSuccessfully(AuthenticatedUser authenticatedUser, LturResponse lturResponse);
}
