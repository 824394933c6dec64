/*
 * Request body for a bookmark change. It adds one int id, under the key from WebServiceConstants,
 * next to the base context.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.bookmarks;

import com.google.gson.annotations.SerializedName;

import meldazo.ltur.com.ltur.constants.WebServiceConstants;
import meldazo.ltur.com.ltur.webService.apiObjects.RequestBody;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;

public class BookmarkUpdateBody extends RequestBody {

    @SerializedName(WebServiceConstants.POST_BODY_GIATA_ID)
    private int mGiataId;

    /**
     * The hotel code is sent as "giataId".
     */
    public BookmarkUpdateBody(LturContext lturContext, int giataId) {
        super(lturContext);
        mGiataId = giataId;
    }
}
