/*
 * Drives the product-group list screen. It gives the base list workflow a ProductGroupListFragment
 * and, when a group is clicked, asks a DestinationWorkflowHelper to fetch that group's data. The
 * result goes to whichever workflow is entered for the AppState the result calls for. Each click
 * installs a new listener on the one shared helper, so the callbacks always see the group that was
 * clicked last. A filter change sends a level-one flow request: non-empty results close the travel
 * finder modal and refresh the list, and empty results show a no-offers dialog.
 */
package meldazo.ltur.com.ltur.workflow.base.destinationlist;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.constants.enums.FlowLevel;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.flow.FlowRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.workflow.DestinationWorkflowHelperListener;
import meldazo.ltur.com.ltur.logic.workflow.DestinationWorkflowHelper;
import meldazo.ltur.com.ltur.ui.dialog.DialogUtil;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.DestinationListFragment;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.ProductGroupListFragment;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.travelFinder.FlowWorkflowDecisionLogic;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProduct;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroup;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.flow.FlowRequestHandler;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;
import meldazo.ltur.com.ltur.workflow.base.destinationlist.map.ProductGroupMapWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

/**
 * The workflow of {@link ProductGroupListFragment}
 *
 */
public abstract class ProductGroupListWorkflow extends DestinationListWorkflow {

    /**
     * Stays null when the root fragment had no context at construction; onProductGroupClicked
     * then creates it on first use.
     */
    private DestinationWorkflowHelper mHelper;

    /**
     * Runs after the superclass constructor and reads the root fragment's context there. If the
     * context is null, the error is logged and construction still completes, leaving the helper
     * null for lazy creation on the first click.
     */
    public ProductGroupListWorkflow(FragmentManager fragmentManager, float circularRevealAnimationDelay) {
        super(fragmentManager, circularRevealAnimationDelay);

        if (mRootFragment.getContext() != null) {
            mHelper = new DestinationWorkflowHelper(mRootFragment.getContext());
        } else {
            LturLogger.error(this.getClass().getSimpleName(), "Error while initialization from DestinationWorkflowHelper");
        }
    }

    @Override
    protected DestinationListFragment createDestinationListFragment() {
        return new ProductGroupListFragment();
    }

    /**
     * Tries once more to build the helper in case a context has appeared since construction. If
     * there is still no context, it logs and returns, so the click neither fetches nor navigates.
     */
    public void onProductGroupClicked(final ProductGroup productGroup) {
        if (mHelper == null && mRootFragment.getContext() != null) {
            mHelper = new DestinationWorkflowHelper(mRootFragment.getContext());
        }
        if (mHelper == null) {
            LturLogger.error(this.getClass().getSimpleName(), "Error while initialization from DestinationWorkflowHelper");
            return;
        }
        // The helper reports one of two outcomes. A list of product groups navigates to
        // PRODUCT_GROUP_LIST, titled from the response. A list of products navigates to
        // PRODUCT_LIST.
        mHelper.setDestinationWorkflowHelperListener(new DestinationWorkflowHelperListener() {
            @Override
            public void onFinishFetchingProductGroups(FlowRootProductGroup flowRootProductGroup) {
                String destinationTitle = flowRootProductGroup.getOffersProductGroup().getDestinationTitle();
                handleFlowRequestSuccess(flowRootProductGroup, AppState.PRODUCT_GROUP_LIST, destinationTitle);
            }

            @Override
            public void onFinishFetchingProducts(FlowRootProductGroup flowRootProductGroup, String title) {
                // Takes the title from the clicked group captured by the closure; the title
                // argument the helper passes in is not used here.
                String destinationTitle = productGroup.getDestinationTitle();
                handleFlowRequestSuccess(flowRootProductGroup, AppState.PRODUCT_LIST, destinationTitle);
            }
        });

        // Must come after the listener is set, otherwise the helper's callbacks for this click
        // would reach the previous click's listener or none.
        mHelper.onProductGroupClicked(productGroup);
    }

