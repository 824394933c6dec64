/*
 * Supplies form-data request handlers. Each call obtains a request manager for the given context
 * from RequestManagerFactory and builds a handler bound to that manager and context.
 */
package meldazo.ltur.com.ltur.webService.requestHandlerFactory;

import android.content.Context;

import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.factory.RequestManagerFactory;
import meldazo.ltur.com.ltur.webService.requestHandler.FormDataRequestHandler;

public class FormDataRequestHandlerFactory {

    /**
     * Creates a new FormDataRequestHandler instance.
     *
     * @param context Android context
     * @return new FormDataRequestHandler instance
     */
    public static FormDataRequestHandler createFormDataRequestHandler(final Context context) {
        // The handler's transport is chosen by RequestManagerFactory, not by this class.
        RequestManagerInterface requestManagerInterface = RequestManagerFactory.createRequestManager(context);

        LturLogger.debug(FormDataRequestHandlerFactory.class.getName(), "Creating new FormDataRequestHandler instance.");

        // The context goes to both the manager factory and the handler.
        return new FormDataRequestHandler(requestManagerInterface, context);
    }

}
