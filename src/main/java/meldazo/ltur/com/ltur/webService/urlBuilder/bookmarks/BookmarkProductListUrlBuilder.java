/*
 * Builds the hotel bookmark product-list request address. After the base builder is set up, the
 * three segments "bookmarks", "hotel" and "productList" are appended in list order.
 */
package meldazo.ltur.com.ltur.webService.urlBuilder.bookmarks;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

/**
 * UrlBuilder to get the list of bookmarks.
 */
public class BookmarkProductListUrlBuilder extends BaseUrlBuilder {

    public BookmarkProductListUrlBuilder() {
        super();

        List<String> contextPath = new ArrayList<>();
        contextPath.add("bookmarks");
        contextPath.add("hotel");
        contextPath.add("productList");

        appendContextPaths(contextPath);
    }
}
