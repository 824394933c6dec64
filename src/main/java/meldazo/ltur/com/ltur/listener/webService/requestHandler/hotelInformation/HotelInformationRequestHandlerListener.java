/*
 * Callback contract delivering fetched HotelInformation together with the handler that fetched it,
 * so one listener can serve several handlers and tell them apart.
 */
package meldazo.ltur.com.ltur.listener.webService.requestHandler.hotelInformation;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.RequestHandlerListener;
import meldazo.ltur.com.ltur.webService.apiObjects.products.hotelInformation.HotelInformation;
import meldazo.ltur.com.ltur.webService.requestHandler.hotelInformation.HotelInformationRequestHandler;

public interface HotelInformationRequestHandlerListener extends RequestHandlerListener {
    void onFetchedHotelInformation(HotelInformationRequestHandler hotelInformationRequestHandler, HotelInformation hotelInformation);
}
