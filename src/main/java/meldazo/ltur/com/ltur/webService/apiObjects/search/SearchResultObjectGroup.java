/*
 * A named, typed group of search results as delivered in the JSON groups list. Its copy
 * constructor rebuilds each contained SearchResultObject, and equality is defined over type, name
 * and the result list.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.search;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchResultObjectGroup {
    @SerializedName("type")
    private String mType;

    @SerializedName("name")
    private String mName;

    @SerializedName("results")
    private List<SearchResultObject> mSearchResultObjects;

    /**
     * Strings are immutable and shared, while each result is rebuilt through its copy constructor
     * into a new list that keeps the source order. The source's result list must be non-null.
     */
    public SearchResultObjectGroup(SearchResultObjectGroup source) {
        mType = source.getType();
        mName = source.getName();

        mSearchResultObjects = new ArrayList<>();
        for (SearchResultObject searchResultObject : source.getSearchResultObjects()) {
            SearchResultObject clone = new SearchResultObject(searchResultObject);
            mSearchResultObjects.add(clone);
        }
    }

    /**
     * Leaves all fields null for JSON deserialization or later setters.
     */
    public SearchResultObjectGroup() {
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public List<SearchResultObject> getSearchResultObjects() {
        return mSearchResultObjects;
    }

    public void setSearchResultObjects(List<SearchResultObject> searchResultObjects) {
        mSearchResultObjects = searchResultObjects;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchResultObjectGroup that = (SearchResultObjectGroup) o;

        if (!mType.equals(that.mType)) return false;
        if (!mName.equals(that.mName)) return false;
        return mSearchResultObjects.equals(that.mSearchResultObjects);

    }

    @Override
    public int hashCode() {
        // Combines the type, name and list hashes with multiplier 31; for example, hashes 1, 2 and
        // 3 give (31*1+2)*31+3 = 1026.
        int result = mType.hashCode();
        result = 31 * result + mName.hashCode();
        result = 31 * result + mSearchResultObjects.hashCode();
        return result;
    }

}
