/*
 * Shows a product group on a map in the secondary pane of the tablet layout, with the primary
 * pane's proportional factor held at 0. setupData builds the map fragment and loads it, and the
 * hardware back key restores the previous workflow and then pops the secondary back stack.
 */
package meldazo.ltur.com.ltur.workflow.tablet;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.ui.fragment.destinationList.map.ProductMapFragment;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroup;
import meldazo.ltur.com.ltur.workflow.base.destinationlist.map.ProductMapWorkflow;

public class ProductMapTabletWorkflow extends ProductMapWorkflow {

    public ProductMapTabletWorkflow(FragmentManager fragmentManager) {
        super(fragmentManager, 0f);
    }

    @Override
    public void startWorkflow() {
        super.startWorkflow();

        // Reapplies 0 after super.startWorkflow(), matching the factor passed to the constructor.
        mRootFragment.setPrimaryProportionalFactor(0f);
    }

    @Override
    public void setupData(ProductGroup rootFlowProductGroup, String destinationTitle) {
        ProductMapFragment productMapFragment = new ProductMapFragment();
        productMapFragment.setupData(rootFlowProductGroup, destinationTitle);

        loadSecondaryContentFragmentWithStateBackButton(productMapFragment, false);
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        restorePreviousWorkflow();
        mRootFragment.popSecondaryBackStack();
        return true;
    }

    @Override
    public void loadData(FlowRootProductGroup rootProductGroup) {
        //NOP
    }
}
