/*
 * Declares the contract for a rating list workflow bound to AppState.RATING_REVIEW_LIST. A
 * subclass receives the whole RootRatingReviewObject through setupData and must handle two user
 * actions: showing the hotel's total ratings and opening one rating. Opening a rating also carries
 * the facility and total-rating text. The generic Void-typed loadData and refreshData hooks stay
 * empty, so setupData is the only path by which data arrives.
 */
package meldazo.ltur.com.ltur.workflow.base.rating;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.HotelRatings;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.Review;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.RootRatingReviewObject;
import meldazo.ltur.com.ltur.workflow.base.BaseWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

public abstract class BaseRatingListWorkflow extends BaseWorkflow<Void>
{
    public BaseRatingListWorkflow(FragmentManager fragmentManager, float proportionalFactor)
    {
        super(fragmentManager, proportionalFactor);
    }

    /**
     * Fills the list from the root review object, a provider description and the Product the
     * reviews belong to.
     */
    abstract public void setupData(RootRatingReviewObject ratingReviewObject, String providerDescription, Product product);
    public abstract void onShowTotalRatings(HotelRatings ratings, String facilityDescription);
    public abstract void onRatingClicked(Review rating, String facilityDescription, String totalRating);

    @Override
    protected AppState appStateForWorkflow()
    {
        return AppState.RATING_REVIEW_LIST;
    }

    @Override
    public void loadData(Void dataObject)
    {
        // Nothing to do here
    }

    @Override
    public void refreshData(Void dataObject)
    {
        // Nothing to do here
    }

    @Override
    public void loadData(List<Void> objects)
    {
        // Nothing to do here
    }

    @Override
    public void refreshData(List<Void> objects)
    {
        // Nothing to do here
    }
}
