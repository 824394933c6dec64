/*
 * Shared base extended by the THREE and FOUR handlers, replacing the parent's success handling. It
 * parses the payload as a single FlowRootProduct instead of a FlowRootProductGroup and reports it
 * through onFetchedFlowRootProduct on the UI event queue. The class and its constructor are
 * package-private, so only handlers in this package can extend it.
 */
package meldazo.ltur.com.ltur.webService.requestHandler.flow;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.ui.uievents.UiEventQueueHelper;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProduct;

abstract class FlowRootProductRequestHandler extends FlowRequestHandler {

    FlowRootProductRequestHandler(RequestManagerInterface requestManager, Context context) {
        super(requestManager, context);
    }

    /**
     * Does not call super, so FlowRequestHandler's FlowRootProductGroup parsing never runs for
     * these handlers.
     */
    @Override
    public void onRequestFinishedWithSuccess(RequestManagerInterface requestManager,
                                             LturResponse response, LturRequest request) {
        Type type = new TypeToken<FlowRootProduct>() {
        }.getType();
        final FlowRootProduct flowRootProduct =
                GsonParser.objectFromJson(new String(response.getPayload()), type);

        // With no listener set, the parsed product is discarded.
        if (getListener() != null) {
            LturLogger.debug(getClass().getName(), "Fetched flow four successfully");

            UiEventQueueHelper.addRunnableAsUiEventToQueue(new Runnable() {
                @Override
                public void run() {
                    getListener().onFetchedFlowRootProduct(FlowRootProductRequestHandler.this,
                            flowRootProduct);
                }
            });
        }
    }
}
