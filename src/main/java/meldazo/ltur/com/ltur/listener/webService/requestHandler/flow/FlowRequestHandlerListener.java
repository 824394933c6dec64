/*
 * Callback contract for flow requests, with separate success callbacks for a single
 * FlowRootProduct and for a FlowRootProductGroup.
 */
package meldazo.ltur.com.ltur.listener.webService.requestHandler.flow;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.RequestHandlerListener;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProduct;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.webService.requestHandler.flow.FlowRequestHandler;

/**
 * Implementers must provide both callbacks plus those inherited from RequestHandlerListener,
 * whichever one the handler ends up calling.
 */
public interface FlowRequestHandlerListener extends RequestHandlerListener {
    void onFetchedFlowRootProduct(FlowRequestHandler flowRequestHandler, FlowRootProduct flowRootProduct);

    void onFetchedFlowRootProductGroup(FlowRequestHandler flowRequestHandler, FlowRootProductGroup flowRootProductGroup);
}
