/*
 * Sends a FacebookLoginModel, serialized as JSON, in a POST to the Facebook login URL, then parses
 * the response payload as an AuthenticatedUser. A parsed user goes to the listener's
 * onLoggedInUserSuccessfully together with the raw response. A null parse result is reported
 * through onRequestFinished instead, so the listener still hears that the call ended. Nothing is
 * delivered when no listener is attached.
 */
package meldazo.ltur.com.ltur.webService.requestHandler.authentication.facebook;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URL;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.authentication.LoginRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.model.authentication.FacebookLoginModel;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.authentication.AuthenticatedUser;
import meldazo.ltur.com.ltur.webService.constants.HttpMethod;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.urlBuilder.authentication.facebook.FacebookLoginUrlBuilder;

public class FacebookLoginRequestHandler extends BaseRequestHandler<LoginRequestHandlerListener> {

    public FacebookLoginRequestHandler(RequestManagerInterface requestManager,
                                       Context context) {
        super(requestManager, context);
    }

    @Override
    public void onRequestFinishedWithSuccess(RequestManagerInterface requestManager,
                                             LturResponse response, LturRequest request) {
        // The anonymous TypeToken subclass captures AuthenticatedUser as a runtime Type, which
        // tells Gson which class to build.
        Type authenticatedUser = new TypeToken<AuthenticatedUser>() {
        }.getType();
        AuthenticatedUser user = GsonParser.<AuthenticatedUser>objectFromJson(
                new String(response.getPayload()),
                authenticatedUser);
        if (getListener() != null) {
            // If parsing yields null, the call is reported as finished without a user rather than
            // treated as a login.
            if (user != null) {
                LturLogger.debug(getClass().getName(), "User has been logged in via facebook.");
                getListener().onLoggedInUserSuccessfully(user, response);
            } else {
                getListener().onRequestFinished(this, request);
            }
        }
    }

    public void loginUser(FacebookLoginModel facebookLoginModel) {
        URL url = new FacebookLoginUrlBuilder().buildUrl();

        LturRequest request = new LturRequest(url, HttpMethod.POST);
        // The model is turned into a JSON string before fetchData runs, so later changes to
        // facebookLoginModel do not reach this request.
        request.setJsonBody(GsonParser.jsonFromObject(facebookLoginModel));

        fetchData(request);
    }
}
