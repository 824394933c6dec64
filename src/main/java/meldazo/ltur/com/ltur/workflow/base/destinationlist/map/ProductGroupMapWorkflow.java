/*
 * Map counterpart of the product-group list. The workflow registers itself as the listener of its
 * DestinationWorkflowHelper, so clicking a group on the map either refreshes this map with the
 * groups that come back or moves on to the product map. The single-group refreshData is abstract
 * and left to subclasses to display; the loadData variants and the list refreshData do nothing
 * here.
 */
package meldazo.ltur.com.ltur.workflow.base.destinationlist.map;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import meldazo.ltur.com.ltur.listener.workflow.DestinationWorkflowHelperListener;
import meldazo.ltur.com.ltur.logic.workflow.DestinationWorkflowHelper;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroup;
import meldazo.ltur.com.ltur.workflow.base.BaseWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

public abstract class ProductGroupMapWorkflow extends BaseWorkflow<ProductGroup> implements DestinationWorkflowHelperListener {

    private DestinationWorkflowHelper mHelper;

    public ProductGroupMapWorkflow(FragmentManager fragmentManager, float circularRevealAnimationDelay) {
        super(fragmentManager, circularRevealAnimationDelay);

        // The helper stays null when no context is available, in which case onProductGroupClicked
        // creates it once a context exists.
        if (mRootFragment.getContext() != null) {
            mHelper = new DestinationWorkflowHelper(mRootFragment.getContext());
            mHelper.setDestinationWorkflowHelperListener(this);
        } else {
            LturLogger.error(this.getClass().getSimpleName(), "Error while initialization from DestinationWorkflowHelper");
        }
    }

    /**
     * Builds the helper lazily, registering this workflow as its listener, if construction found
     * no context. If there is still no context, it logs and skips the fetch.
     */
    public void onProductGroupClicked(final ProductGroup productGroup) {
        if (mHelper == null && mRootFragment.getContext() != null) {
            mHelper = new DestinationWorkflowHelper(mRootFragment.getContext());
            mHelper.setDestinationWorkflowHelperListener(this);
        }
        if (mHelper == null) {
            LturLogger.error(this.getClass().getSimpleName(), "Error while initialization from DestinationWorkflowHelper");
            return;
        }
        mHelper.onProductGroupClicked(productGroup);
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        return false;
    }

    @Override
    public void loadData(ProductGroup data) {
    }

    @Override
    public void loadData(List<ProductGroup> data) {
    }

    @Override
    public abstract void refreshData(ProductGroup data);

    @Override
    public void refreshData(List<ProductGroup> data) {
    }


    @Override
    protected AppState appStateForWorkflow() {
        return AppState.PRODUCT_GROUP_MAP;
    }

    @Override
    public void onFinishFetchingProductGroups(FlowRootProductGroup rootProductGroup) {
        // Unwraps the offers group from the flow root and hands it to the abstract refreshData, so
        // the map redraws itself rather than navigating.
        refreshData(rootProductGroup.getOffersProductGroup());
    }

    @Override
    public void onFinishFetchingProducts(FlowRootProductGroup rootProductGroup, String title) {
        // Moves to the product map. Unlike the list workflow, it uses the title supplied by the
        // helper. If no workflow is returned for the state, it stops without setting data.
        ProductMapWorkflow targetProductListWorkflow = (ProductMapWorkflow) enterWorkflowForState(AppState.PRODUCT_LIST_MAP);
        if (targetProductListWorkflow == null) {
            return;
        }

        targetProductListWorkflow.setupData(rootProductGroup.getOffersProductGroup(), title);
    }
}
