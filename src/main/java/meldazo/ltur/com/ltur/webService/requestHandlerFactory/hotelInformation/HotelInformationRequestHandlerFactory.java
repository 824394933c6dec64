package meldazo.ltur.com.ltur.webService.requestHandlerFactory.hotelInformation;

import android.content.Context;

import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.factory.RequestManagerFactory;
import meldazo.ltur.com.ltur.webService.requestHandler.hotelInformation.HotelInformationRequestHandler;

/**
 * Factory to get an instance of the request handler for the hotel information.
 */
public final class HotelInformationRequestHandlerFactory {

    /**
     * Only static factory methods; instances are not meant to exist.
     */
    private HotelInformationRequestHandlerFactory() {
    }

    /**
     * Creates an instance of the {@link HotelInformationRequestHandler} with the needed {@link RequestManagerInterface}.
     */
    public static HotelInformationRequestHandler createHotelInformationRequestHandler(Context context) {
        // A new request manager per call keeps each handler's tracked requests separate.
        final RequestManagerInterface requestManager = RequestManagerFactory.createRequestManager(context);
        LturLogger.debug(HotelInformationRequestHandlerFactory.class.getName(), "Creating new HotelInformationRequestHandler instance.");

        // The handler is built directly, not through the bean manager, so no alternative
        // implementation can be substituted here.
        return new HotelInformationRequestHandler(requestManager, context);
    }

}
