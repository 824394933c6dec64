/*
 * Drives the product list screen, one flow level below the product-group list, and follows the
 * same pattern as that workflow. It supplies a ProductListFragment to the base list workflow and
 * opens the product map workflow from the map menu. A filter change sends a level-two flow
 * request, whose listener shows progress while data is fetched. Non-empty product-group results
 * close the travel finder modal if it is current and then refresh this list in place; empty
 * results show a no-offers dialog.
 */
package meldazo.ltur.com.ltur.workflow.base.destinationlist;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.constants.enums.FlowLevel;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.flow.FlowRequestHandlerListener;
import meldazo.ltur.com.ltur.ui.dialog.DialogUtil;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.DestinationListFragment;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.ProductListFragment;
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
import meldazo.ltur.com.ltur.workflow.base.destinationlist.map.ProductMapWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

/**
 * The workflow of {@link ProductListFragment}
 *
 */
public abstract class ProductListWorkflow extends DestinationListWorkflow {

    public ProductListWorkflow(FragmentManager fragmentManager, float circularRevealAnimationDelay) {
        super(fragmentManager, circularRevealAnimationDelay);
    }

    @Override
    public void startWorkflow() {
        // Only delegates to the base start; nothing product-specific is added.
        super.startWorkflow();


    }

    public void onMapViewMenuItemClicked(ProductGroup rootProductGroup, String destinationTitle) {
        // The cast assumes PRODUCT_LIST_MAP resolves to a ProductMapWorkflow; when no workflow is
        // returned, the group and title are not passed on.
        ProductMapWorkflow mapWorkflow = (ProductMapWorkflow) enterWorkflowForState(AppState.PRODUCT_LIST_MAP);
        if (mapWorkflow == null) {
            return;
        }

        mapWorkflow.setupData(rootProductGroup, destinationTitle);
    }

    @Override
    protected DestinationListFragment createDestinationListFragment() {
        return new ProductListFragment();
    }

    @Override
    protected void requestFilterFlow(TravelFinderModel travelFinderModel) {
        // Only the fetching and product-group callbacks act; the request lifecycle and
        // product-level callbacks are empty.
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
                // The progress text is built by formatting the generic data label into the loading
                // template.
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

                // On a non-empty result, the modal state and its back stack entry are popped
                // together before refreshing, so the list is visible again with the new data. On
                // an empty result, only the dialog appears.
                if (FlowWorkflowDecisionLogic.isFlowRootProductGroupNotEmpty(flowRootProductGroup)) {
                    if (AppState.TRAVEL_FINDER_MODAL.equals(getCurrentState())) {
                        sAppStateManager.onPopLastState();
                        mRootFragment.popPrimaryBackStack();
                    }
                    refreshData(flowRootProductGroup);
                } else {
                    DialogUtil.showDialog(mRootFragment.getContext(),  R.string.travelfindervc_alert_noOffers_title, R.string.travelfindervc_alert_noOffers_text);
                }
            }

            @Override
            public void onFetchedFlowRootProduct(FlowRequestHandler flowRequestHandler, FlowRootProduct flowRootProduct) {

            }
        };

        // Level TWO distinguishes this product request from the group list's level ONE request,
        // which goes through the same requestFlow path.
        requestFlow(FlowLevel.TWO, flowRequestHandlerListener, travelFinderModel);
    }

    @Override
    protected AppState appStateForWorkflow() {
        return AppState.PRODUCT_LIST;
    }
}
