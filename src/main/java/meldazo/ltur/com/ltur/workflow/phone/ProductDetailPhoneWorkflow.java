/*
 * Phone product detail. loadData creates a ProductDetailFragment from the data provider and pushes
 * it with the state back button. The flight list button enters the FLIGHT_LIST state and passes
 * the same provider to that workflow's loadData. popBackStack is narrowed to the primary back
 * stack of mRootFragment.
 */
package meldazo.ltur.com.ltur.workflow.phone;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.ui.fragment.productDetail.ProductDetailFragment;
import meldazo.ltur.com.ltur.ui.provider.ProductDetailDataProviderInterface;
import meldazo.ltur.com.ltur.workflow.base.flight.FlightListWorkflowInterface;
import meldazo.ltur.com.ltur.workflow.base.productdetails.BaseProductDetailWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

public class ProductDetailPhoneWorkflow extends BaseProductDetailWorkflow
{
    public ProductDetailPhoneWorkflow(FragmentManager fragmentManager)
    {
        super(fragmentManager, 1);
    }

    @Override
    public void startWorkflow()
    {
        super.startWorkflow();
    }

    @Override
    public void loadData(ProductDetailDataProviderInterface productDetailDataProviderInterface)
    {
        ProductDetailFragment productDetailFragment = new ProductDetailFragment();
        // The fragment is filled with the provider before it is pushed, so it is complete when
        // loaded.
        productDetailFragment.setupData(productDetailDataProviderInterface);

        this.loadPrimaryContentFragmentWithStateBackButton(productDetailFragment);

    }

    @Override
    public void onFlightListButtonClicked(ProductDetailDataProviderInterface productDetailDataProviderInterface)
    {
        FlightListWorkflowInterface flightListWorkflowInterface = (FlightListWorkflowInterface) this.enterWorkflowForState(AppState.FLIGHT_LIST);

        // If entering FLIGHT_LIST yields no workflow, the click is ignored.
        if(flightListWorkflowInterface != null)
        {
            flightListWorkflowInterface.loadData(productDetailDataProviderInterface);
        }
    }

    @Override
    protected void popBackStack()
    {
        mRootFragment.popPrimaryBackStack();
    }
}
