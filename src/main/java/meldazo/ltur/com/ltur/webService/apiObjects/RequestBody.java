/*
 * Base JSON body for API requests. It carries a context fixed at construction, serialized as
 * "context", plus an optional pagination, serialized as "pagination". Subclasses add their own
 * fields on top.
 */
package meldazo.ltur.com.ltur.webService.apiObjects;

import com.google.gson.annotations.SerializedName;

import meldazo.ltur.com.ltur.logic.paginationloader.Pagination;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;

public class RequestBody {

    @SerializedName("context")
    private LturContext mLturContext;

    /**
     * Null unless setPagination is called. Gson leaves null fields out by default.
     */
    @SerializedName("pagination")
    private Pagination mPagination;

    public RequestBody(LturContext lturContext) {
        mLturContext = lturContext;
    }

    public LturContext getLturContext() {
        return mLturContext;
    }

    public Pagination getPagination() {
        return mPagination;
    }

    public void setPagination(Pagination pagination) {
        this.mPagination = pagination;
    }
}
