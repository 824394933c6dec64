/*
 * Top-level search response: a context plus a list of result groups, each holding search result
 * objects. The copy constructor walks this tree, copying the context through LturContext's source
 * constructor and each group through SearchResultObjectGroup's, which in turn rebuilds every
 * result. Edits to the copy's lists therefore do not reach the source. equals and hashCode compare
 * both fields by value.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.search;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;

public class SearchResult {

    @SerializedName("context")
    private LturContext mContext;

    @SerializedName("groups")
    private List<SearchResultObjectGroup> mSearchResultObjectGroups;

    /**
     * The source's group list must be non-null, and the new list keeps the source's order.
     */
    public SearchResult(SearchResult source) {
        mContext = new LturContext(source.getContext());

        mSearchResultObjectGroups = new ArrayList<>();
        for (SearchResultObjectGroup group : source.getSearchResultObjectGroups()) {
            SearchResultObjectGroup clone = new SearchResultObjectGroup(group);
            mSearchResultObjectGroups.add(clone);
        }
    }

    /**
     * Leaves both fields null until a setter or JSON deserialization fills them.
     */
    public SearchResult(){ }


    public LturContext getContext() {
        return mContext;
    }

    public void setContext(LturContext context) {
        mContext = context;
    }

    public List<SearchResultObjectGroup> getSearchResultObjectGroups() {
        return mSearchResultObjectGroups;
    }

    public void setSearchResultObjectGroups(List<SearchResultObjectGroup> searchResultObjectGroups) {
        mSearchResultObjectGroups = searchResultObjectGroups;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchResult result = (SearchResult) o;

        if (!mContext.equals(result.mContext)) return false;
        return mSearchResultObjectGroups.equals(result.mSearchResultObjectGroups);
    }

    @Override
    public int hashCode() {
        int result = mContext.hashCode();
        result = 31 * result + mSearchResultObjectGroups.hashCode();
        return result;
    }
}
