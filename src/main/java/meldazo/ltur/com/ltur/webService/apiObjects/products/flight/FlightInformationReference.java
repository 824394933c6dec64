/*
 * Carries the identifiers that refer to a flight (id, code, key and booking code) as strings
 * mapped from JSON. The copy constructor copies the four strings. Both equals and hashCode use the
 * same four fields and handle nulls, so equal references hash alike and can serve as map keys or
 * set entries.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.flight;

import com.google.gson.annotations.SerializedName;

public class FlightInformationReference {
    @SerializedName("flightId")
    private String mFlightId;

    @SerializedName("flightCode")
    private String mFlightCode;

    @SerializedName("flightKey")
    private String mFlightKey;

    @SerializedName("bookingCode")
    private String mBookingCode;
    //--------------------------------------------------------------------------------------
    //<editor-fold desc="Getter and Setter">
    public String getFlightId() {
        return mFlightId;
    }

    public void setFlightId(String flightId) {
        this.mFlightId = flightId;
    }

    public String getFlightCode() {
        return mFlightCode;
    }

    public void setFlightCode(String flightCode) {
        this.mFlightCode = flightCode;
    }

    public String getFlightKey() {
        return mFlightKey;
    }

    public void setFlightKey(String flightKey) {
        this.mFlightKey = flightKey;
    }

    public String getBookingCode() {
        return mBookingCode;
    }

    public void setBookingCode(String bookingCode) {
        this.mBookingCode = bookingCode;
    }
    //</editor-fold>
    //--------------------------------------------------------------------------------------

    public FlightInformationReference(FlightInformationReference flight) {
        // The argument must be non-null; its four strings are assigned directly, since String
        // values cannot change.
        mFlightId = flight.getFlightId();
        mFlightCode = flight.getFlightCode();
        mFlightKey = flight.getFlightKey();
        mBookingCode = flight.getBookingCode();
    }

    public FlightInformationReference() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FlightInformationReference that = (FlightInformationReference) o;

        // Fields may be null when a JSON key is missing; two nulls compare as equal.
        if (mFlightId != null ? !mFlightId.equals(that.mFlightId) : that.mFlightId != null) return false;
        if (mFlightCode != null ? !mFlightCode.equals(that.mFlightCode) : that.mFlightCode != null) return false;
        if (mFlightKey != null ? !mFlightKey.equals(that.mFlightKey) : that.mFlightKey != null) return false;
        return mBookingCode != null ? mBookingCode.equals(that.mBookingCode) : that.mBookingCode == null;
    }

    @Override
    public int hashCode() {
        // Combines the four fields with factor 31; a null field counts as 0.
        int result = mFlightId != null ? mFlightId.hashCode() : 0;
        result = 31 * result + (mFlightCode != null ? mFlightCode.hashCode() : 0);
        result = 31 * result + (mFlightKey != null ? mFlightKey.hashCode() : 0);
        // For example, if only a flight id with hash h is set, the result is h·31³ = 29791h; if
        // only a booking code "A" is set, the result is 65, the hash of "A".
        result = 31 * result + (mBookingCode != null ? mBookingCode.hashCode() : 0);
        return result;
    }
}
