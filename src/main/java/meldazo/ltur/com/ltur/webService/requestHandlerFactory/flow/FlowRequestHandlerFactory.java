package meldazo.ltur.com.ltur.webService.requestHandlerFactory.flow;

import android.content.Context;

import bean_manager.BeanManager;

import meldazo.ltur.com.ltur.constants.enums.FlowLevel;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.factory.RequestManagerFactory;
import meldazo.ltur.com.ltur.webService.requestHandler.flow.FlowRequestHandler;

/**
 * Factory to get an instance of the {@link FlowRequestHandler}.
 */
public final class FlowRequestHandlerFactory {

    /**
     * Only static factory methods; instances are not meant to exist.
     */
    private FlowRequestHandlerFactory() {
    }

    /**
     * Creates an instance of the {@link FlowRequestHandler} with the needed {@link RequestManagerInterface}.
     *
     * @param flowLevel describes the level at which the flow request will be created.
     */
    public static FlowRequestHandler createFlowRequestHandler(Context context, FlowLevel flowLevel) {
        // Each flow handler gets its own request manager, so cancelling one flow leaves other
        // handlers untouched.
        final RequestManagerInterface requestManager = RequestManagerFactory.createRequestManager(context);
        LturLogger.debug(FlowRequestHandlerFactory.class.getName(), "Creating new FlowRequestHandlerFactory instance.");
        // The flow level's ordinal selects which registered implementation is built, so reordering
        // the FlowLevel constants changes the chosen handler. Constructor types and arguments must
        // stay in the same order.
        return (FlowRequestHandler) BeanManager
                .createInstanceForInterface(new Class[]{RequestManagerInterface.class, Context.class},
                        flowLevel.ordinal(),
                        FlowRequestHandler.class,
                        new Object[]{requestManager, context});
    }

}
