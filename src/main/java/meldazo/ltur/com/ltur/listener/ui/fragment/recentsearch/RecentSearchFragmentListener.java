/*
 * Callback that hands the implementer a SearchEntry chosen from the search history.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.recentsearch;

import meldazo.ltur.com.ltur.webService.apiObjects.searchHistory.SearchEntry;

public interface RecentSearchFragmentListener {
    void onSearchEntrySelected(SearchEntry searchEntry);
}
