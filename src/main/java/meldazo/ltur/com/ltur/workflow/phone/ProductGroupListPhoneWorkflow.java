/*
 * Phone product group list. The destination list fragment is pushed onto the primary pane with the
 * state back button. The data observer is the ProductGroupListFragment on the primary pane, looked
 * up by class. Back restores the previous workflow and pops the primary back stack.
 */
package meldazo.ltur.com.ltur.workflow.phone;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.listener.ui.fragment.DataObserver;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.DestinationListFragment;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.ProductGroupListFragment;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.workflow.base.destinationlist.ProductGroupListWorkflow;

public class ProductGroupListPhoneWorkflow extends ProductGroupListWorkflow
{

    public ProductGroupListPhoneWorkflow(FragmentManager fragmentManager)
    {
        super(fragmentManager, 1);
    }

    @Override
    protected DataObserver<FlowRootProductGroup> getDataObserver()
    {
        // The lookup uses the ProductGroupListFragment class on the primary pane, not the
        // DestinationListFragment type taken by loadContentFragment.
        return mRootFragment.getPrimaryDataObserver(ProductGroupListFragment.class);
    }

    @Override
    protected void loadContentFragment(DestinationListFragment destinationListFragment)
    {
        this.loadPrimaryContentFragmentWithStateBackButton(destinationListFragment);
    }

    @Override
    public boolean onHardwareBackActionInvoked()
    {
        this.restorePreviousWorkflow();

        mRootFragment.popPrimaryBackStack();

        return true;
    }
}
