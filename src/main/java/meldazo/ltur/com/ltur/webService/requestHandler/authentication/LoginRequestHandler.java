/*
 * Logs a user in by posting the login model as JSON and decoding the reply into an
 * AuthenticatedUser. loginUser builds the POST request from LoginUrlBuilder and passes it to the
 * inherited fetchData. The overridden success callback decodes the payload with GsonParser and
 * reports one of two outcomes to the listener. A decoded user goes to onLoggedInUserSuccessfully
 * together with the response. A null result is reported only through the generic
 * onRequestFinished.
 */
package meldazo.ltur.com.ltur.webService.requestHandler.authentication;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URL;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.authentication.LoginRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.model.authentication.LoginModel;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.authentication.AuthenticatedUser;
import meldazo.ltur.com.ltur.webService.constants.HttpMethod;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.urlBuilder.authentication.LoginUrlBuilder;

/**
 * Handles login requests to the authentication api
 */

public class LoginRequestHandler extends BaseRequestHandler<LoginRequestHandlerListener> {

    /**
     * @param requestManager the calling request manager
     * @param c              an android context object
     */
    public LoginRequestHandler(RequestManagerInterface requestManager, Context c) {
        super(requestManager, c);
    }

    @Override
    public void onRequestFinishedWithSuccess(RequestManagerInterface requestManager, LturResponse response, LturRequest lturRequest) {
        Type authenticatedUserType = new TypeToken<AuthenticatedUser>() {
        }.getType();
        // new String(byte[]) decodes the payload bytes with the platform default charset before
        // Gson parses the text.
        AuthenticatedUser authenticatedUser = GsonParser.objectFromJson(new String(response.getPayload()), authenticatedUserType);
        if (getListener() != null) {
            // When decoding yields null, this is not treated as a login. The listener instead gets
            // onRequestFinished with the original request, so it can still tell that the call
            // ended.
            if (authenticatedUser != null) {
                // Unlike the other handlers, this class writes the log line only when a listener
                // exists and a user was decoded.
                LturLogger.debug(this.getClass().getName(), "User has been logged in.");
                getListener().onLoggedInUserSuccessfully(authenticatedUser, response);
            } else {
                getListener().onRequestFinished(this, lturRequest);
            }
        }
    }

    /**
     * Logs a user in
     *
     * @param loginModel the login model object that contains the needed login data
     */
    public void loginUser(LoginModel loginModel) {
        URL url = new LoginUrlBuilder().buildUrl();
        LturRequest request = new LturRequest(url, HttpMethod.POST);
        // The login model is attached as the JSON body before fetchData, so the request that is
        // handed over already contains the credentials.
        request.setJsonBody(GsonParser.jsonFromObject(loginModel));
        fetchData(request);
    }
}
