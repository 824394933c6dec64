/*
 * Asks the authentication api to send a password reset email by posting a ForgotPasswordModel as
 * JSON to the URL from SendPasswordResetEmailUrlBuilder. sendPasswordResetEmail builds the POST
 * request and passes it to the inherited fetchData. The overridden success callback logs the
 * result and calls onResetPasswordSuccessfully on the listener when one is set. Success here only
 * means the request finished, because the response payload is never read.
 */
package meldazo.ltur.com.ltur.webService.requestHandler.authentication;

import android.content.Context;

import java.net.URL;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.authentication.SendPasswordResetEmailRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.model.authentication.ForgotPasswordModel;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.constants.HttpMethod;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.urlBuilder.authentication.SendPasswordResetEmailUrlBuilder;

/**
 * Handles password reset requests to the authentication api
 */

public class SendPasswordResetEmailRequestHandler extends BaseRequestHandler<SendPasswordResetEmailRequestHandlerListener> {

    /**
     * @param requestManager the calling request manager
     * @param c              an android context object
     */
    public SendPasswordResetEmailRequestHandler(RequestManagerInterface requestManager, Context c) {
        super(requestManager, c);
    }

    @Override
    public void onRequestFinishedWithSuccess(RequestManagerInterface requestManager, LturResponse response, LturRequest lturRequest) {
        // The log runs whether or not a listener is attached.
        LturLogger.debug(this.getClass().getName(), "Password has been reset.");
        if (getListener() != null) {
            // Only this handler is passed on. Neither the response nor the request reaches the
            // listener.
            getListener().onResetPasswordSuccessfully(this);
        }
    }

    /**
     * Requests an email to reset the password
     *
     * @param forgotPasswordModel the forgot password model object to send
     */
    public void sendPasswordResetEmail(ForgotPasswordModel forgotPasswordModel) {
        URL url = new SendPasswordResetEmailUrlBuilder().buildUrl();
        LturRequest request = new LturRequest(url, HttpMethod.POST);
        // The model becomes the JSON body before fetchData, so the request passed on already
        // carries the model's data.
        request.setJsonBody(GsonParser.jsonFromObject(forgotPasswordModel));
        fetchData(request);
    }
}
