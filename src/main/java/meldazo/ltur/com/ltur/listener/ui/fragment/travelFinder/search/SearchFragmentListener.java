/*
 * Callbacks for toggling search results. One method reports a result being selected and the other
 * its deselection, each with the SearchResultObjectInterface involved.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.search;

import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResultObjectInterface;

public interface SearchFragmentListener {
    void onSearchResultDeselected(SearchResultObjectInterface searchResult);
    void onSearchResultSelected(SearchResultObjectInterface searchResult);
}
