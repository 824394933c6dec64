/*
 * Pairs an LturContext with a raw query map under the Gson keys "context" and "query". The copy
 * constructor builds a new context through LturContext's copy constructor and a new HashMap over
 * the same query entries.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.searchHistory;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;

public class SearchRequest {

    @SerializedName("context")
    private LturContext mContext;

    @SerializedName("query")
    private Map mQuery;

    public SearchRequest(){}

    /**
     * Requires request, its context and its query to be non-null; the query copy is shallow, so
     * nested values are shared with the source.
     */
    public SearchRequest(SearchRequest request){
        this.mContext = new LturContext(request.getContext());
        this.mQuery = new HashMap<>(request.getQuery());
    }

    public LturContext getContext() {
        return mContext;
    }

    public void setContext(LturContext context) {
        this.mContext = context;
    }

    public Map getQuery() {
        return mQuery;
    }

    public void setQuery(Map query) {
        this.mQuery = query;
    }

    /**
     * Dereferences mContext and mQuery without null checks, unlike SearchEntry's null-safe
     * comparison, so both must be set before comparing or hashing.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchRequest that = (SearchRequest) o;

        if (!mContext.equals(that.mContext)) return false;
        return mQuery.equals(that.mQuery);

    }

    @Override
    public int hashCode() {
        int result = mContext.hashCode();
        result = 31 * result + mQuery.hashCode();
        return result;
    }
}
