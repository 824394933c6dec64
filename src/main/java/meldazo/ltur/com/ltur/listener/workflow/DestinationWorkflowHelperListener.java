package meldazo.ltur.com.ltur.listener.workflow;

import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;

/**
 * The listener to get fetched flow requests data from the {@link meldazo.ltur.com.ltur.workflow.DestinationWorkflowHelper}
 */
public interface DestinationWorkflowHelperListener {

    void onFinishFetchingProductGroups(FlowRootProductGroup flowRootProductGroup);

    /**
     * Carries the groupUid alongside the result so a listener can tell which group's products
     * arrived.
     */
    void onFinishFetchingProducts(FlowRootProductGroup flowRootProductGroup, String groupUid);
}
