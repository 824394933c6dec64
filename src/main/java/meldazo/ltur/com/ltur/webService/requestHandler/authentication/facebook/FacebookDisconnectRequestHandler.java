/*
 * Sends a POST with no body to the URL built by FacebookDisconnectUrlBuilder. When the base
 * handler reports success, it tells the attached listener that the disconnect finished. The
 * response payload is never read, so success depends only on the base handler calling
 * onRequestFinishedWithSuccess.
 */
package meldazo.ltur.com.ltur.webService.requestHandler.authentication.facebook;

import android.content.Context;

import java.net.URL;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.authentication.facebook.FacebookDisconnectRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.constants.HttpMethod;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.urlBuilder.authentication.facebook.FacebookDisconnectUrlBuilder;

public class FacebookDisconnectRequestHandler extends BaseRequestHandler<FacebookDisconnectRequestHandlerListener> {

    public FacebookDisconnectRequestHandler(RequestManagerInterface requestManager,
                                            Context context) {
        super(requestManager, context);
    }

    @Override
    public void onRequestFinishedWithSuccess(RequestManagerInterface requestManager,
                                             LturResponse response, LturRequest request) {
        LturLogger.debug(getClass().getName(), "Disconnected user from facebook.");
        // The listener may be unset, in which case the success is only logged.
        if (getListener() != null) {
            getListener().onDisconnectedUserFromFacebookSuccessfully(this);
        }
    }

    public void disconnectUserFromFacebook() {
        URL url = new FacebookDisconnectUrlBuilder().buildUrl();

        // No identifier and no JSON body are set on this request.
        fetchData(new LturRequest(url, HttpMethod.POST));
    }
}
