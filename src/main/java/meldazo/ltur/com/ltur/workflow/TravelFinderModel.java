/*
 * Holds the search criteria picked in the travel finder: five single-value fields that start null
 * and four collections that start empty. The copy constructor produces a separate snapshot.
 * equals, hashCode and toString each cover all nine fields, so any change to a selection makes a
 * model compare unequal to its earlier copy.
 */
package meldazo.ltur.com.ltur.workflow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.Airport;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.DepartureAirportGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.optionGroups.OptionGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.DurationValue;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.TravelDate;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Travellers;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.tripTypeGroups.TripType;
import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResultObjectInterface;

/**
 * This model contains the data entered or selected in the travel finder.
 */
public class TravelFinderModel {
    private DurationValue mSelectedDurationValue;
    private TravelDate mDepartureDate;
    private TravelDate mReturnDate;
    private Travellers mTravellers;
    /**
     * The four collections start empty. The copy constructor, equals and hashCode call methods on
     * them without null checks, so the setters must not be given null.
     */
    private List<OptionGroup> mOptionGroupList = new ArrayList<>();
    private Set<TripType> mTripTypeSet = new HashSet<>();
    private Set<Airport> mAirportSet = new HashSet<>();
    private DepartureAirportGroup mDepartureAirportGroup;
    private Set<SearchResultObjectInterface> mSearchResultObjectSet = new HashSet<>();

    public TravelFinderModel() {
        // Default constructor
    }

    /**
     * Copies the five single-value fields through their own copy constructors and keeps null as
     * null. The four collections get new containers holding the same element objects. Adding or
     * removing elements in the copy leaves other untouched, but changing a shared element shows in
     * both. other must not be null.
     */
    public TravelFinderModel(TravelFinderModel other) {
        mSelectedDurationValue = other.mSelectedDurationValue != null ? new DurationValue(
                other.mSelectedDurationValue) : null;
        mDepartureDate =
                other.mDepartureDate != null ? new TravelDate(other.mDepartureDate) : null;
        mReturnDate = other.mReturnDate != null ? new TravelDate(other.mReturnDate) : null;
        mTravellers = other.mTravellers != null ? new Travellers(other.mTravellers) : null;

        mOptionGroupList = new ArrayList<>(other.mOptionGroupList);
        mTripTypeSet = new HashSet<>(other.mTripTypeSet);
        mAirportSet = new HashSet<>(other.mAirportSet);

        mDepartureAirportGroup = other.mDepartureAirportGroup != null ? new DepartureAirportGroup(
                other.mDepartureAirportGroup) : null;

        mSearchResultObjectSet = new HashSet<>(other.mSearchResultObjectSet);
    }

    public DurationValue getSelectedDurationValue() {
        return mSelectedDurationValue;
    }

    public void setSelectedDurationValue(DurationValue mSelectedDurationValue) {
        this.mSelectedDurationValue = mSelectedDurationValue;
    }

    public TravelDate getDepartureDate() {
        return mDepartureDate;
    }

    public void setDepartureDate(TravelDate departureDate) {
        mDepartureDate = departureDate;
    }

    public TravelDate getReturnDate() {
        return mReturnDate;
    }

    public void setReturnDate(TravelDate mReturnDate) {
        this.mReturnDate = mReturnDate;
    }

    public Travellers getTravellers() {
        return mTravellers;
    }

    public void setTravellers(Travellers travellers) {
        mTravellers = travellers;
    }

    /**
     * Returns the live list, not a copy, so edits through it change this model and its hash.
     */
    public List<OptionGroup> getOptionGroupList() {
        return mOptionGroupList;
    }

    /**
     * Stores the given list itself, so later edits by the caller show up in this model.
     */
    public void setOptionGroupList(List<OptionGroup> optionGroupList) {
        mOptionGroupList = optionGroupList;
    }

    public Set<TripType> getTripTypeSet() {
        return mTripTypeSet;
    }

    public void setTripTypeSet(Set<TripType> tripTypeSet) {
        mTripTypeSet = tripTypeSet;
    }

