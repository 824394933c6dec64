package meldazo.ltur.com.ltur.workflow.tablet;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.listener.ui.fragment.DataObserver;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.map.ProductGroupMapFragment;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroup;
import meldazo.ltur.com.ltur.workflow.base.destinationlist.map.ProductGroupMapWorkflow;

/**
 * Map workflow for tablets; the map takes the full width in the secondary pane.
 */
public class ProductGroupMapTabletWorkflow extends ProductGroupMapWorkflow {
    /**
     * Constructor
     * @param fragmentManager
     */
    public ProductGroupMapTabletWorkflow(FragmentManager fragmentManager) {
        super(fragmentManager, 0.0f);
    }

    /**
     * This is the implementation for the hook method
     */
    @Override
    public void startWorkflow() {
        super.startWorkflow();
        // Applies the 0 factor after the base start, so it is what the layout ends up with.
        mRootFragment.setPrimaryProportionalFactor(0.0f);
    }

    /**
     * This is the implementation for the hook method
     * @param rootProductGroup
     */
    @Override
    public void refreshData(ProductGroup rootProductGroup) {
        // get the map fragment's data observer
        DataObserver<ProductGroup> mapFragment = mRootFragment.getSecondaryDataObserver(ProductGroupMapFragment.class);

        // push data onto map fragment
        mapFragment.refreshData(rootProductGroup);
    }

    /**
     * This is the implementation for the hook method
     * @param rootProductGroup
     */
    @Override
    public void loadData(ProductGroup rootProductGroup) {
        ProductGroupMapFragment productGroupMapFragment = new ProductGroupMapFragment();
        productGroupMapFragment.loadData(rootProductGroup);
        // The false flag is passed through to the base loader together with the state back button.
        loadSecondaryContentFragmentWithStateBackButton(productGroupMapFragment, false);
    }

    /**
     * This is the implementation for the hook method
     * @return
     */
    @Override
    public boolean onHardwareBackActionInvoked() {
        // Restores the previous workflow before popping the map fragment; returning true consumes
        // the back press.
        restorePreviousWorkflow();

        mRootFragment.popSecondaryBackStack();

        return true;
    }
}
