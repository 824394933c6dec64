/*
 * Shows the flight list on phone. loadData builds a FlightListFragment from all products of the
 * data provider and pushes it onto the primary pane. Tapping an outbound or inbound view enters
 * the FLIGHT_DETAILS workflow, passes it the product and asks it to show that direction. Book now
 * enters BOOKING_PROCESS with the product's booking link, then pops the last state from the shared
 * sAppStateManager. Back restores the previous workflow and pops the primary back stack.
 */
package meldazo.ltur.com.ltur.workflow.phone;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import meldazo.ltur.com.ltur.ui.fragment.flight.FlightListFragment;
import meldazo.ltur.com.ltur.ui.provider.ProductDetailDataProviderInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.workflow.FlightDetailWorkflow;
import meldazo.ltur.com.ltur.workflow.base.BaseWorkflow;
import meldazo.ltur.com.ltur.workflow.base.booking.BookingProcessWorkflow;
import meldazo.ltur.com.ltur.workflow.base.flight.FlightListWorkflowInterface;
import meldazo.ltur.com.ltur.workflow.state.AppState;

public class FlightListPhoneWorkflow extends BaseWorkflow<ProductDetailDataProviderInterface> implements FlightListWorkflowInterface
{
    public FlightListPhoneWorkflow(FragmentManager fragmentManager)
    {
        super(fragmentManager, 1);
    }

    @Override
    public void startWorkflow()
    {
        // Only delegates to the base start; nothing is shown until loadData is called.
        super.startWorkflow();
    }

    @Override
    public boolean onHardwareBackActionInvoked()
    {
        // Restores the previous workflow, then pops mRootFragment's primary back stack, and
        // returns true.
        this.restorePreviousWorkflow();

        mRootFragment.popPrimaryBackStack();

        return true;
    }

    @Override
    public void onOutboundViewClicked(Product product)
    {
        // If the helper returns null, the tap is ignored.
        FlightDetailWorkflow flightDetailWorkflow = this.startFlightDetailWorkflow(product);

        if(flightDetailWorkflow != null)
        {
            flightDetailWorkflow.showOutbound();
        }
    }

    @Override
    public void onInboundViewClicked(Product product)
    {
        FlightDetailWorkflow flightDetailWorkflow = this.startFlightDetailWorkflow(product);

        if(flightDetailWorkflow != null)
        {
            flightDetailWorkflow.showInbound();
        }
    }

    /**
     * Enters FLIGHT_DETAILS, casts the result to FlightDetailWorkflow and loads the product into
     * it before returning it, so callers only choose the direction to show; returns null when
     * entering the state yields no workflow.
     */
    private FlightDetailWorkflow startFlightDetailWorkflow(Product product)
    {
        FlightDetailWorkflow flightDetailWorkflow = (FlightDetailWorkflow) FlightListPhoneWorkflow.this.enterWorkflowForState(AppState.FLIGHT_DETAILS);

        if(flightDetailWorkflow == null)
        {
            return null;
        }

        flightDetailWorkflow.loadData(product);

        return flightDetailWorkflow;
    }

    @Override
    public void onBookNowButtonClicked(Product product)
    {
        // Without references there is no booking link, so an error is logged and no workflow is
        // entered.
        if (product.getReferences() != null)
        {
            String bookingHref = product.getReferences().getBookingHref();

            BookingProcessWorkflow bookingProcessWorkflow = (BookingProcessWorkflow) FlightListPhoneWorkflow.this.enterWorkflowForState(AppState.BOOKING_PROCESS);

            if(bookingProcessWorkflow == null)
            {
                return;
            }

            bookingProcessWorkflow.openBookingSite(bookingHref);
            // Runs only after the booking site has been opened on the new workflow.
            sAppStateManager.onPopLastState();
        }
        else
        {
            LturLogger.error(this.getClass().getSimpleName(), "Error while getting product reference.");
        }
    }

    @Override
    public void loadData(ProductDetailDataProviderInterface productDetailDataProviderInterface)
    {
        // A new fragment is created on each call and filled with getAllProducts before it is
        // pushed with the state back button.
        FlightListFragment flightListFragment = new FlightListFragment();
        flightListFragment.loadData(productDetailDataProviderInterface.getAllProducts());

        this.loadPrimaryContentFragmentWithStateBackButton(flightListFragment);
    }

    @Override
    public void refreshData(ProductDetailDataProviderInterface productDetailDataProviderInterface)
    {
        // Nothing to do here
    }

    @Override
    protected AppState appStateForWorkflow()
    {
        return AppState.FLIGHT_LIST;
    }

    @Override
    public void loadData(List<ProductDetailDataProviderInterface> objects)
    {
        // Nothing to do here
    }

    @Override
    public void refreshData(List<ProductDetailDataProviderInterface> objects)
    {
        // Nothing to do here
    }
}
