/*
 * Fetches one page of ratings and reviews for a product and delivers the parsed result to a
 * listener through the UI event queue. The fetchRatingsAndReviews overloads funnel into one that
 * builds a GET request from product, page index and sort option and passes it to the inherited
 * fetchData. The success callback checks for a listener and a non-empty body, parses the body as
 * RootRatingReviewObject and queues a Runnable that notifies the listener.
 */
package meldazo.ltur.com.ltur.webService.requestHandler.rating;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URL;

import meldazo.ltur.com.ltur.constants.enums.ReviewSortOption;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.rating.RatingReviewRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.ui.uievents.UiEventQueueHelper;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.RootRatingReviewObject;
import meldazo.ltur.com.ltur.webService.constants.HttpMethod;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.urlBuilder.ratingsAndReviews.RatingReviewUrlBuilder;

public class RatingReviewRequestHandler extends BaseRequestHandler<RatingReviewRequestHandlerListener>
{
	/**
	 * Sort order used when a caller gives only a product, or a product and a page index.
	 */
	private static final ReviewSortOption DEFAULT_SORT_ORDER = ReviewSortOption.ENTRY_DATE;


	public RatingReviewRequestHandler(final RequestManagerInterface rmi, final Context context)
	{
		super(rmi, context);
	}

	@Override
	public void onRequestFinishedWithSuccess(final RequestManagerInterface manager, final LturResponse response, final LturRequest request)
	{
		// Without a listener the response is neither parsed nor queued.
		if (getListener() == null)
		{
			LturLogger.error(getClass().getSimpleName(), "Cannot handle success event since listener is null!");
			return;
		}

		final String payload = new String(response.getPayload());

		// An empty body ends handling with an info log, and the listener gets no callback in that
		// case.
		if (payload.isEmpty())
		{
			LturLogger.info(getClass().getSimpleName(), "Rating response body is empty!");
			return;
		}

		final Type type = new TypeToken<RootRatingReviewObject>()
		{
		}.getType();

		final RootRatingReviewObject rootRatingReviewObject = (RootRatingReviewObject) GsonParser.objectFromJson(payload, type);

		if (rootRatingReviewObject != null)
		{
			// Delivery is deferred through UiEventQueueHelper rather than made on the calling
			// thread, so the listener runs only when the queue processes this Runnable, and
			// getListener() is read again at that time.
			UiEventQueueHelper.addRunnableAsUiEventToQueue(new Runnable()
			{
				@Override
				public void run()
				{
					LturLogger.debug(getClass().getSimpleName(), "Successfully fetched ratings.");
					getListener().onFetchedRatingReviewObject(RatingReviewRequestHandler.this, rootRatingReviewObject);
				}
			});
		}
		else
		{
			LturLogger.warning(getClass().getSimpleName(), "Could not parse successful rating response!");
		}

	}

	public void fetchRatingsAndReviews(final Product product)
	{
		// For example, fetchRatingsAndReviews(product) becomes fetchRatingsAndReviews(product, 0,
		// ReviewSortOption.ENTRY_DATE).
		fetchRatingsAndReviews(product, 0);
	}

	public void fetchRatingsAndReviews(final Product product, final int pageIndex)
	{
		fetchRatingsAndReviews(product, pageIndex, DEFAULT_SORT_ORDER);
	}

	public void fetchRatingsAndReviews(final Product product, final int pageIndex, final ReviewSortOption sortOption)
	{
		final URL url = new RatingReviewUrlBuilder(product, pageIndex, sortOption).buildUrl();
		fetchData(new LturRequest(url, HttpMethod.GET));
	}
}
