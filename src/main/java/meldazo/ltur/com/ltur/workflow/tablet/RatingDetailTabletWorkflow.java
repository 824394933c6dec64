/*
 * Tablet variant of the rating detail workflow whose overrides do no work: both setup methods are
 * empty and the hardware back handler returns false without restoring a workflow or popping a back
 * stack. The rating list tablet workflow in this package shows and refreshes rating details in its
 * own secondary pane.
 */
package meldazo.ltur.com.ltur.workflow.tablet;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.HotelRatings;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.Review;
import meldazo.ltur.com.ltur.workflow.base.rating.BaseRatingDetailWorkflow;

public class RatingDetailTabletWorkflow extends BaseRatingDetailWorkflow {

    public RatingDetailTabletWorkflow(FragmentManager fragmentManager, float proportionalLandscapeFactor) {
        super(fragmentManager, proportionalLandscapeFactor);
    }

    @Override
    public void setupSingleRatingDetails(Review clickedReviewItem, String title, String oid) {

    }

    @Override
    public void setupTotalRatingDetails(HotelRatings hotelRatings, String oid) {

    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        //NOP
        return false;
    }
}
