/*
 * Callback contract for search history, with one callback for a fetched SearchHistory and another
 * signalling that a deletion succeeded.
 */
package meldazo.ltur.com.ltur.listener.webService.requestHandler.searchHistory;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.RequestHandlerListener;
import meldazo.ltur.com.ltur.webService.apiObjects.searchHistory.SearchHistory;
import meldazo.ltur.com.ltur.webService.requestHandler.searchHistory.SearchHistoryRequestHandler;

public interface SearchHistoryRequestHandlerListener extends RequestHandlerListener {
    void onFetchedSearchHistory(SearchHistoryRequestHandler searchHistoryRequestHandler, SearchHistory searchHistory);

    /**
     * Deletion carries no result data, only the handler.
     */
    void onDeletedSearchHistory(SearchHistoryRequestHandler searchHistoryRequestHandler);
}