    /**
     * Enters the group map state and hands it the clicked group; if no workflow is returned for
     * that state, nothing is loaded.
     */
    public void onMapViewMenuItemClicked(ProductGroup productGroup) {
        ProductGroupMapWorkflow mapWorkflow = (ProductGroupMapWorkflow) enterWorkflowForState(AppState.PRODUCT_GROUP_MAP);
        if (mapWorkflow == null) {
            return;
        }

        mapWorkflow.loadData(productGroup);
    }

    @Override
    protected void requestFilterFlow(TravelFinderModel travelFinderModel) {
        // Only the fetching and result callbacks do anything; the request lifecycle callbacks are
        // left empty, so errors and cancellations produce no feedback here.
        FlowRequestHandlerListener flowRequestHandlerListener = new FlowRequestHandlerListener() {

            @Override
            public void onRequestStarted(BaseRequestHandler baseRequestHandler, LturRequest lturRequest) {

            }

            @Override
            public void onRequestFinished(BaseRequestHandler baseRequestHandler, LturRequest lturRequest) {

            }

            @Override
            public void onRequestFinishedWithError(BaseRequestHandler baseRequestHandler, LturRequest lturRequest, LturResponse lturResponse, LturRequestError lturRequestError) {

            }

            @Override
            public void onRequestWasCancelled(BaseRequestHandler baseRequestHandler, LturRequest lturRequest) {

            }

            @Override
            public void onFetchingDataStarted(BaseRequestHandler baseRequestHandler) {
                // The generic data label is formatted into the loading template to build the
                // progress text.
                String baseLoadingIndicatorText = mRootFragment.getString(R.string.loading_indicator_data_text);
                final String loadingIndicatorText = mRootFragment.getString(R.string.loading_indicator_data_loading_text_feminine, baseLoadingIndicatorText);
                mRootFragment.showProgress(loadingIndicatorText);
            }

            @Override
            public void onFetchingDataFinished(BaseRequestHandler baseRequestHandler) {
                mRootFragment.dismissProgress();
            }

            @Override
            public void onFetchedFlowRootProductGroup(FlowRequestHandler flowRequestHandler, FlowRootProductGroup flowRootProductGroup) {

                // An empty result leaves the current list untouched and only shows the no-offers
                // dialog.
                if (FlowWorkflowDecisionLogic.isFlowRootProductGroupNotEmpty(flowRootProductGroup)) {
                    if (AppState.TRAVEL_FINDER_MODAL.equals(getCurrentState())) {
                        // Pops the state manager and the fragment back stack together, so the
                        // recorded state and the visible screen stay in step when leaving the
                        // modal before the refresh.
                        sAppStateManager.onPopLastState();
                        mRootFragment.popPrimaryBackStack();
                    }
                    refreshData(flowRootProductGroup);
                } else {
                    DialogUtil.showDialog(mRootFragment.getContext(),  R.string.travelfindervc_alert_noOffers_title, R.string.travelfindervc_alert_noOffers_text);
                }
            }

            // Product-level results are not expected at this flow level and are ignored.
            @Override
            public void onFetchedFlowRootProduct(FlowRequestHandler flowRequestHandler, FlowRootProduct flowRootProduct) {

            }
        };

        // Level ONE is what makes this a product-group request; the product list workflow sends
        // the same kind of request at level TWO.
        requestFlow(FlowLevel.ONE, flowRequestHandlerListener, travelFinderModel);
    }

    @Override
    protected AppState appStateForWorkflow() {
        return AppState.PRODUCT_GROUP_LIST;
    }

    /**
     * Advances the workflow for the new created overview on the end of flow.
     *
     * @param rootProductGroup The data to display.
     * @param targetAppState The {@link AppState} where to navigate to.
     * @param title The header title of the fragment.
     */
    protected void handleFlowRequestSuccess(FlowRootProductGroup rootProductGroup, AppState targetAppState, String title) {
        // The cast throws ClassCastException if the workflow entered for targetAppState is not a
        // DestinationListWorkflow; a null result means no navigation happened, so nothing is
        // loaded.
        DestinationListWorkflow targetProductListWorkflow = (DestinationListWorkflow) enterWorkflowForState(targetAppState);
        if (targetProductListWorkflow == null) {
            return;
        }

        targetProductListWorkflow.loadData(rootProductGroup, title);
    }
}
