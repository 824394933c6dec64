/*
 * Supplies handlers that request password-reset emails. Each call obtains a request manager for
 * the context from RequestManagerFactory, logs the creation at debug level, and returns a newly
 * constructed SendPasswordResetEmailRequestHandler wired to that manager and context.
 */
package meldazo.ltur.com.ltur.webService.requestHandlerFactory.authentication;

import android.content.Context;

import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.factory.RequestManagerFactory;
import meldazo.ltur.com.ltur.webService.requestHandler.authentication.SendPasswordResetEmailRequestHandler;

public class SendPasswordResetEmailRequestHandlerFactory {

    /**
     * Creates a new send password reset E-Mail request handler instance.
     *
     * @param context Android context
     * @return new {@link SendPasswordResetEmailRequestHandler} instance
     */
    public static SendPasswordResetEmailRequestHandler createSendPasswordResetEmailRequestHandlerFactory(final Context context) {
        // Despite the method's name, it returns a handler, not a factory; the manager it needs is
        // requested on each call.
        RequestManagerInterface requestManagerInterface = RequestManagerFactory.createRequestManager(context);

        LturLogger.debug(SendPasswordResetEmailRequestHandlerFactory.class.getName(), "Creating new SendPasswordResetEmailRequestHandler instance.");

        // The context given to the handler is the one used to obtain its manager.
        return new SendPasswordResetEmailRequestHandler(requestManagerInterface, context);
    }

}
