package meldazo.ltur.com.ltur.workflow.phone;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.listener.ui.fragment.DataObserver;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.DestinationListFragment;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.ProductListFragment;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.workflow.base.destinationlist.ProductListWorkflow;

/**
 * Workflow managing all 'Destination'-Journey showing product lists on phone devices.
 * <p>
 * In contrast to tablet devices, the 'destination' journey is single paged on phone devices!
 */
public class ProductListPhoneWorkflow extends ProductListWorkflow {

    /**
     * Constructor
     *
     * @param fragmentManager Launching activity's {@link FragmentManager}
     */
    public ProductListPhoneWorkflow(FragmentManager fragmentManager) {
        // Phones show a single pane, so the primary pane takes the full width with a proportional
        // factor of 1.0.
        super(fragmentManager, 1.0f);
    }

    @Override
    protected DataObserver<FlowRootProductGroup> getDataObserver() {
        return mRootFragment.getPrimaryDataObserver(ProductListFragment.class);
    }

    @Override
    protected void loadContentFragment(DestinationListFragment contentFragment) {
        // The list always replaces the primary content and gets a back button driven by the state
        // stack.
        loadPrimaryContentFragmentWithStateBackButton(contentFragment);
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        // The previous workflow is restored before the fragment is popped, so the back stack and
        // app state stay in step; returning true marks the back press as handled.
        restorePreviousWorkflow();
        mRootFragment.popPrimaryBackStack();
        return true;
    }
}
