/*
 * Runs the tablet rating screen as two panes: the rating list in the primary pane at a 0.3
 * proportional factor and a rating detail fragment in the secondary pane. setupData fills both
 * panes. onRatingClicked and onShowTotalRatings then rebuild detail items and refresh that same
 * secondary fragment rather than pushing new ones. Software and hardware back both restore the
 * previous workflow and pop both back stacks, undoing the two loads setupData made.
 */
package meldazo.ltur.com.ltur.workflow.tablet;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.workflow.SoftwareBackActionObserver;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.fragment.rating.RatingDetailFragment;
import meldazo.ltur.com.ltur.ui.fragment.rating.RatingListFragment;
import meldazo.ltur.com.ltur.ui.model.factory.UiItemFactory;
import meldazo.ltur.com.ltur.ui.model.rating.RatingDetailUiItem;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.HotelRatings;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.Review;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.RootRatingReviewObject;
import meldazo.ltur.com.ltur.workflow.base.rating.BaseRatingListWorkflow;

public class RatingListTabletWorkflow extends BaseRatingListWorkflow {

    public RatingListTabletWorkflow(FragmentManager fragmentManager) {
        super(fragmentManager, 0.3f);
    }

    @Override
    public void startWorkflow() {
        super.startWorkflow();

        // Repeats the 0.3 given to the constructor, applied after super.startWorkflow().
        mRootFragment.setPrimaryProportionalFactor(0.3f);
    }

    @Override
    public void setupData(RootRatingReviewObject ratingReviewObject, String title, Product product) {
        RatingListFragment ratingListFragment = new RatingListFragment();
        ratingListFragment.setupRatingList(ratingReviewObject, title, product);

        loadPrimaryContentFragmentWithFullStateBackButton(ratingListFragment);

        // Checked only after the list is loaded, so with a null context the list still shows but
        // the secondary pane gets no detail fragment.
        Context context = mRootFragment.getContext();
        if (context == null) {
            LturLogger.error(getClass().getSimpleName(), "Cannot show rating details since context is null!");
            return;
        }

        // The first detail view is built from the hotel's overall ratings and gets the
        // overall-recommendations string along with the list title.
        List<RatingDetailUiItem> ratingDetailUiItems = UiItemFactory.createRatingDetailUiItems(ratingReviewObject.getHotelRatings(), context);

        RatingDetailFragment firstRatingDetailFragment = new RatingDetailFragment();
        firstRatingDetailFragment.setupRatingDetails(ratingDetailUiItems, context.getString(R.string.recommendations_overall), title);

        loadSecondaryContentFragment(firstRatingDetailFragment);
    }

    private void loadPrimaryContentFragmentWithFullStateBackButton(BaseObserverFragment fragment) {
        // The software back button does the same as onHardwareBackActionInvoked.
        SoftwareBackActionObserver softwareBackActionObserver = new SoftwareBackActionObserver() {
            @Override
            public void onSoftwareBackActionInvoked() {
                restorePreviousWorkflow();
                popBackStack();
            }
        };

        mRootFragment.showPrimaryContentFragment(fragment, softwareBackActionObserver, true);
    }

    @Override
    public void onRatingClicked(Review clickedReviewItem, String title, String oid) {
        // Reuses the detail fragment that setupData placed in the secondary pane, so setupData
        // must have run first.
        RatingDetailFragment ratingDetailFragment = mRootFragment.getSecondaryDataObserver(RatingDetailFragment.class);

        Context context = mRootFragment.getContext();
        if (context == null) {
            LturLogger.error(getClass().getSimpleName(), "Cannot show rating details since context is null!");
            return;
        }

        // Items come from the single clicked review and replace whatever the detail pane showed.
        List<RatingDetailUiItem> ratingDetailUiItems = UiItemFactory.createRatingDetailUiItems(clickedReviewItem, context);

        ratingDetailFragment.refreshRatingDetails(ratingDetailUiItems, title, oid);
    }

    @Override
    public void onShowTotalRatings(HotelRatings hotelRatings, String oid) {
        RatingDetailFragment ratingDetailFragment = mRootFragment.getSecondaryDataObserver(RatingDetailFragment.class);

        Context context = mRootFragment.getContext();
        if (context == null) {
            LturLogger.error(getClass().getSimpleName(), "Cannot show rating details since context is null!");
            return;
        }

        List<RatingDetailUiItem> ratingDetailUiItems = UiItemFactory.createRatingDetailUiItems(hotelRatings, context);

        // Unlike onRatingClicked, the shown title is the recommendation string, not one supplied
        // by the caller.
        ratingDetailFragment.refreshRatingDetails(ratingDetailUiItems, context.getString(R.string.recommendations_recommendation), oid);
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        restorePreviousWorkflow();
        popBackStack();
        return true;
    }

    /**
     * Pops both panes because setupData loaded a fragment into each.
     */
    private void popBackStack() {
        mRootFragment.popPrimaryBackStack();
        mRootFragment.popSecondaryBackStack();
    }
}
