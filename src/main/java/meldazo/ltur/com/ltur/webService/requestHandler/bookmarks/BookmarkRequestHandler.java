/*
 * Drives the bookmark endpoints: fetching the bookmarked product list, fetching bookmark info,
 * adding a bookmark and deleting one. Each request built here carries an identifier, and
 * onRequestFinishedWithSuccess uses it to pick how to parse the payload. The bookmark list
 * constant means a list, the literal "info" means info, and anything else is a product identifier
 * from an add or delete. Parsed results are wrapped in a Runnable and put on the UI event queue,
 * so listener callbacks run when that queue handles them.
 */
package meldazo.ltur.com.ltur.webService.requestHandler.bookmarks;

import android.content.Context;

import bean_manager.BeanManager;

import com.google.gson.reflect.TypeToken;

import java.net.URL;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.bookmarks.BookmarkRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.uievents.UiEventQueueHelper;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.bookmarks.BookmarkInfo;
import meldazo.ltur.com.ltur.webService.apiObjects.bookmarks.BookmarkListBody;
import meldazo.ltur.com.ltur.webService.apiObjects.bookmarks.BookmarkUpdateBody;
import meldazo.ltur.com.ltur.webService.apiObjects.bookmarks.RootBookmarkObject;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.constants.HttpMethod;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.urlBuilder.bookmarks.BookmarkInfoUrlBuilder;
import meldazo.ltur.com.ltur.webService.urlBuilder.bookmarks.BookmarkProductListUrlBuilder;
import meldazo.ltur.com.ltur.webService.urlBuilder.bookmarks.SingleBookmarkUrlBuilder;

public class BookmarkRequestHandler extends BaseRequestHandler<BookmarkRequestHandlerListener> {

    /**
     * Marks the list request so the success handler parses its payload as a RootBookmarkObject.
     */
    private static final String BOOKMARK_LIST_REQUEST_ID = "bookmark-list-request";

    /**
     * Set once in the constructor and sent in the list and add request bodies.
     */
    private LturContext mLturContext;

    public BookmarkRequestHandler(RequestManagerInterface requestManager,
                                  LturContext lturContext,
                                  Context context) {
        super(requestManager, context);

        mLturContext = lturContext;
    }

    @Override
    public void onRequestFinishedWithSuccess(RequestManagerInterface requestManager,
                                             LturResponse response, LturRequest request) {
        // With no listener, the payload is not parsed and nothing is queued.
        if (getListener() == null) {
            return;
        }

        Runnable uiEvent;
        final String payloadString = new String(response.getPayload());

        // This comparison relies on every request built by this class setting an identifier.
        if (request.getIdentifier().equals(BOOKMARK_LIST_REQUEST_ID)) {
            final RootBookmarkObject rootBookmarkObject =
                    GsonParser.objectFromJson(
                            payloadString,
                            new TypeToken<RootBookmarkObject>() {
                            }.getType()
                    );
            LturLogger.debug(getClass().getName(), "Bookmarked products were fetched.");

            uiEvent = new Runnable() {
                @Override
                public void run() {
                    // A null root object is only logged, and the listener gets no call for that
                    // fetch.
                    if (rootBookmarkObject != null) {
                        getListener().onFetchedBookmarkedProducts(
                                BookmarkRequestHandler.this,
                                rootBookmarkObject.getBookmarkedProducts()
                        );
                    } else {
                        LturLogger.error(getClass().getSimpleName(),
                                "Error while fetching bookmarked products");
                    }
                }
            };
        } else if (request.getIdentifier().equals("info")) {
            final BookmarkInfo bookmarkInfo =
                    GsonParser.objectFromJson(
                            payloadString,
                            new TypeToken<BookmarkInfo>() {
                            }.getType()
                    );

            LturLogger.debug(getClass().getName(), "Bookmark info was fetched.");

            uiEvent = new Runnable() {
                @Override
                public void run() {
                    // Unlike the list branch, bookmarkInfo is passed on without a null check, so
                    // the listener may receive null.
                    getListener().onFetchedBookmarkedInfo(BookmarkRequestHandler.this, bookmarkInfo);
                }
            };
        } else {
            // Any other identifier is a product identifier set by removeBookmark or
            // adjustBookmark. Both add and delete responses therefore land here and are parsed as
            // BookmarkInfo.
            final BookmarkInfo bookmarkInfo =
                    GsonParser.objectFromJson(
                            payloadString,
                            new TypeToken<BookmarkInfo>() {
                            }.getType()
                    );

            LturLogger.debug(getClass().getName(), "Bookmark status was updated.");

            uiEvent = new Runnable() {
                @Override
                public void run() {
                    // The identifier is passed back so the listener can tell which product
                    // changed; for example, it is the string form of product.getIdentifier() set
                    // when the request was built.
                    getListener().onUpdatedBookmarkedStatus(
                            BookmarkRequestHandler.this,
                            request.getIdentifier(),
                            bookmarkInfo);
                }
            };
        }

        // getListener() is called again inside each Runnable, so the callback goes to whatever
        // listener is set when the queued event runs.
        UiEventQueueHelper.addRunnableAsUiEventToQueue(uiEvent);
    }

