/*
 * Holds the search form data: a context, travellers, a travel period, and four lists of trip type,
 * departure airport, product and option groups, each mapped by Gson from its JSON key. It
 * implements FormDataInterface through plain getters and setters that store and return the given
 * objects as they are. The copy constructor builds a deep copy by calling each nested type's copy
 * constructor and rebuilding every list element by element, so the copy can be edited while the
 * source stays unchanged. equals compares all seven parts, and hashCode combines them in the same
 * order.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.DepartureAirportGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.optionGroups.OptionGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.TravelPeriod;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Travellers;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.tripTypeGroups.TripTypeGroup;

public class FormData implements FormDataInterface {

    @SerializedName("context")
    private LturContext mContext;

    @SerializedName("travellers")
    private Travellers mTravellers;

    @SerializedName("travelPeriod")
    private TravelPeriod mTravelPeriod;

    @SerializedName("tripTypeGroups")
    private List<TripTypeGroup> mTripTypeGroups;

    @SerializedName("departureAirportGroups")
    private List<DepartureAirportGroup> mDepartureAirportGroups;

    @SerializedName("productGroups")
    private List<ProductGroup> mProductGroups;

    @SerializedName("optionGroups")
    private List<OptionGroup> mOptionGroups;

    /**
     * Copy constructor.
     */
    public FormData(FormData formData) {
        // Each nested object is copied through its own copy constructor rather than shared, so
        // later changes to the copy's context, travellers or period do not reach the source.
        this.mContext = new LturContext(formData.getContext());

        this.mTravellers = new Travellers(formData.getTravellers());
        this.mTravelPeriod = new TravelPeriod(formData.getTravelPeriod());

        // The four list blocks follow one pattern: a new ArrayList, then one copied element per
        // source element, keeping the source order.
        this.mTripTypeGroups = new ArrayList<>();
        for (TripTypeGroup item : formData.getTripTypeGroups()) {
            TripTypeGroup copiedItem = new TripTypeGroup(item);
            mTripTypeGroups.add(copiedItem);
        }

        this.mDepartureAirportGroups = new ArrayList<>();
        for (DepartureAirportGroup item : formData.getDepartureAirportGroups()) {
            DepartureAirportGroup copiedItem = new DepartureAirportGroup(item);
            mDepartureAirportGroups.add(copiedItem);
        }

        this.mProductGroups = new ArrayList<>();
        for (ProductGroup item : formData.getProductGroups()) {
            ProductGroup copiedItem = new ProductGroup(item);
            mProductGroups.add(copiedItem);
        }

        this.mOptionGroups = new ArrayList<>();
        for (OptionGroup item : formData.getOptionGroups()) {
            OptionGroup copiedItem = new OptionGroup(item);
            mOptionGroups.add(copiedItem);
        }
    }

    public FormData() {

    }


    /**
     * Returns the stored context itself, not a copy, so changes made through it change this
     * FormData.
     */
    @Override
    public LturContext getContext() {
        return mContext;
    }

    @Override
    public void setContext(LturContext mContext) {
        this.mContext = mContext;
    }

    @Override
    public Travellers getTravellers() {
        return mTravellers;
    }

    @Override
    public void setTravellers(Travellers mTravellers) {
        this.mTravellers = mTravellers;
    }

    @Override
    public TravelPeriod getTravelPeriod() {
        return mTravelPeriod;
    }

    @Override
    public void setTravelPeriod(TravelPeriod mTravelPeriod) {
        this.mTravelPeriod = mTravelPeriod;
    }

    /**
     * Returns the stored list, so adding or removing groups through it alters this object.
     */
    @Override
    public List<TripTypeGroup> getTripTypeGroups() {
        return mTripTypeGroups;
    }

    /**
     * Stores the caller's list reference; later changes the caller makes to that list show up
     * here.
     */
    @Override
    public void setTripTypeGroups(List<TripTypeGroup> mTripTypeGroups) {
        this.mTripTypeGroups = mTripTypeGroups;
    }

    @Override
    public List<DepartureAirportGroup> getDepartureAirportGroups() {
        return mDepartureAirportGroups;
    }

    @Override
    public void setDepartureAirportGroups(List<DepartureAirportGroup> mDepartureAirportGroups) {
        this.mDepartureAirportGroups = mDepartureAirportGroups;
    }

    @Override
    public List<ProductGroup> getProductGroups() {
        return mProductGroups;
    }

    @Override
    public void setProductGroups(List<ProductGroup> mProductGroups) {
        this.mProductGroups = mProductGroups;
    }

    @Override
    public List<OptionGroup> getOptionGroups() {
        return mOptionGroups;
    }

    @Override
    public void setOptionGroups(List<OptionGroup> mOptionGroups) {
        this.mOptionGroups = mOptionGroups;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FormData formData = (FormData) o;

        // Checks run in declaration order and stop at the first mismatch; list fields compare
        // element by element in order.
        if (!mContext.equals(formData.mContext)) return false;
        if (!mTravellers.equals(formData.mTravellers)) return false;
        if (!mTravelPeriod.equals(formData.mTravelPeriod)) return false;
        if (!mTripTypeGroups.equals(formData.mTripTypeGroups)) return false;
        if (!mDepartureAirportGroups.equals(formData.mDepartureAirportGroups)) return false;
        if (!mProductGroups.equals(formData.mProductGroups)) return false;
        return mOptionGroups.equals(formData.mOptionGroups);

    }

    @Override
    public int hashCode() {
        // Starts from the context hash, then for each further field multiplies by 31 and adds that
        // field's hash, in the same order that equals uses.
        int result = mContext.hashCode();
        result = 31 * result + mTravellers.hashCode();
        result = 31 * result + mTravelPeriod.hashCode();
        result = 31 * result + mTripTypeGroups.hashCode();
        result = 31 * result + mDepartureAirportGroups.hashCode();
        result = 31 * result + mProductGroups.hashCode();
        result = 31 * result + mOptionGroups.hashCode();
        return result;
    }
}
