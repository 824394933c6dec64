/*
 * Supplies handlers for airline icon requests. Each call asks RequestManagerFactory for a request
 * manager for the context, logs the creation at debug level, and returns a newly constructed
 * handler wired to that manager.
 */
package meldazo.ltur.com.ltur.webService.requestHandlerFactory.airline;

import android.content.Context;

import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.factory.RequestManagerFactory;
import meldazo.ltur.com.ltur.webService.requestHandler.airline.AirlineIconRequestHandler;

public class AirlineIconRequestHandlerFactory {

    /**
     * Creates a new airline icon request handler instances.
     *
     * @param context Android context
     * @return new AirlineIconRequestHandler instance
     */
    public static AirlineIconRequestHandler createAirlineIconRequestHandler(final Context context) {
        // The manager is obtained per call, so the choice of manager stays with
        // RequestManagerFactory.
        RequestManagerInterface requestManagerInterface = RequestManagerFactory.createRequestManager(context);

        LturLogger.debug(AirlineIconRequestHandlerFactory.class.getName(), "Creating new AirlineIconRequestHandler instance.");

        // The handler receives the same context that was used to obtain its manager.
        return new AirlineIconRequestHandler(requestManagerInterface, context);
    }

}
