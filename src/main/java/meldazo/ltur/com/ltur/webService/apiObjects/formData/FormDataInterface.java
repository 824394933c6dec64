/*
 * Declares get and set pairs for the seven parts of the search form: context, travellers, travel
 * period, and the trip type, departure airport, product and option group lists. FormData
 * implements it by keeping each value in a field. Code written against the interface can therefore
 * read or replace any one part without knowing the concrete class.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData;

import java.util.List;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.DepartureAirportGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.optionGroups.OptionGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.TravelPeriod;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Travellers;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.tripTypeGroups.TripTypeGroup;

public interface FormDataInterface {
    LturContext getContext();

    void setContext(LturContext mContext);

    Travellers getTravellers();

    void setTravellers(Travellers mTravellers);

    TravelPeriod getTravelPeriod();

    void setTravelPeriod(TravelPeriod mTravelPeriod);

    List<TripTypeGroup> getTripTypeGroups();

    void setTripTypeGroups(List<TripTypeGroup> mTripTypeGroups);

    List<DepartureAirportGroup> getDepartureAirportGroups();

    void setDepartureAirportGroups(List<DepartureAirportGroup> mDepartureAirportGroups);

    List<ProductGroup> getProductGroups();

    void setProductGroups(List<ProductGroup> mProductGroups);

    List<OptionGroup> getOptionGroups();

    void setOptionGroups(List<OptionGroup> mOptionGroups);
}
