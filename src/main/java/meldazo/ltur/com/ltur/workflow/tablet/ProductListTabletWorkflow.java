/*
 * Tablet product list shown in the secondary pane with a state back button. Refreshed data goes to
 * the ProductListFragment found in that pane, and hardware back restores the previous workflow,
 * refreshes the travel finder and pops the secondary pane.
 */
package meldazo.ltur.com.ltur.workflow.tablet;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.listener.ui.fragment.DataObserver;
import meldazo.ltur.com.ltur.listener.workflow.WorkflowInterface;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.DestinationListFragment;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.ProductListFragment;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.workflow.base.destinationlist.ProductListWorkflow;

public class ProductListTabletWorkflow extends ProductListWorkflow {

    public ProductListTabletWorkflow(FragmentManager fragmentManager) {
        super(fragmentManager, 0.3f);
    }

    @Override
    protected DataObserver<FlowRootProductGroup> getDataObserver() {
        return mRootFragment.getSecondaryDataObserver(ProductListFragment.class);
    }

    @Override
    protected void loadContentFragment(DestinationListFragment fragment) {
        loadSecondaryContentFragmentWithStateBackButton(fragment);
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        // The overridden restorePreviousWorkflow below also updates the travel finder; true marks
        // the press as handled.
        restorePreviousWorkflow();

        mRootFragment.popSecondaryBackStack();

        return true;
    }

    //region <<----------overwritten template methods------------>>

    @Override
    protected <S extends WorkflowInterface> S restorePreviousWorkflow() {
        S s = super.restorePreviousWorkflow();

        // The travel finder update follows the base restore on every restore path, not only
        // hardware back.
        updateTravelFinder();

        return s;
    }

    //endregion
}
