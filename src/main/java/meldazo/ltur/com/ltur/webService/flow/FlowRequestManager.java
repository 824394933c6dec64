/*
 * Runs a flow data request for one flow level. The constructor stores the level, the listener and
 * the travel-finder model. Each performFlowRequest call builds a new handler for that level,
 * attaches the listener and then fetches flow data for the model.
 */
package meldazo.ltur.com.ltur.webService.flow;

import android.content.Context;

import bean_manager.BeanManager;

import meldazo.ltur.com.ltur.constants.enums.FlowLevel;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.flow.FlowRequestHandlerListener;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.requestHandler.flow.FlowRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.flow.FlowRequestHandlerFactory;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;

public class FlowRequestManager {
    private FlowLevel mFlowLevel;
    private FlowRequestHandlerListener mFlowRequestHandlerListener;
    private TravelFinderModel mTravelFinderModel;

    public FlowRequestManager(FlowLevel flowLevel, FlowRequestHandlerListener flowRequestHandlerListener, TravelFinderModel travelFinderModel) {
        mFlowLevel = flowLevel;
        mFlowRequestHandlerListener = flowRequestHandlerListener;
        mTravelFinderModel = travelFinderModel;
    }

    public void performFlowRequest(Context context) {
        FlowRequestHandler flowRequestHandler = FlowRequestHandlerFactory.createFlowRequestHandler(context, mFlowLevel);
        flowRequestHandler.setListener(mFlowRequestHandlerListener);

        // The current context is read from the settings manager on each call, not at construction,
        // so the fetch uses whatever context is in effect when the request starts.
        SettingsManagerInterface settingsManager = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
        LturContext currentContext = settingsManager.getCurrentContext();

        flowRequestHandler.fetchFlowData(mTravelFinderModel, currentContext);
    }
}
