/*
 * Supplies logout request handlers. Each call obtains a request manager for the context from
 * RequestManagerFactory, logs the creation at debug level, and returns a newly constructed handler
 * that uses that manager.
 */
package meldazo.ltur.com.ltur.webService.requestHandlerFactory.authentication;

import android.content.Context;

import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.factory.RequestManagerFactory;
import meldazo.ltur.com.ltur.webService.requestHandler.authentication.LogoutRequestHandler;

public class LogoutRequestHandlerFactory {

    /**
     * Creates a new logout request handler instance.
     *
     * @param context Android context
     * @return new {@link LogoutRequestHandler} instance
     */
    public static LogoutRequestHandler createLogoutRequestHandler(final Context context) {
        // The manager is requested on each call; how it is built is left to RequestManagerFactory.
        RequestManagerInterface requestManagerInterface = RequestManagerFactory.createRequestManager(context);

        LturLogger.debug(LogoutRequestHandlerFactory.class.getName(), "Creating new LogoutRequestHandler instance.");

        // The handler receives the same context that was used to obtain its manager.
        return new LogoutRequestHandler(requestManagerInterface, context);
    }

}
