/*
 * Holds one saved search as Gson-mapped fields: an id, the request that was run, per-key query
 * parameter lists, the owning user id, and date, name and description strings. The copy
 * constructor gives the copy its own SearchRequest and its own top-level query map, and equals and
 * hashCode compare all eight fields null-safely.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.searchHistory;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchEntry {

    @SerializedName("id")
    private String mId;

    @SerializedName("searchRequest")
    private SearchRequest mSearchRequest;

    /**
     * Starts as an empty map rather than null; each key maps to a list of maps whose values stay
     * typed as Object.
     */
    @SerializedName("queryParams")
    private Map<String, List<Map<String, Object>>> mQueryParameterMap = new HashMap<>();

    @SerializedName("userId")
    private String mUserId;

    @SerializedName("searchDate")
    private String mSearchDate;

    @SerializedName("searchName")
    private String mSearchName;

    @SerializedName("searchDescription")
    private String mSearchDescription;

    @SerializedName("shortSearchDescription")
    private String mShortSearchDescription;

    public SearchEntry() {
    }

    /**
     * Requires searchEntry, its search request and its query map to be non-null, because the
     * request goes through SearchRequest's copy constructor and the map through HashMap's copy
     * constructor, both of which dereference their argument; the strings are shared, which is
     * harmless because strings are immutable.
     */
    public SearchEntry(SearchEntry searchEntry){
        this.mId = searchEntry.getId();
        // Builds a separate request object, so calling setContext or setQuery on the copy's
        // request leaves the source's request untouched.
        this.mSearchRequest = new SearchRequest(searchEntry.getSearchRequest());
        // Copies only the top-level mapping: adding or removing keys in one entry does not affect
        // the other, but the lists and inner maps are the same objects in both, so changing one of
        // them shows in both.
        this.mQueryParameterMap = new HashMap<>(searchEntry.mQueryParameterMap);
        this.mUserId = searchEntry.getUserId();
        this.mSearchDate = searchEntry.getSearchDate();
        this.mSearchName = searchEntry.getSearchName();
        this.mSearchDescription = searchEntry.getSearchDescription();
        this.mShortSearchDescription = searchEntry.getShortSearchDescription();
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public SearchRequest getSearchRequest() {
        return mSearchRequest;
    }

    public void setSearchRequest(SearchRequest searchRequest) {
        this.mSearchRequest = searchRequest;
    }

    public Map<String, List<Map<String, Object>>> getQueryParameterMap() {
        return mQueryParameterMap;
    }

    /**
     * Stores the given map as is, replacing the default empty map; null is accepted here and
     * handled by equals and hashCode.
     */
    public void setQueryParameterMap(Map<String, List<Map<String, Object>>> queryParameterMap) {
        this.mQueryParameterMap = queryParameterMap;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public String getSearchDate() {
        return mSearchDate;
    }

    public void setSearchDate(String searchDate) {
        this.mSearchDate = searchDate;
    }

    public String getSearchName() {
        return mSearchName;
    }

    public void setSearchName(String searchName) {
        this.mSearchName = searchName;
    }

    public String getSearchDescription() {
        return mSearchDescription;
    }

    public void setSearchDescription(String searchDescription) {
        this.mSearchDescription = searchDescription;
    }

    public String getShortSearchDescription() {
        return mShortSearchDescription;
    }

    public void setShortSearchDescription(String shortSearchDescription) {
        this.mShortSearchDescription = shortSearchDescription;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain
     * SearchEntry; every one of the eight fields must match, with two nulls counting as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchEntry that = (SearchEntry) o;

        if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
        if (mSearchRequest != null ? !mSearchRequest.equals(that.mSearchRequest) : that.mSearchRequest != null)
            return false;
        if (mQueryParameterMap != null ? !mQueryParameterMap.equals(that.mQueryParameterMap) : that.mQueryParameterMap != null)
            return false;
        if (mUserId != null ? !mUserId.equals(that.mUserId) : that.mUserId != null) return false;
        if (mSearchDate != null ? !mSearchDate.equals(that.mSearchDate) : that.mSearchDate != null)
            return false;
        if (mSearchName != null ? !mSearchName.equals(that.mSearchName) : that.mSearchName != null)
            return false;
        if (mSearchDescription != null ? !mSearchDescription.equals(that.mSearchDescription) : that.mSearchDescription != null)
            return false;
        return
                mShortSearchDescription != null ? mShortSearchDescription.equals(that.mShortSearchDescription) : that.mShortSearchDescription == null;

    }

    /**
     * Combines the same eight fields as equals, in the same order, with 31 as the multiplier and 0
     * for a null field, so equal entries give equal hashes; an entry whose fields are all null,
     * including the query map, hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mSearchRequest != null ? mSearchRequest.hashCode() : 0);
        result = 31 * result + (mQueryParameterMap != null ? mQueryParameterMap.hashCode() : 0);
        result = 31 * result + (mUserId != null ? mUserId.hashCode() : 0);
        result = 31 * result + (mSearchDate != null ? mSearchDate.hashCode() : 0);
        result = 31 * result + (mSearchName != null ? mSearchName.hashCode() : 0);
        result = 31 * result + (mSearchDescription != null ? mSearchDescription.hashCode() : 0);
        result = 31 * result + (mShortSearchDescription != null ? mShortSearchDescription.hashCode() : 0);
        return result;
    }
}
