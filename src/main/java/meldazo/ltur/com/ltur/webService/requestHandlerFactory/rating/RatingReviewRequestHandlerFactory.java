/*
 * Builds a RatingReviewRequestHandler for an Android context, pairing it with a request manager
 * that RequestManagerFactory creates for that same context and logging one debug line per call.
 */
package meldazo.ltur.com.ltur.webService.requestHandlerFactory.rating;

import android.content.Context;

import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.factory.RequestManagerFactory;
import meldazo.ltur.com.ltur.webService.requestHandler.rating.RatingReviewRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.bookmarks.BookmarkRequestHandlerFactory;

/**
 * Factory to create the rating & review requests handler with the request manager implementation.
 */
public class RatingReviewRequestHandlerFactory {

    /**
     * Creates the rating & review request handler.
     */
    public static RatingReviewRequestHandler createRatingReviewRequestHandler(Context context) {
        // The manager is created before logging and construction, so a failure inside
        // RequestManagerFactory ends the call before any handler exists.
        final RequestManagerInterface requestManager = RequestManagerFactory.createRequestManager(context);
        LturLogger.debug(BookmarkRequestHandlerFactory.class.getName(), "Creating new RatingReviewRequestHandler instance.");

        return new RatingReviewRequestHandler(requestManager, context);
    }

}
