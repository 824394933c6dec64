/*
 * Phone map of one ProductGroup. loadData creates a ProductGroupMapFragment, fills it and pushes
 * it. refreshData forwards the group to the ProductGroupMapFragment found by class on the primary
 * pane. Back restores the previous workflow and pops the primary back stack.
 */
package meldazo.ltur.com.ltur.workflow.phone;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.ui.fragment.destinationList.map.ProductGroupMapFragment;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroup;
import meldazo.ltur.com.ltur.workflow.base.destinationlist.map.ProductGroupMapWorkflow;

public class ProductGroupMapPhoneWorkflow extends ProductGroupMapWorkflow
{
    public ProductGroupMapPhoneWorkflow(FragmentManager fragmentManager)
    {
        super(fragmentManager, 1);
    }

    @Override
    public void startWorkflow()
    {
        super.startWorkflow();

        // Runs after super.startWorkflow, so this factor of 1 is what the primary pane keeps,
        // whatever the base start set.
        mRootFragment.setPrimaryProportionalFactor(1);
    }

    @Override
    public void refreshData(ProductGroup productGroup)
    {
        // No new fragment is created here: the update reaches the map fragment already held by the
        // primary pane.
        mRootFragment.getPrimaryDataObserver(ProductGroupMapFragment.class).refreshData(productGroup);
    }

    @Override
    public void loadData(ProductGroup productGroup)
    {
        ProductGroupMapFragment productGroupMapFragment = new ProductGroupMapFragment();
        productGroupMapFragment.loadData(productGroup);
        this.loadPrimaryContentFragmentWithStateBackButton(productGroupMapFragment, false);
    }

    @Override
    public boolean onHardwareBackActionInvoked()
    {
        this.restorePreviousWorkflow();

        mRootFragment.popPrimaryBackStack();

        return true;
    }
}
