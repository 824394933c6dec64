/*
 * Shows a product's reviews and recommendations on a phone and routes taps on them to the rating
 * detail workflow. setupData places a new RatingListFragment in the primary pane with a back
 * button. A tap on one review, or on the overall ratings, enters the RATING_REVIEW_DETAIL state.
 * The workflow returned for that state is cast to BaseRatingDetailWorkflow and receives the data.
 * Hardware back restores the previous workflow and pops the primary back stack.
 */
package meldazo.ltur.com.ltur.workflow.phone;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.ui.fragment.rating.RatingListFragment;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.HotelRatings;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.Review;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.RootRatingReviewObject;
import meldazo.ltur.com.ltur.workflow.base.rating.BaseRatingDetailWorkflow;
import meldazo.ltur.com.ltur.workflow.base.rating.BaseRatingListWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

/**
 * Workflow managing the list of {@link Review}-s and recommendations
 * on a phone device.
 */
public class RatingListPhoneWorkflow extends BaseRatingListWorkflow {

    /**
     * Constructor
     *
     * @param fragmentManager Launching activity's {@link FragmentManager}
     */
    public RatingListPhoneWorkflow(FragmentManager fragmentManager) {
        super(fragmentManager, 1.0f);
    }

    @Override
    public void setupData(RootRatingReviewObject ratingsAndReviews, String productTitle, Product product) {
        RatingListFragment ratingListFragment = new RatingListFragment();
        // The fragment holds the full response object and the product, and it calls back into this
        // workflow through onRatingClicked and onShowTotalRatings.
        ratingListFragment.setupRatingList(ratingsAndReviews, productTitle, product);
        loadPrimaryContentFragmentWithStateBackButton(ratingListFragment);
    }

    @Override
    public void onRatingClicked(Review rating, String productGroupTitle, String productTitle) {
        // The state switch happens first, and only then does the returned workflow get data. The
        // cast assumes the state maps to a BaseRatingDetailWorkflow subclass, or a
        // ClassCastException is thrown.
        BaseRatingDetailWorkflow detailWorkflow =
                (BaseRatingDetailWorkflow) enterWorkflowForState(AppState.RATING_REVIEW_DETAIL);

        if (detailWorkflow != null) {
            detailWorkflow.setupSingleRatingDetails(rating, productGroupTitle, productTitle);
        } else {
            LturLogger.error(getClass().getSimpleName(), "Cannot show rating details since workflow is null!");
        }
    }

    @Override
    public void onShowTotalRatings(HotelRatings totalRatings, String productTitle) {
        // Same path as a single review, but the detail workflow builds its header from a fixed
        // string instead of the product group title.
        BaseRatingDetailWorkflow detailWorkflow =
                (BaseRatingDetailWorkflow) enterWorkflowForState(AppState.RATING_REVIEW_DETAIL);

        if (detailWorkflow != null) {
            detailWorkflow.setupTotalRatingDetails(totalRatings, productTitle);
        } else {
            LturLogger.error(getClass().getSimpleName(), "Cannot show rating details since workflow is null!");
        }
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        // Restoring the previous workflow before popping keeps the state and the visible fragment
        // in step.
        restorePreviousWorkflow();
        mRootFragment.popPrimaryBackStack();
        return true;
    }
}
