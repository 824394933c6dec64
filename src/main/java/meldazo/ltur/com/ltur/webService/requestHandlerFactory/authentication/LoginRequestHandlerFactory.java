/*
 * Supplies login request handlers. Each call asks RequestManagerFactory for a request manager for
 * the given context, logs at debug level, and returns a newly constructed handler bound to that
 * manager and context.
 */
package meldazo.ltur.com.ltur.webService.requestHandlerFactory.authentication;

import android.content.Context;

import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.factory.RequestManagerFactory;
import meldazo.ltur.com.ltur.webService.requestHandler.authentication.LoginRequestHandler;

public class LoginRequestHandlerFactory {

    /**
     * Creates a new login request handler instance.
     *
     * @param context Android context
     * @return new {@link LoginRequestHandler} instance
     */
    public static LoginRequestHandler createLoginRequestHandler(final Context context) {
        // The manager is looked up per call; this class keeps no state between calls.
        RequestManagerInterface requestManagerInterface = RequestManagerFactory.createRequestManager(context);

        LturLogger.debug(LoginRequestHandlerFactory.class.getName(), "Creating new LoginRequestHandler instance.");

        // Both constructor arguments come from this single call's input.
        return new LoginRequestHandler(requestManagerInterface, context);
    }

}
