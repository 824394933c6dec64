package meldazo.ltur.com.ltur.webService.requestHandlerFactory.bookmarks;

import android.content.Context;

import bean_manager.BeanManager;

import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.factory.RequestManagerFactory;
import meldazo.ltur.com.ltur.webService.requestHandler.bookmarks.BookmarkRequestHandler;

/**
 * Factory to create the bookmark requests handler with the request manager implementation.
 */
public class BookmarkRequestHandlerFactory {

    /**
     * Creates the bookmark request handler with the currently saved {@link LturContext}.
     */
    public static BookmarkRequestHandler createBookmarkRequestHandler(Context context) {
        // Reads the saved context from the settings bean at each call, so a handler keeps the
        // context current at creation and does not follow later changes.
        return BookmarkRequestHandlerFactory.createBookmarkRequestHandler(
                context,
                BeanManager.getInstanceForInterface(SettingsManagerInterface.class).getCurrentContext());
    }

    /**
     * Creates the bookmark request handler with the given {@link LturContext}.
     */
    public static BookmarkRequestHandler createBookmarkRequestHandler(Context context, LturContext lturContext) {
        // A new request manager is created per handler, so each handler tracks and cancels only
        // its own requests.
        final RequestManagerInterface requestManager = RequestManagerFactory.createRequestManager(context);
        LturLogger.debug(BookmarkRequestHandlerFactory.class.getName(), "Creating new BookmarkRequestHandler instance.");

        // The handler gets the same context that built its request manager.
        return new BookmarkRequestHandler(requestManager, lturContext, context);
    }

}
