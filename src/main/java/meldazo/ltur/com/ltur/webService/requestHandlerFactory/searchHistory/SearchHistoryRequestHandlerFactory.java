package meldazo.ltur.com.ltur.webService.requestHandlerFactory.searchHistory;

import android.content.Context;

import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.factory.RequestManagerFactory;
import meldazo.ltur.com.ltur.webService.requestHandler.searchHistory.SearchHistoryRequestHandler;

/**
 * Factory to get an instance of the {@link SearchHistoryRequestHandler}.
 */
public class SearchHistoryRequestHandlerFactory {

    /**
     * Creates an instance of the {@link SearchHistoryRequestHandler} with the needed {@link RequestManagerInterface}.
     */
    public static SearchHistoryRequestHandler createSearchHistoryRequestHandler(
            Context context) {
        // Each history handler gets its own request manager and so its own set of tracked
        // requests.
        final RequestManagerInterface requestManager = RequestManagerFactory.createRequestManager(context);
        LturLogger.debug(SearchHistoryRequestHandlerFactory.class.getName(), "Creating new SearchHistoryRequestHandler instance.");

        // Built directly with the given context, not through the bean manager.
        return new SearchHistoryRequestHandler(requestManager, context);
    }

}
