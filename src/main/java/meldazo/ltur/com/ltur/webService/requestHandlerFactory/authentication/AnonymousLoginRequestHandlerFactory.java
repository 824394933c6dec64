package meldazo.ltur.com.ltur.webService.requestHandlerFactory.authentication;

import android.content.Context;

import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.factory.RequestManagerFactory;
import meldazo.ltur.com.ltur.webService.requestHandler.authentication.AnonymousLoginRequestHandler;

/**
 * Final with a private constructor; handlers come only from the static method, and each call
 * returns a new one.
 */
public final class AnonymousLoginRequestHandlerFactory {

    /**
     * Static factory, not meant to be instantiated.
     */
    private AnonymousLoginRequestHandlerFactory() {
        // constructor must not be public
    }

    /**
     * Creates a new {@link AnonymousLoginRequestHandler} instance.
     *
     * @param context Android context.
     * @return new {@link AnonymousLoginRequestHandler} instance
     */
    public static AnonymousLoginRequestHandler createAnonymousLoginRequestHandler(final Context context) {
        // The anonymous login handler gets a request manager built just for it from the given
        // context.
        RequestManagerInterface requestManagerInterface = RequestManagerFactory.createRequestManager(context);

        LturLogger.debug(AnonymousLoginRequestHandlerFactory.class.getName(), "Creating new AnonymousLoginRequestHandler instance.");

        return new AnonymousLoginRequestHandler(requestManagerInterface, context);
    }

}
