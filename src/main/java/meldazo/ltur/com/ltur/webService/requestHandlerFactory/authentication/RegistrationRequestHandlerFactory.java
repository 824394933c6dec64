/*
 * Supplies registration request handlers. Each call asks RequestManagerFactory for a request
 * manager for the given context and returns a newly constructed handler bound to that manager and
 * context, logging the creation at debug level.
 */
package meldazo.ltur.com.ltur.webService.requestHandlerFactory.authentication;

import android.content.Context;

import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.factory.RequestManagerFactory;
import meldazo.ltur.com.ltur.webService.requestHandler.authentication.RegistrationRequestHandler;

public class RegistrationRequestHandlerFactory {

    /**
     * Creates a new registration request handler instance.
     *
     * @param context Android context
     * @return new {@link RegistrationRequestHandler} instance
     */
    public static RegistrationRequestHandler createRegistrationRequestHandler(final Context context) {
        // The manager is looked up per call; this class has no fields, so nothing is shared
        // between calls.
        RequestManagerInterface requestManagerInterface = RequestManagerFactory.createRequestManager(context);

        LturLogger.debug(RegistrationRequestHandlerFactory.class.getName(), "Creating new RegistrationRequestHandler instance.");

        // The same context is passed to both the manager factory and the handler.
        return new RegistrationRequestHandler(requestManagerInterface, context);
    }

}
