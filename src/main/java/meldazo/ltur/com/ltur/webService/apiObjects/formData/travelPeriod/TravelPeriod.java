/*
 * Groups the departure date window, the return date window and the allowed durations that Gson
 * reads from the "departureDate", "returnDate" and "duration" keys. The copy constructor builds
 * each part through that part's own copy constructor, so the copy owns its date objects and its
 * duration list. equals and hashCode delegate to the three parts in turn.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod;

import com.google.gson.annotations.SerializedName;

/**
 * Model for the travel period of a travel.
 * The model combines the different important dates for a travel request.
 */

public class TravelPeriod {

    //VARIABLES
    @SerializedName("departureDate")
    private TravelDate mDepartureDate;

    @SerializedName("returnDate")
    private TravelDate mReturnDate;

    @SerializedName("duration")
    private Duration mDuration;

    //CONSTRUCTORS
    public TravelPeriod(TravelPeriod travelPeriod) {
        // The source must have all three parts set, because each copy constructor reads from its
        // argument.
        mDepartureDate = new TravelDate(travelPeriod.getDepartureDate());
        mReturnDate = new TravelDate(travelPeriod.getReturnDate());
        mDuration = new Duration(travelPeriod.getDuration());
    }

    public TravelPeriod() {
    }

    //GETTERS SETTERS
    public TravelDate getDepartureDate() {
        return mDepartureDate;
    }

    public void setDepartureDate(TravelDate departureDate) {
        mDepartureDate = departureDate;
    }

    public TravelDate getReturnDate() {
        return mReturnDate;
    }

    public void setReturnDate(TravelDate returnDate) {
        mReturnDate = returnDate;
    }

    public Duration getDuration() {
        return mDuration;
    }

    public void setDuration(Duration duration) {
        mDuration = duration;
    }

    //EQUALS HASH
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TravelPeriod that = (TravelPeriod) o;

        // Stops at the first differing part; this object's three parts must be non-null, and
        // hashCode has the same requirement.
        if (!mDepartureDate.equals(that.mDepartureDate)) return false;
        if (!mReturnDate.equals(that.mReturnDate)) return false;
        return mDuration.equals(that.mDuration);
    }

    @Override
    public int hashCode() {
        int result = mDepartureDate.hashCode();
        result = 31 * result + mReturnDate.hashCode();
        result = 31 * result + mDuration.hashCode();
        return result;
    }
}
