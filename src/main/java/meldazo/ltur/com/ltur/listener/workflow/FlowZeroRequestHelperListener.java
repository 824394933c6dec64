package meldazo.ltur.com.ltur.listener.workflow;

import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProduct;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;

/**
 * An listener for the {@link meldazo.ltur.com.ltur.workflow.FlowZeroRequestHelper} to store the data somewhere
 */
public interface FlowZeroRequestHelperListener {

    /**
     * Products and product groups are delivered through separate callbacks, each handing over its
     * own result type.
     */
    void onFlowRootProductFetched(FlowRootProduct flowRootProduct);
    void onFlowRootProductGroupFetched(FlowRootProductGroup flowRootProductGroup);
}
