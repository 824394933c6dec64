/*
 * Callback contract delivering a fetched SearchResult along with the SearchRequestHandler that
 * produced it.
 */
package meldazo.ltur.com.ltur.listener.webService.requestHandler.search;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.RequestHandlerListener;
import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResult;
import meldazo.ltur.com.ltur.webService.requestHandler.search.SearchRequestHandler;

public interface SearchRequestHandlerListener extends RequestHandlerListener {
    /**
     * Passing the handler lets one listener distinguish results coming from several search
     * handlers.
     */
    void onFetchedSearchResult(SearchRequestHandler searchRequestHandler, SearchResult searchResult);
}
