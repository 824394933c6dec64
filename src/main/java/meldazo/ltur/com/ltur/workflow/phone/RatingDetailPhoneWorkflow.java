/*
 * Builds and shows the rating detail page on a phone, either for one review or for a product's
 * overall ratings. Both setup methods follow the same path: they take the root fragment's context
 * and turn the rating data into UI items through UiItemFactory. They then place a new
 * RatingDetailFragment in the primary pane with a back button. Hardware back restores the previous
 * workflow and pops that same primary back stack.
 */
package meldazo.ltur.com.ltur.workflow.phone;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.fragment.rating.RatingDetailFragment;
import meldazo.ltur.com.ltur.ui.model.factory.UiItemFactory;
import meldazo.ltur.com.ltur.ui.model.rating.RatingDetailUiItem;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.HotelRatings;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.Review;
import meldazo.ltur.com.ltur.workflow.base.rating.BaseRatingDetailWorkflow;

/**
 * Workflow managing the detail review- and recommendation-page on phone devices.
 * <p>
 * Workflow is associated with {@link AppState#RATING_REVIEW_DETAIL}
 */
public class RatingDetailPhoneWorkflow extends BaseRatingDetailWorkflow {

    /**
     * Constructor
     *
     * @param fragmentManager Launching activity's {@link FragmentManager}
     */
    public RatingDetailPhoneWorkflow(FragmentManager fragmentManager) {
        super(fragmentManager, 1.0f);
    }

    @Override
    public void setupSingleRatingDetails(Review rating, String productGroupTitle, String productTitle) {
        // The context comes from the root fragment, so it is null when that fragment is not
        // attached; both the item factory and resource lookups need it.
        Context context = mRootFragment.getContext();
        if (context == null) {
            LturLogger.error(getClass().getSimpleName(),
                    "Cannot show rating details for since context is null!");
            // Returning early leaves the current screen unchanged and only logs, so callers get no
            // signal that nothing was shown.
            return;
        }
        List<RatingDetailUiItem> uiItems = UiItemFactory.createRatingDetailUiItems(rating, context);
        RatingDetailFragment ratingDetailFragment = new RatingDetailFragment();
        // Each call builds a new fragment, so opening a second review pushes another entry rather
        // than reusing the shown one.
        ratingDetailFragment.setupRatingDetails(uiItems, productGroupTitle, productTitle);
        loadPrimaryContentFragmentWithStateBackButton(ratingDetailFragment);
    }

    @Override
    public void setupTotalRatingDetails(HotelRatings totalRatings, String productTitle) {
        Context context = mRootFragment.getContext();
        if (context == null) {
            LturLogger.error(getClass().getSimpleName(),
                    "Cannot show rating details since context is null!");
            return;
        }
        List<RatingDetailUiItem> uiItems = UiItemFactory.createRatingDetailUiItems(totalRatings, context);
        RatingDetailFragment ratingDetailFragment = new RatingDetailFragment();
        // For the total view the header is a fixed localized string instead of a product group
        // title, which is why this method takes no group title parameter.
        ratingDetailFragment.setupRatingDetails(uiItems,
                context.getString(R.string.recommendations_overall), productTitle);
        loadPrimaryContentFragmentWithStateBackButton(ratingDetailFragment);
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        // The previous workflow is restored before the fragment is popped, so the restored
        // workflow is active when the earlier fragment reappears.
        restorePreviousWorkflow();
        mRootFragment.popPrimaryBackStack();
        // Always reports the back press as handled, even when it came from the first detail entry.
        return true;
    }
}
