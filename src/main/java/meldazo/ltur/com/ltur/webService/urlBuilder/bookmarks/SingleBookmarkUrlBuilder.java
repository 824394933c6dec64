package meldazo.ltur.com.ltur.webService.urlBuilder.bookmarks;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

/**
 * UrlBuilder to add or delete a single bookmark.
 */
public class SingleBookmarkUrlBuilder extends BaseUrlBuilder {

    public SingleBookmarkUrlBuilder() {
        super();

        // The base path stops at "bookmarks/hotel", so the same builder serves adding a bookmark
        // without any id segment.
        List<String> contextPath = new ArrayList<>();
        contextPath.add("bookmarks");
        contextPath.add("hotel");

        appendContextPaths(contextPath);
    }

    /**
     * Configure the request to delete the bookmark via hotelId.
     *
     * @param hotelId
     *         the id of the hotel to remove
     */
    public void configureDeleteBookmark(int hotelId) {
        // Appends the id as one more path segment after "bookmarks/hotel"; calling this twice
        // appends the id twice.
        appendContextPath(String.valueOf(hotelId));
    }
}
