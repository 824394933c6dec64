/*
 * Builds a SettingsRequestHandler for an Android context, pairing it with a request manager that
 * RequestManagerFactory creates for that same context and logging one debug line per call.
 */
package meldazo.ltur.com.ltur.webService.requestHandlerFactory.settings;

import android.content.Context;

import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.factory.RequestManagerFactory;
import meldazo.ltur.com.ltur.webService.requestHandler.settings.SettingsRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.searchHistory.SearchHistoryRequestHandlerFactory;

/**
 * Factory to create the settings requests handler with the request manager implementation.
 */
public final class SettingsRequestHandlerFactory {

    /**
     * The private constructor keeps this static-only factory from being instantiated.
     */
    private SettingsRequestHandlerFactory() {
    }

    /**
     * Creates the settings request handler.
     */
    public static SettingsRequestHandler createSettingsRequestHandler(Context context) {
        // The manager must exist first because the handler's constructor takes it together with
        // the context.
        final RequestManagerInterface requestManager = RequestManagerFactory.createRequestManager(context);
        LturLogger.debug(SearchHistoryRequestHandlerFactory.class.getName(), "Creating new SettingsRequestHandler instance.");

        return new SettingsRequestHandler(requestManager, context);
    }

}
