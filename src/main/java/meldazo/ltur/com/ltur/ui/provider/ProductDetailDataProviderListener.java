/*
 * Callbacks for a hotel information fetch: start and finish, then either the fetched result or a
 * failure without details.
 */
package meldazo.ltur.com.ltur.ui.provider;

import meldazo.ltur.com.ltur.webService.apiObjects.products.hotelInformation.HotelInformation;

public interface ProductDetailDataProviderListener {

    void onStartFetchingHotelInformation();
    void onFinishFetchingHotelInformation();
    void onSuccessfullyFetchedHotelInformation(HotelInformation hotelInformation);
    void onFailedFetchingHotelInformation();

}
