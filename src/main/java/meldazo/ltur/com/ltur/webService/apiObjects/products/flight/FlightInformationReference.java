package meldazo.ltur.com.ltur.webService.apiObjects.products.flight;

import com.google.gson.annotations.SerializedName;

/**
 * Reference fields that identify a flight; all four are strings filled from JSON.
 */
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

        // Every field must be non-null on this side, or equals throws NullPointerException; a
        // missing JSON key is enough to cause that.
        if (!mFlightId.equals(that.mFlightId)) return false;
        if (!mFlightCode.equals(that.mFlightCode)) return false;
        if (!mFlightKey.equals(that.mFlightKey)) return false;
        return mBookingCode.equals(that.mBookingCode);
    }

    @Override
    public int hashCode() {
        // Combines the four fields with factor 31; like equals, it throws when any field is null.
        int result = mFlightId.hashCode();
        result = 31 * result + mFlightCode.hashCode();
        result = 31 * result + mFlightKey.hashCode();
        result = 31 * result + mBookingCode.hashCode();
        return result;
    }
}
