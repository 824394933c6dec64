package meldazo.ltur.com.ltur.webService.apiObjects.bookmarks;

import meldazo.ltur.com.ltur.webService.apiObjects.RequestBody;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;

public class BookmarkUpdateBody extends RequestBody {


    /**
     * The limit parameter is accepted but not used, so no pagination is set.
     */
    public BookmarkUpdateBody(LturContext lturContext, int limit) {
        super(lturContext);
    }
}
