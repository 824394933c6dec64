/*
 * Callback contract delivering a fetched RootRatingReviewObject alongside the handler, which lets
 * a single implementer tell apart results from several rating handlers.
 */
package meldazo.ltur.com.ltur.listener.webService.requestHandler.rating;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.RequestHandlerListener;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.RootRatingReviewObject;
import meldazo.ltur.com.ltur.webService.requestHandler.rating.RatingReviewRequestHandler;

public interface RatingReviewRequestHandlerListener extends RequestHandlerListener {
    void onFetchedRatingReviewObject(RatingReviewRequestHandler ratingReviewRequestHandler, RootRatingReviewObject ratingReviewObject);
}
