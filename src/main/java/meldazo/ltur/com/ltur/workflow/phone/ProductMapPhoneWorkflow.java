package meldazo.ltur.com.ltur.workflow.phone;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.ui.fragment.destinationList.map.ProductMapFragment;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroup;
import meldazo.ltur.com.ltur.workflow.base.destinationlist.map.ProductMapWorkflow;

/**
 * Workflow managing map showing specific {@link Product}-s in selected {@link ProductGroup}
 * on phone devices.
 * <p>
 * In contrast to tablet devices, the 'destination' journey is single paged on phone devices!
 */
public class ProductMapPhoneWorkflow extends ProductMapWorkflow {

    /**
     * Constructor
     *
     * @param fragmentManager Launching activity's {@link FragmentManager}
     */
    public ProductMapPhoneWorkflow(FragmentManager fragmentManager) {
        // Single pane on phones: the primary pane gets the full proportional factor of 1.0.
        super(fragmentManager, 1.0f);
    }

    @Override
    public void startWorkflow() {
        super.startWorkflow();
        // The factor is set again after the base start, so whatever the base start sets for the
        // primary pane is replaced by the full width.
        mRootFragment.setPrimaryProportionalFactor(1.0f);
    }

    @Override
    public void setupData(ProductGroup productGroup, String productGroupTitle) {
        ProductMapFragment mapFragment = new ProductMapFragment();
        mapFragment.setupData(productGroup, productGroupTitle);
        // The map is always created fresh from the given group and title; the extra false argument
        // is passed through to the base loader.
        loadPrimaryContentFragmentWithStateBackButton(mapFragment, false);
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        // The workflow is restored first and the map fragment is popped after it; the press is
        // always reported as handled.
        restorePreviousWorkflow();
        mRootFragment.popPrimaryBackStack();
        return true;
    }

    @Override
    public void loadData(FlowRootProductGroup data) {
        // We do not load root data, since that's not used here ...
    }
}
