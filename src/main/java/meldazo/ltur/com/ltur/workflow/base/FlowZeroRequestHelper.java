/*
 * Runs the first search request after a find-travel click and decides where its result goes. The
 * flow 0 request is sent with the stored model and the LturContext from the settings manager, and
 * one anonymous listener drives the progress display, error dialogs and the decision logic. If the
 * returned group calls for flow 4, a flow 4 request goes out with the same model, context and
 * listener, and its product result is forwarded; otherwise a non-empty group is forwarded and an
 * empty one shows a no-offers dialog. Both fields are final, so each search uses a new instance.
 */
package meldazo.ltur.com.ltur.workflow.base;

import android.content.Context;

import bean_manager.BeanManager;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.constants.enums.FlowLevel;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.flow.FlowRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.workflow.FlowZeroRequestHelperListener;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.dialog.DialogUtil;
import meldazo.ltur.com.ltur.ui.fragment.BaseFragment;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.travelFinder.FlowWorkflowDecisionLogic;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProduct;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.flow.FlowRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.flow.FlowRequestHandlerFactory;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;

public class FlowZeroRequestHelper {

    // ******************************************************************************
    // region Variables
    // ******************************************************************************

    private final TravelFinderModel mTravelFinderModel;
    /**
     * Gets either the forwarded group or the flow 4 product; request errors and empty groups never
     * reach it and end in a dialog instead.
     */
    private final FlowZeroRequestHelperListener mFlowZeroRequestHelperListener;

    // endregion

    // ******************************************************************************
    // region Constructor
    // ******************************************************************************

    FlowZeroRequestHelper(final TravelFinderModel travelFinderModel, final FlowZeroRequestHelperListener listener) {
        // The constructor is package-private, so only code in this package, such as
        // BaseTravelFinderWorkflow, creates helpers.
        mTravelFinderModel = travelFinderModel;
        mFlowZeroRequestHelperListener = listener;
    }

    // endregion

    // ******************************************************************************
    // region Flow 0
    // ******************************************************************************

    public void requestFlowZero(final BaseFragment baseFragment) {
        // The fragment's Context is read once and reused for every dialog and for the flow 4
        // handler; the fragment itself stays referenced for strings and progress display.
        final Context context = baseFragment.getContext();
        // Read once, so a chained flow 4 request uses this same context even if the settings
        // change in between.
        final LturContext lturContext = getLturContextFromSettingsManager();

        FlowRequestHandler requestHandler = FlowRequestHandlerFactory.createFlowRequestHandler(context, FlowLevel.ZERO);
        requestHandler.setListener(new FlowRequestHandlerListener() {
            @Override
            public void onRequestStarted(final BaseRequestHandler baseRequestHandler, final LturRequest lturRequest) {
                //empty. nothing to do here
            }

            @Override
            public void onRequestFinished(final BaseRequestHandler baseRequestHandler, final LturRequest lturRequest) {
                //empty. nothing to do here
            }

            @Override
            public void onRequestFinishedWithError(final BaseRequestHandler baseRequestHandler, final LturRequest lturRequest, final LturResponse lturResponse, final LturRequestError lturRequestError) {
                // Errors from flow 0 and from the chained flow 4 request both end here in the same
                // dialog; the workflow listener is not told.
                DialogUtil.showDialog(
                        context,
                        R.string.airportvc_fetching_error_title,
                        R.string.airportvc_fetching_error_message);
            }

            @Override
            public void onFetchingDataStarted(final BaseRequestHandler baseRequestHandler) {
                // The journey text is formatted into the loading message; this also runs for the
                // flow 4 request, since it shares this listener.
                String accusativeJourney = baseFragment.getString(R.string.loading_indicator_journey_text);
                String accusativeJourneyLoading = baseFragment.getString(R.string.loading_indicator_data_loading_text_feminine, accusativeJourney);
                baseFragment.showProgress(accusativeJourneyLoading);
            }

            @Override
            public void onFetchingDataFinished(final BaseRequestHandler baseRequestHandler) {
                baseFragment.dismissProgress();
            }

            @Override
            public void onRequestWasCancelled(final BaseRequestHandler baseRequestHandler, final LturRequest lturRequest) {
                //empty. nothing to do here
            }

            @Override
            public void onFetchedFlowRootProductGroup(final FlowRequestHandler flowRequestHandler, final FlowRootProductGroup flowRootProductGroup) {
                String resultString = flowRootProductGroup != null ? flowRootProductGroup.toString() : "null";
                LturLogger.debug(getClass().getSimpleName(), "Flow 0 request returned result: " + resultString);
                // When flow 4 is required nothing is forwarded yet and the group is only logged;
                // the workflow gets the product later through onFetchedFlowRootProduct.
                if (FlowWorkflowDecisionLogic.isFlowFourRequired(flowRootProductGroup)) {
                    LturLogger.verbose(getClass().getSimpleName(), "Requesting flow 4 started");
                    // the flow 4 request reports back to this same listener
                    FlowRequestHandler flowFourRequestHandler = FlowRequestHandlerFactory.createFlowRequestHandler(context, FlowLevel.FOUR);
                    flowFourRequestHandler.setListener(this);
                    // Uses the model and context captured for flow 0, so both requests describe
                    // the same search.
                    flowFourRequestHandler.fetchFlowData(mTravelFinderModel, lturContext);
                } else {
                    // Only a non-empty group reaches the workflow; otherwise the no-offers dialog
                    // is shown and the listener is not called.
                    if (FlowWorkflowDecisionLogic.isFlowRootProductGroupNotEmpty(flowRootProductGroup)) {
                        mFlowZeroRequestHelperListener.onFlowRootProductGroupFetched(flowRootProductGroup);
                    } else {
                        DialogUtil.showDialog(
                                context,
                                R.string.travelfindervc_alert_noOffers_title,
                                R.string.travelfindervc_alert_noOffers_text);
                    }
                }
            }

            @Override
            public void onFetchedFlowRootProduct(final FlowRequestHandler flowRequestHandler, final FlowRootProduct flowRootProduct) {
                LturLogger.debug(getClass().getSimpleName(), "Flow 4 request returned result: " + flowRootProduct);
                // The product is forwarded as is; BaseWorkflow.handleFetchedFlowRootProduct checks
                // for null and an empty list.
                mFlowZeroRequestHelperListener.onFlowRootProductFetched(flowRootProduct);
            }
        });
        // Sent only after the listener is set, so every callback the handler fires for this
        // request finds it.
        requestHandler.fetchFlowData(mTravelFinderModel, lturContext);
    }

    // endregion

    // ******************************************************************************
    // region Private Methods
    // ******************************************************************************

    private LturContext getLturContextFromSettingsManager() {
        SettingsManagerInterface settingsManager = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
        return settingsManager.getCurrentContext();
    }

    // endregion
}
