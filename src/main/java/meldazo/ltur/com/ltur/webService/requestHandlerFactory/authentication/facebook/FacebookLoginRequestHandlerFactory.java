/*
 * Supplies handlers for Facebook login requests. Each call obtains a request manager for the
 * context from RequestManagerFactory, logs the creation at debug level, and returns a newly
 * constructed handler that uses that manager and context.
 */
package meldazo.ltur.com.ltur.webService.requestHandlerFactory.authentication.facebook;

import android.content.Context;

import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.factory.RequestManagerFactory;
import meldazo.ltur.com.ltur.webService.requestHandler.authentication.facebook.FacebookLoginRequestHandler;

public class FacebookLoginRequestHandlerFactory {

    /**
     * Creates a new Facebook login request handler instance.
     *
     * @param context Android context
     * @return new {@link FacebookLoginRequestHandler} instance
     */
    public static FacebookLoginRequestHandler createFacebookLoginRequestHandler(final Context context) {
        // The manager is looked up per call; this class keeps no state between calls.
        RequestManagerInterface requestManagerInterface = RequestManagerFactory.createRequestManager(context);

        LturLogger.debug(FacebookLoginRequestHandlerFactory.class.getName(), "Creating new FacebookLoginRequestHandler instance.");

        // The handler receives the same context that was used to obtain its manager.
        return new FacebookLoginRequestHandler(requestManagerInterface, context);
    }

}
