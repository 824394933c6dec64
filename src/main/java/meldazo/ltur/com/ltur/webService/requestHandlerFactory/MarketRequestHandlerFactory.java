package meldazo.ltur.com.ltur.webService.requestHandlerFactory;

import android.content.Context;

import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.factory.RequestManagerFactory;
import meldazo.ltur.com.ltur.webService.requestHandler.MarketRequestHandler;

/**
 * Final with a private constructor, so only the static method below is used to create handlers.
 */
public final class MarketRequestHandlerFactory {

    /**
     * Static factory, not meant to be instantiated.
     */
    private MarketRequestHandlerFactory() {
        // Constructor must not be public.
    }

    /**
     * Creates a new MarketRequestHandler instance.
     *
     * @param context Android context
     * @return new MarketRequestHandler instance
     */
    public static MarketRequestHandler createMarketRequestHandler(final Context context) {
        // Each handler gets its own request manager from this call; none is reused between calls.
        RequestManagerInterface requestManagerInterface = RequestManagerFactory.createRequestManager(context);

        LturLogger.debug(MarketRequestHandlerFactory.class.getName(), "Creating new MarketRequestHandler instance.");

        return new MarketRequestHandler(requestManagerInterface, context);
    }

}
