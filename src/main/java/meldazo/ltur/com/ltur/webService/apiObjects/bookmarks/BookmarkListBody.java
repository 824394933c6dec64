/*
 * Request body for listing bookmarks. It adds two fixed reference lists to the base context and
 * sets pagination built with 0 and the caller's limit.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.bookmarks;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import meldazo.ltur.com.ltur.logic.paginationloader.Pagination;
import meldazo.ltur.com.ltur.webService.apiObjects.RequestBody;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;

public class BookmarkListBody extends RequestBody {

    /**
     * Wrapping singletonList in an ArrayList keeps the default list mutable. Each instance starts
     * with one entry here and one in mReferences.
     */
    @SerializedName("userReferences")
    private List<String> mUserReferences = new ArrayList<>(Collections.singletonList("BOOKMARKS"));

    @SerializedName("references")
    private List<String> mReferences = new ArrayList<>(Collections.singletonList("HOTEL_IMAGES"));

    public BookmarkListBody(LturContext lturContext, int limit) {
        super(lturContext);
        Pagination pagination = new Pagination(0, limit);
        setPagination(pagination);
    }
}