    public Set<Airport> getAirportSet() {
        return mAirportSet;
    }

    public void setAirportSet(Set<Airport> airportSet) {
        mAirportSet = airportSet;
    }

    public DepartureAirportGroup getDepartureAirportGroup() {
        return mDepartureAirportGroup;
    }

    public void setDepartureAirportGroup(DepartureAirportGroup departureAirportGroup) {
        mDepartureAirportGroup = departureAirportGroup;
    }

    public Set<SearchResultObjectInterface> getSearchResultObjectSet() {
        return mSearchResultObjectSet;
    }

    public void setSearchResultObjectSet(Set<SearchResultObjectInterface> searchResultObjectSet) {
        mSearchResultObjectSet = searchResultObjectSet;
    }

    /**
     * Compares all nine fields. For the five nullable ones, two nulls count as equal. The list
     * comparison depends on order, while the set comparisons ignore it. Because of the getClass
     * test, an instance of a subclass never equals a plain TravelFinderModel.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        TravelFinderModel that = (TravelFinderModel) o;

        if (mSelectedDurationValue != null ? !mSelectedDurationValue.equals(
                that.mSelectedDurationValue) : that.mSelectedDurationValue != null) {
            return false;
        }
        if (mDepartureDate != null ? !mDepartureDate.equals(that.mDepartureDate)
                : that.mDepartureDate != null) {
            return false;
        }
        if (mReturnDate != null ? !mReturnDate.equals(that.mReturnDate)
                : that.mReturnDate != null) {
            return false;
        }
        if (mTravellers != null ? !mTravellers.equals(that.mTravellers)
                : that.mTravellers != null) {
            return false;
        }
        if (!mOptionGroupList.equals(that.mOptionGroupList)) { return false; }
        if (!mTripTypeSet.equals(that.mTripTypeSet)) { return false; }
        if (!mAirportSet.equals(that.mAirportSet)) { return false; }
        if (mDepartureAirportGroup != null ? !mDepartureAirportGroup.equals(
                that.mDepartureAirportGroup) : that.mDepartureAirportGroup != null) {
            return false;
        }
        return mSearchResultObjectSet.equals(that.mSearchResultObjectSet);
    }

    /**
     * Combines the same nine fields as equals using the multiply-by-31 scheme, counting null as 0,
     * so equal models hash alike. Example with all single values null and all collections empty:
     * the running result stays 0 through the four nullable fields. The empty list makes it 1, and
     * the empty sets and null group take it to 31, 961, 29791 and finally 923521.
     */
    @Override
    public int hashCode() {
        int result = mSelectedDurationValue != null ? mSelectedDurationValue.hashCode() : 0;
        result = 31 * result + (mDepartureDate != null ? mDepartureDate.hashCode() : 0);
        result = 31 * result + (mReturnDate != null ? mReturnDate.hashCode() : 0);
        result = 31 * result + (mTravellers != null ? mTravellers.hashCode() : 0);
        // The collections are mutable and returned live, so editing them changes the hash. A model
        // must not be edited while it sits in a hash-based collection.
        result = 31 * result + mOptionGroupList.hashCode();
        result = 31 * result + mTripTypeSet.hashCode();
        result = 31 * result + mAirportSet.hashCode();
        result = 31 * result + (mDepartureAirportGroup != null ? mDepartureAirportGroup.hashCode()
                : 0);
        result = 31 * result + mSearchResultObjectSet.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, using each field's own toString; a null field
        // prints as null.
        return "TravelFinderModel{" +
                "mSelectedDurationValue=" + mSelectedDurationValue +
                ", mDepartureDate=" + mDepartureDate +
                ", mReturnDate=" + mReturnDate +
                ", mTravellers=" + mTravellers +
                ", mOptionGroupList=" + mOptionGroupList +
                ", mTripTypeSet=" + mTripTypeSet +
                ", mAirportSet=" + mAirportSet +
                ", mDepartureAirportGroup=" + mDepartureAirportGroup +
                ", mSearchResultObjectSet=" + mSearchResultObjectSet +
                '}';
    }
}
