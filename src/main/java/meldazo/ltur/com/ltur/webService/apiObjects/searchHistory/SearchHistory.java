/*
 * Wraps a Gson-mapped list of SearchEntry objects; the copy constructor fills a new list with a
 * SearchEntry copy of each source entry, so the two histories share neither the list nor the entry
 * objects.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.searchHistory;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchHistory {

    @SerializedName("searchEntries")
    private List<SearchEntry> mSearchEntries;

    /**
     * Requires the source to have a non-null entry list, which the for-each loop dereferences, and
     * every entry must meet SearchEntry's copy-constructor preconditions.
     */
    public SearchHistory(SearchHistory searchHistory){
        this.mSearchEntries = new ArrayList<>();
        for (SearchEntry searchEntry: searchHistory.getSearchEntries()){
            SearchEntry deepCopy = new SearchEntry(searchEntry);
            this.mSearchEntries.add(deepCopy);
        }
    }

    /**
     * Leaves the entry list null until setSearchEntries or Gson fills it, and equals and hashCode
     * dereference the list without a null check.
     */
    public SearchHistory() {
    }

    public List<SearchEntry> getSearchEntries() {
        return mSearchEntries;
    }

    public void setSearchEntries(List<SearchEntry> searchEntries) {
        this.mSearchEntries = searchEntries;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchHistory that = (SearchHistory) o;

        return mSearchEntries.equals(that.mSearchEntries);

    }

    @Override
    public int hashCode() {
        return mSearchEntries.hashCode();
    }
}
