/*
 * Logs the current user out by sending a POST with no body to the URL from LogoutUrlBuilder
 * through the inherited fetchData. On success, the overridden callback logs the logout and
 * notifies the listener when one is set. It passes only this handler, so the response itself is
 * never handed on.
 */
package meldazo.ltur.com.ltur.webService.requestHandler.authentication;

import android.content.Context;

import java.net.URL;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.authentication.LogoutRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.constants.HttpMethod;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.urlBuilder.authentication.LogoutUrlBuilder;

/**
 * Handles log out requests to the authentication api
 */

public class LogoutRequestHandler extends BaseRequestHandler<LogoutRequestHandlerListener> {

    /**
     * @param requestManager the calling request manager
     * @param c              an android context object
     */
    public LogoutRequestHandler(RequestManagerInterface requestManager, Context c) {
        super(requestManager, c);
    }

    @Override
    public void onRequestFinishedWithSuccess(RequestManagerInterface requestManager, LturResponse response, LturRequest lturRequest) {
        // Logged before the listener check, so the message appears even when nothing is listening.
        LturLogger.debug(this.getClass().getName(), "User has been logged out.");
        if (getListener() != null) {
            getListener().onLoggedUserOutSuccessfully(this);
        }
    }

    /**
     * Logs out a user
     */
    public void logoutUser() {
        URL url = new LogoutUrlBuilder().buildUrl();
        // No JSON body is set, so the request carries only the URL and the POST method.
        fetchData(new LturRequest(url, HttpMethod.POST));
    }
}
