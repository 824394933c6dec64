/*
 * Shows a product's details in the primary pane and its flight list in the secondary pane side by
 * side. Flight list clicks enter the flight detail or booking process workflow through
 * enterWorkflowForState and hand it the product. Outbound and inbound views are opened later
 * through the shared UI event queue. A software back on the details restores the previous workflow
 * and pops both panes.
 */
package meldazo.ltur.com.ltur.workflow.tablet;

import androidx.fragment.app.FragmentManager;

import bean_manager.BeanManager;

import meldazo.ltur.com.ltur.listener.workflow.SoftwareBackActionObserver;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.fragment.flight.FlightListFragment;
import meldazo.ltur.com.ltur.ui.fragment.productDetail.ProductDetailFragment;
import meldazo.ltur.com.ltur.ui.provider.ProductDetailDataProviderInterface;
import meldazo.ltur.com.ltur.ui.uievents.UiEvent;
import meldazo.ltur.com.ltur.ui.uievents.UiEventQueueInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.workflow.FlightDetailWorkflow;
import meldazo.ltur.com.ltur.workflow.base.booking.BookingProcessWorkflow;
import meldazo.ltur.com.ltur.workflow.base.flight.FlightListWorkflowInterface;
import meldazo.ltur.com.ltur.workflow.base.productdetails.BaseProductDetailWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

/**
 * Tablet implementation of {@link BaseProductDetailWorkflow}
 */
public class ProductDetailFlightListTabletWorkflow extends BaseProductDetailWorkflow implements FlightListWorkflowInterface {

    //region <<-----------constructor--------------->>

    /**
     * Constructor
     * @param fragmentManager
     */
    public ProductDetailFlightListTabletWorkflow(FragmentManager fragmentManager) {
        super(fragmentManager, 0.5f);
    }

    //endregion

    //region <<-----------workflow lifecycle--------------->>

    @Override
    public void startWorkflow() {
        super.startWorkflow();
    }

    @Override
    public void loadData(ProductDetailDataProviderInterface productDetailDataProvider) {
        // load product detail
        ProductDetailFragment productDetailFragment = new ProductDetailFragment();
        productDetailFragment.setupData(productDetailDataProvider);
        // The details go into the primary pane with a back action that pops both panes, not only
        // the primary one.
        loadPrimaryContentFragmentWithFullStateBackButton(productDetailFragment);

        // load flight list
        FlightListFragment flightListFragment = new FlightListFragment();
        // Both fragments are fed from the same provider; the flight list receives every product
        // from getAllProducts().
        flightListFragment.loadData(productDetailDataProvider.getAllProducts());
        loadSecondaryContentFragment(flightListFragment);
    }

    private void loadPrimaryContentFragmentWithFullStateBackButton(BaseObserverFragment fragment) {
        // The previous workflow is restored first, then both pane back stacks are popped through
        // popBackStack; the trailing true is passed on to showPrimaryContentFragment.
        mRootFragment.showPrimaryContentFragment(fragment, new SoftwareBackActionObserver() {
            @Override
            public void onSoftwareBackActionInvoked() {
                restorePreviousWorkflow();
                popBackStack();
            }
        },true);
    }

    //endregion

    //region <<-------flight list workflow interface methods-------->>

    @Override
    public void onOutboundViewClicked(final Product product) {
        // Null means the flight detail workflow could not be entered, and the click is then
        // ignored.
        final FlightDetailWorkflow flightDetailWorkflow = startFlightDetailWorkflow(product);
        if (flightDetailWorkflow == null) {
            return;
        }

        // showOutbound runs as a queued UI event once the workflow already holds the product, not
        // directly in this handler.
        final UiEvent uiEvent = new UiEvent(new Runnable() {

            @Override
            public void run() {
                flightDetailWorkflow.showOutbound();

            }
        });

        UiEventQueueInterface uiEventQueueInterface = BeanManager.createInstanceIfNeededForInterface(UiEventQueueInterface.class);
        uiEventQueueInterface.addUiEvent(uiEvent);
    }

    @Override
    public void onInboundViewClicked(final Product product) {
        // Same sequence as the outbound click, ending in showInbound.
        final FlightDetailWorkflow flightDetailWorkflow = startFlightDetailWorkflow(product);
        if (flightDetailWorkflow == null) {
            return;
        }

        final UiEvent uiEvent = new UiEvent(new Runnable() {

            @Override
            public void run() {
                flightDetailWorkflow.showInbound();
            }
        });

        UiEventQueueInterface uiEventQueueInterface = BeanManager.createInstanceIfNeededForInterface(UiEventQueueInterface.class);
        uiEventQueueInterface.addUiEvent(uiEvent);
    }

    /**
     * Enters FLIGHT_DETAILS and loads the product into its workflow; the cast throws
     * ClassCastException if that state yields a workflow of another type.
     */
    private FlightDetailWorkflow startFlightDetailWorkflow(Product product) {
        // start flight detail workflow
        FlightDetailWorkflow flightDetailWorkflow =
                (FlightDetailWorkflow) enterWorkflowForState(AppState.FLIGHT_DETAILS);

        if (flightDetailWorkflow == null) {
            return null;
        }

        // load data for flight detail workflow
        flightDetailWorkflow.loadData(product);

        return flightDetailWorkflow;
    }

    @Override
    public void onBookNowButtonClicked(Product product) {
        // Without references there is no booking link, so only an error is logged.
        if (product.getReferences() != null) {
            String bookingHref = product.getReferences().getBookingHref();

            // A null workflow aborts before the booking site is opened or the state stack is
            // touched.
            BookingProcessWorkflow bookingProcessWorkflow =
                    (BookingProcessWorkflow) enterWorkflowForState(AppState.BOOKING_PROCESS);

            if (bookingProcessWorkflow == null)
                return;

            bookingProcessWorkflow.openBookingSite(bookingHref);

            // drop the most recently entered state
            sAppStateManager.onPopLastState();
        } else {
            LturLogger.error(getClass().getSimpleName(), "Error while getting product reference.");
        }
    }

    @Override
    public void onFlightListButtonClicked(ProductDetailDataProviderInterface productDetailDataProvider) {
        // Not needed in this workflow
    }

    //endregion

    //region <<-----------workflow hook methods--------------->>

    @Override
    protected void popBackStack() {
        // Pops primary, then secondary, undoing both fragments that loadData added.
        mRootFragment.popPrimaryBackStack();
        mRootFragment.popSecondaryBackStack();
    }

    //endregion
}
