/*
 * Supplies handlers for Facebook disconnect requests. Each call asks RequestManagerFactory for a
 * request manager for the given context, logs at debug level, and returns a newly constructed
 * handler bound to that manager and context.
 */
package meldazo.ltur.com.ltur.webService.requestHandlerFactory.authentication.facebook;

import android.content.Context;

import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.factory.RequestManagerFactory;
import meldazo.ltur.com.ltur.webService.requestHandler.authentication.facebook.FacebookDisconnectRequestHandler;

public class FacebookDisconnectRequestHandlerFactory {

    /**
     * Creates a new Facebook disconnect request handler instance.
     *
     * @param context Android context
     * @return new facebook disconnect request handler instance
     */
    public static FacebookDisconnectRequestHandler createFacebookDisconnectRequestHandler(final Context context) {
        // The manager is requested on each call; its construction is left entirely to
        // RequestManagerFactory.
        RequestManagerInterface requestManagerInterface = RequestManagerFactory.createRequestManager(context);

        LturLogger.debug(FacebookDisconnectRequestHandlerFactory.class.getName(), "Creating new FacebookDisconnectRequestHandler instance.");

        // Logging happens before construction, so the message appears even if the constructor
        // throws.
        return new FacebookDisconnectRequestHandler(requestManagerInterface, context);
    }

}
