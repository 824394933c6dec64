/*
 * Supplies handlers for airport search requests. Each call obtains a request manager for the given
 * context from RequestManagerFactory and returns a newly constructed handler that uses that
 * manager and context.
 */
package meldazo.ltur.com.ltur.webService.requestHandlerFactory.airport;

import android.content.Context;

import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.factory.RequestManagerFactory;
import meldazo.ltur.com.ltur.webService.requestHandler.airport.AirportSearchRequestHandler;

public class AirportSearchRequestHandlerFactory {

    /**
     * Creates a new airport search request handler instances.
     *
     * @param context Android context
     * @return new airport search request handler instances
     */
    public static AirportSearchRequestHandler createAirportSearchRequestHandler(final Context context) {
        // The manager is requested on every call rather than stored in this class, which has no
        // fields.
        RequestManagerInterface requestManagerInterface = RequestManagerFactory.createRequestManager(context);

        LturLogger.debug(AirportSearchRequestHandlerFactory.class.getName(), "Creating new AirportSearchRequestHandler instance.");

        // The debug log above is written before construction, so it appears even if the handler
        // constructor throws.
        return new AirportSearchRequestHandler(requestManagerInterface, context);
    }

}
