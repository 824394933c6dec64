/*
 * Creates an anonymous user by posting a request body, serialized to JSON, to the URL from
 * AnonymousLoginUrlBuilder. createAnonymousUser builds the POST request and hands it to the
 * inherited fetchData. The overridden success callback then logs the result and forwards the
 * unparsed response to the listener when one is set, so the listener has to read the payload
 * itself.
 */
package meldazo.ltur.com.ltur.webService.requestHandler.authentication;

import android.content.Context;

import java.net.URL;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.authentication.AnonymousLoginRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.RequestBody;
import meldazo.ltur.com.ltur.webService.constants.HttpMethod;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.urlBuilder.authentication.AnonymousLoginUrlBuilder;

/**
 * Handles anonymous login requests to the authentication api
 */

public class AnonymousLoginRequestHandler extends BaseRequestHandler<AnonymousLoginRequestHandlerListener> {

    /**
     * @param requestManager the calling request manager
     * @param c              an android context object
     */
    public AnonymousLoginRequestHandler(RequestManagerInterface requestManager, Context c) {
        super(requestManager, c);
    }

    @Override
    public void onRequestFinishedWithSuccess(RequestManagerInterface requestManager, LturResponse response, LturRequest lturRequest) {
        // This log runs before the listener check, so it is written even when no listener is
        // attached.
        LturLogger.debug(this.getClass().getName(), "Created anonymous user.");
        if (getListener() != null) {
            // The raw LturResponse is passed on without any parsing here, so the listener receives
            // the payload exactly as it arrived.
            getListener().onAnonymousUserCreatedSuccessfully(this, response);
        }
    }

    /**
     * Creates an anonymous user
     *
     * @param requestBody the request body to send
     */
    public void createAnonymousUser(RequestBody requestBody) {
        URL url = new AnonymousLoginUrlBuilder().buildUrl();
        LturRequest request = new LturRequest(url, HttpMethod.POST);
        // GsonParser turns the request body object into JSON. The body is attached before
        // fetchData, so the request handed over already carries it.
        request.setJsonBody(GsonParser.jsonFromObject(requestBody));
        fetchData(request);
    }
}
