/*
 * Declares the contract for a rating detail workflow. It maps to AppState.RATING_REVIEW_DETAIL and
 * leaves the four loadData and refreshData hooks empty. A subclass therefore gets its content only
 * through setupSingleRatingDetails or setupTotalRatingDetails, not through the generic data calls.
 */
package meldazo.ltur.com.ltur.workflow.base.rating;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.HotelRatings;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.Review;
import meldazo.ltur.com.ltur.workflow.base.BaseWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

public abstract class BaseRatingDetailWorkflow extends BaseWorkflow<Void>
{
    public BaseRatingDetailWorkflow(FragmentManager fragmentManager, float proportionalFactor)
    {
        super(fragmentManager, proportionalFactor);
    }

    /**
     * Entry point for showing one Review together with its facility and total-ratings description
     * texts; the subclass decides how these are displayed.
     */
    public abstract void setupSingleRatingDetails(Review review, String facilityDescription, String totalRatingsDescription);

    public abstract void setupTotalRatingDetails(HotelRatings ratings, String facilityDescription);

    @Override
    protected AppState appStateForWorkflow()
    {
        return AppState.RATING_REVIEW_DETAIL;
    }

    /**
     * With a Void type parameter the only possible argument is null, so all four data hooks do
     * nothing.
     */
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
