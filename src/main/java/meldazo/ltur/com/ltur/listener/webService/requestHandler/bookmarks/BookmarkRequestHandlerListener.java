/*
 * Callback contract with three success paths for bookmark requests: a list of bookmarked products,
 * bookmark info, and an updated bookmark status.
 */
package meldazo.ltur.com.ltur.listener.webService.requestHandler.bookmarks;

import java.util.List;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.RequestHandlerListener;
import meldazo.ltur.com.ltur.webService.apiObjects.bookmarks.BookmarkInfo;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.requestHandler.bookmarks.BookmarkRequestHandler;

public interface BookmarkRequestHandlerListener extends RequestHandlerListener {
    void onFetchedBookmarkedProducts(BookmarkRequestHandler bookmarkRequestHandler, List<Product> products);

    void onFetchedBookmarkedInfo(BookmarkRequestHandler bookmarkRequestHandler, BookmarkInfo bookmarkInfo);

    /**
     * Only this callback carries a requestId, letting the implementer tell which status update
     * returned the given BookmarkInfo.
     */
    void onUpdatedBookmarkedStatus(BookmarkRequestHandler bookmarkRequestHandler, String requestId, BookmarkInfo bookmarkInfo);
}