    public void setBookmark(Product product) {
        adjustBookmark(product, true);
    }

    public void removeBookmark(Product product) {
        // Removal builds its own request. The hotel code goes into the URL via
        // configureDeleteBookmark and no JSON body is sent, whereas the add path carries the code
        // in the body.
        final SingleBookmarkUrlBuilder singleBookmarkUrlBuilder = new SingleBookmarkUrlBuilder();
        singleBookmarkUrlBuilder.configureDeleteBookmark(product.getHotel().getCode());

        LturRequest request =
                new LturRequest(singleBookmarkUrlBuilder.buildUrl(), HttpMethod.DELETE);
        // The product identifier, not the hotel code, tags the request and comes back in
        // onUpdatedBookmarkedStatus.
        request.setIdentifier(String.valueOf(product.getIdentifier()));

        fetchData(request);
    }

    public void fetchBookmarks() {
        URL url = new BookmarkProductListUrlBuilder().buildUrl();
        LturRequest request = new LturRequest(url, HttpMethod.POST);
        request.setIdentifier(BOOKMARK_LIST_REQUEST_ID);

        // The settings manager is looked up through BeanManager on each call, and its maximum
        // bookmark count goes into the list body.
        SettingsManagerInterface settingsManager =
                BeanManager.getInstanceForInterface(SettingsManagerInterface.class);

        request.setJsonBody(GsonParser.jsonFromObject(
                new BookmarkListBody(mLturContext, settingsManager.getMaximumNumberOfBookmarks())
        ));

        fetchData(request);
    }

    public void fetchBookmarkInfo() {
        URL url = new BookmarkInfoUrlBuilder().buildUrl();

        LturRequest request = new LturRequest(url, HttpMethod.GET);
        // This literal must match the one compared in onRequestFinishedWithSuccess; if the two
        // differ, info responses fall into the status-update branch.
        request.setIdentifier("info");
        fetchData(request);
    }

    /**
     * Posts the hotel code in a BookmarkUpdateBody, tagged with the product identifier so the
     * response reaches the status-update branch.
     */
    private void adjustBookmark(Product product, boolean isBookmark) {
        URL url = new SingleBookmarkUrlBuilder().buildUrl();

        LturRequest request = new LturRequest(url, HttpMethod.POST);
        request.setIdentifier(String.valueOf(product.getIdentifier()));

        if (!isBookmark) {
            request.setHttpMethod(HttpMethod.DELETE);
        }

        request.setJsonBody(GsonParser.jsonFromObject(
                new BookmarkUpdateBody(mLturContext, product.getHotel().getCode())
        ));

        fetchData(request);
    }
}
