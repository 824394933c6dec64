/*
 * Builds the bookmark-info request address by running the base builder's no-argument constructor
 * and then appending the path segments "bookmarks" and "info" in that order.
 */
package meldazo.ltur.com.ltur.webService.urlBuilder.bookmarks;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

/**
 * UrlBuilder to get bookmark info.
 */
public class BookmarkInfoUrlBuilder extends BaseUrlBuilder {

    public BookmarkInfoUrlBuilder() {
        super();

        List<String> contextPath = new ArrayList<>();
        contextPath.add("bookmarks");
        contextPath.add("info");

        appendContextPaths(contextPath);
    }
}
