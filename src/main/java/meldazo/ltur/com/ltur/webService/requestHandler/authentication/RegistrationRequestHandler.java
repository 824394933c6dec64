/*
 * Registers a user by posting a RegistrationModel, serialized to JSON with GsonParser, to the URL
 * from RegistrationUrlBuilder. registerUser builds the request and hands it to the inherited
 * fetchData. The overridden success callback then logs the result and notifies the listener if one
 * is present. The listener only learns that registration succeeded: it receives this handler, and
 * the response payload is neither parsed nor forwarded.
 */
package meldazo.ltur.com.ltur.webService.requestHandler.authentication;

import android.content.Context;

import java.net.URL;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.authentication.RegistrationRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.model.authentication.RegistrationModel;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.constants.HttpMethod;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.urlBuilder.authentication.RegistrationUrlBuilder;

/**
 * Handles registration requests to the authentication api
 */

public class RegistrationRequestHandler extends BaseRequestHandler<RegistrationRequestHandlerListener> {

    /**
     * @param requestManager the calling request manager
     * @param c              an android context object
     */
    public RegistrationRequestHandler(RequestManagerInterface requestManager, Context c) {
        super(requestManager, c);
    }

    @Override
    public void onRequestFinishedWithSuccess(RequestManagerInterface requestManager, LturResponse response, LturRequest lturRequest) {
        // Written before the listener check, so success is logged even when no listener is
        // attached.
        LturLogger.debug(this.getClass().getName(), "User has been registered.");
        if (getListener() != null) {
            // Only this handler is passed. The response and the original request are not available
            // to the listener.
            getListener().onRegisteredUserSuccessfully(this);
        }
    }

    /**
     * Registers a user
     *
     * @param registrationModel the registration model object that contains the needed registration data
     */
    public void registerUser(RegistrationModel registrationModel) {
        URL url = new RegistrationUrlBuilder().buildUrl();
        LturRequest request = new LturRequest(url, HttpMethod.POST);
        // The JSON body is set before fetchData, so the request that is handed over already
        // contains the registration data.
        request.setJsonBody(GsonParser.jsonFromObject(registrationModel));
        fetchData(request);
    }
}
