/*
 * Runs the flight detail screen as a workflow over a single Product under AppState.FLIGHT_DETAILS,
 * with a proportional factor of 1.0. loadData creates a new FlightDetailFragment and loads it as
 * primary content with a state back button. refreshData, showInbound and showOutbound then reach
 * that fragment through the root fragment's primary data observer. The list variants are ignored.
 * Booking passes the product's booking link to the booking process workflow.
 */
package meldazo.ltur.com.ltur.workflow;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import meldazo.ltur.com.ltur.ui.fragment.flight.FlightDetailFragment;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.workflow.base.BaseWorkflow;
import meldazo.ltur.com.ltur.workflow.base.booking.BookingProcessWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

public class FlightDetailWorkflow extends BaseWorkflow<Product> {

    public FlightDetailWorkflow(FragmentManager fragmentManager) {
        super(fragmentManager, 1.0f);
    }

    @Override
    protected AppState appStateForWorkflow() {
        return AppState.FLIGHT_DETAILS;
    }

    @Override
    public void startWorkflow() {
        super.startWorkflow();
        // Applies the 1.0 factor given to the constructor to the primary content area.
        mRootFragment.setPrimaryProportionalFactor(mProportionalFactor);
    }

    @Override
    public void refreshData(List<Product> data) {
        // Not used here
    }

    @Override
    public void refreshData(Product data) {
        // Reaches the FlightDetailFragment that loadData placed as primary content through a
        // lookup by class.
        mRootFragment.getPrimaryDataObserver(FlightDetailFragment.class).refreshData(data);
    }

    @Override
    public void loadData(List<Product> data) {
        // Not used here
    }

    @Override
    public void loadData(Product data) {
        FlightDetailFragment flightDetailFragment = new FlightDetailFragment();
        flightDetailFragment.loadData(data);
        loadPrimaryContentFragmentWithStateBackButton(flightDetailFragment);
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        // Restores the previous workflow before popping the primary back stack. Returning true
        // reports the back press as handled.
        restorePreviousWorkflow();
        mRootFragment.popPrimaryBackStack();
        return true;
    }

    public void showInbound() {
        mRootFragment.getPrimaryDataObserver(FlightDetailFragment.class).showInbound();
    }

    public void showOutbound() {
        mRootFragment.getPrimaryDataObserver(FlightDetailFragment.class).showOutbound();
    }

    /**
     * Only logs an error when the product has no references. If entering BOOKING_PROCESS yields no
     * workflow, it returns without opening a booking site.
     */
    public void onBookNowButtonClicked(Product product) {
        if (product.getReferences() != null) {
            String bookingUrl = product.getReferences().getBookingHref();
            BookingProcessWorkflow bookingProcessWorkflow =
                    (BookingProcessWorkflow) enterWorkflowForState(AppState.BOOKING_PROCESS);
            if (bookingProcessWorkflow == null) {
                return;
            }
            bookingProcessWorkflow.openBookingSite(bookingUrl);
            // Pop the booking process state again right after opening the booking site.
            sAppStateManager.onPopLastState();
        } else {
            LturLogger.error(getClass().getSimpleName(), "Error while getting product reference.");
        }
    }
}
