/*
 * Builds a TeaserRequestHandler for an Android context, pairing it with a request manager that
 * RequestManagerFactory creates for that same context and logging one debug line per call.
 */
package meldazo.ltur.com.ltur.webService.requestHandlerFactory.teaser;

import android.content.Context;

import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.factory.RequestManagerFactory;
import meldazo.ltur.com.ltur.webService.requestHandler.teaser.TeaserRequestHandler;

/**
 * Factory to create the {@link TeaserRequestHandler} with the implementation of the {@link meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface}.
 */
public class TeaserRequestHandlerFactory {

    /**
     * Creates the teaser request handler.
     */
    public static TeaserRequestHandler createTeaserRequestHandler(Context context) {
        final RequestManagerInterface requestManager = RequestManagerFactory.createRequestManager(context);
        LturLogger.debug(TeaserRequestHandlerFactory.class.getName(), "Creating new TeaserRequestHandler instance.");

        // The same context is passed to the request manager factory and to the handler.
        return new TeaserRequestHandler(requestManager, context);
    }

}
