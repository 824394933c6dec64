package meldazo.ltur.com.ltur.webService.requestHandlerFactory.search;

import android.content.Context;

import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.factory.RequestManagerFactory;
import meldazo.ltur.com.ltur.webService.requestHandler.search.SearchRequestHandler;

/**
 * Factory to get an instance of the {@link SearchRequestHandler}.
 */
public final class SearchRequestHandlerFactory {

    /**
     * Only static factory methods; instances are not meant to exist.
     */
    private SearchRequestHandlerFactory() {
    }

    /**
     * Creates an instance of the {@link SearchRequestHandler} with the needed {@link RequestManagerInterface}.
     */
    public static SearchRequestHandler createSearchRequestHandler(Context context) {
        // Each search handler gets its own request manager, so cancelling its requests does not
        // touch other handlers.
        final RequestManagerInterface requestManager = RequestManagerFactory.createRequestManager(context);
        LturLogger.debug(SearchRequestHandlerFactory.class.getName(), "Creating new SearchRequestHandlerFactory instance.");

        return new SearchRequestHandler(requestManager, context);
    }

}
