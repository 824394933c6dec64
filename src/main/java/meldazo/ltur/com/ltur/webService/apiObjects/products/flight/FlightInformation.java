/*
 * Describes one flight leg as mapped from JSON: provider, airline, flight number and codes,
 * classes, duration, departure and arrival airports with date-time strings, a stop-over count, and
 * a list of nested FlightInformation segments. The copy constructor makes new Airline and Airport
 * objects through their copy constructors and copies each segment recursively. Both equals and
 * hashCode cover the same thirteen fields and handle nulls, so they stay consistent with each
 * other. Segment lists are compared entry by entry, in order.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.flight;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.Airport;

public class FlightInformation {
    @SerializedName("segments")
    private List<FlightInformation> mSegments = new ArrayList<>();

    @SerializedName("provider")
    private String mProvider;

    @SerializedName("airline")
    private Airline mAirline;

    @SerializedName("flightNumber")
    private String mFlightNumber;

    @SerializedName("flightCode")
    private String mFlightCode;

    /**
     * The JSON key is "flightClass", while the accessors call this value the travel class.
     */
    @SerializedName("flightClass")
    private String mTravelClass;

    @SerializedName("bookingClass")
    private String mBookingClass;

    /**
     * Like the stop-over count, this int is 0 when the JSON lacks the key, and equals and hashCode
     * treat that 0 as a real value.
     */
    @SerializedName("duration")
    private int mDuration;

    @SerializedName("departureAirport")
    private Airport mDepartureAirport;

    /**
     * Date-times are kept as raw strings, so equality is textual: the same instant written in two
     * formats does not compare equal.
     */
    @SerializedName("departureDateTime")
    private String mDepartureDateTime;

    @SerializedName("arrivalAirport")
    private Airport mArrivalAirport;

    @SerializedName("arrivalDateTime")
    private String mArrivalDateTime;

    @SerializedName("stopOver")
    private int mStopOver;
    //--------------------------------------------------------------------------------------
    //<editor-fold desc="Getter and Setter">
    public String getProvider() {
        return mProvider;
    }

    public void setProvider(String provider) {
        this.mProvider = provider;
    }

    public Airline getAirline() {
        return mAirline;
    }

    public void setAirline(Airline airline) {
        this.mAirline = airline;
    }

    public String getFlightNumber() {
        return mFlightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.mFlightNumber = flightNumber;
    }

    public String getFlightCode() {
        return mFlightCode;
    }

    public void setFlightCode(String flightCode) {
        this.mFlightCode = flightCode;
    }

    public String getTravelClass() {
        return mTravelClass;
    }

    public void setTravelClass(String travelClass) {
        this.mTravelClass = travelClass;
    }

    public String getBookingClass() {
        return mBookingClass;
    }

    public void setBookingClass(String bookingClass) {
        this.mBookingClass = bookingClass;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int duration) {
        this.mDuration = duration;
    }

    public Airport getDepartureAirport() {
        return mDepartureAirport;
    }

    public void setDepartureAirport(Airport departureAirport) {
        this.mDepartureAirport = departureAirport;
    }

    public String getDepartureDateTime() {
        return mDepartureDateTime;
    }

    public void setDepartureDateTime(String departureDateTime) {
        this.mDepartureDateTime = departureDateTime;
    }

    public Airport getArrivalAirport() {
        return mArrivalAirport;
    }

    public void setArrivalAirport(Airport arrivalAirport) {
        this.mArrivalAirport = arrivalAirport;
    }

    public String getArrivalDateTime() {
        return mArrivalDateTime;
    }

    public void setArrivalDateTime(String arrivalDateTime) {
        this.mArrivalDateTime = arrivalDateTime;
    }

    public int getStopOver() {
        return mStopOver;
    }

    public void setStopOver(int stopOver) {
        this.mStopOver = stopOver;
    }

    public List<FlightInformation> getSegments() {
        return mSegments;
    }

    /**
     * Setting null here makes the copy constructor throw NullPointerException when it iterates the
     * segments, although equals and hashCode accept a null list.
     */
    public void setSegments(List<FlightInformation> segments) {
        this.mSegments = segments;
    }
    //</editor-fold>
    //--------------------------------------------------------------------------------------

    public FlightInformation() {
    }

    /**
     * The airline and both airports go through their copy constructors instead of being shared,
     * while strings and ints are assigned directly.
     */
    public FlightInformation(FlightInformation flightInformation) {
        mProvider = flightInformation.getProvider();
        mAirline = new Airline(flightInformation.getAirline());
        mFlightNumber = flightInformation.getFlightNumber();
        mFlightCode = flightInformation.getFlightCode();
        mTravelClass = flightInformation.getTravelClass();
        mBookingClass = flightInformation.getBookingClass();
        mDuration = flightInformation.getDuration();
        mDepartureAirport = new Airport(flightInformation.getDepartureAirport());
        mDepartureDateTime = flightInformation.getDepartureDateTime();
        mArrivalAirport = new Airport(flightInformation.getArrivalAirport());
        mArrivalDateTime = flightInformation.getArrivalDateTime();
        mStopOver = flightInformation.getStopOver();

        // Each segment is copied by this same constructor, so nested segments are copied to any
        // depth; the source's segment list must not be null.
        mSegments = new ArrayList<>();
        for (FlightInformation segment : flightInformation.getSegments()) {
            FlightInformation segmentCopy = new FlightInformation(segment);
            mSegments.add(segmentCopy);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FlightInformation that = (FlightInformation) o;

        // The two int fields are compared first, so a different duration or stop-over count
        // returns false before any object comparison.
        if (mDuration != that.mDuration) return false;
        if (mStopOver != that.mStopOver) return false;
        if (mProvider != null ? !mProvider.equals(that.mProvider) : that.mProvider != null)
            return false;
        if (mAirline != null ? !mAirline.equals(that.mAirline) : that.mAirline != null)
            return false;
        if (mFlightNumber != null ? !mFlightNumber.equals(that.mFlightNumber) : that.mFlightNumber != null)
            return false;
        if (mFlightCode != null ? !mFlightCode.equals(that.mFlightCode) : that.mFlightCode != null)
            return false;
        if (mTravelClass != null ? !mTravelClass.equals(that.mTravelClass) : that.mTravelClass != null)
            return false;
        if (mBookingClass != null ? !mBookingClass.equals(that.mBookingClass) : that.mBookingClass != null)
            return false;
        if (mDepartureAirport != null ? !mDepartureAirport.equals(that.mDepartureAirport) : that.mDepartureAirport != null)
            return false;
        if (mDepartureDateTime != null ? !mDepartureDateTime.equals(that.mDepartureDateTime) : that.mDepartureDateTime != null)
            return false;
        if (mArrivalAirport != null ? !mArrivalAirport.equals(that.mArrivalAirport) : that.mArrivalAirport != null)
            return false;
        if (mArrivalDateTime != null ? !mArrivalDateTime.equals(that.mArrivalDateTime) : that.mArrivalDateTime != null)
            return false;
        // List.equals compares segments pairwise in order and calls this equals for each nested
        // segment.
        return mSegments != null ? mSegments.equals(that.mSegments) : that.mSegments == null;

    }

    @Override
    public int hashCode() {
        // Folds the fields in a fixed order with factor 31, counting nulls as 0 and adding ints as
        // they are. For example, if everything is null or 0 except a stop-over count of 2 and an
        // empty segment list, the result stays 0 until 31·0 + 2 = 2, then becomes 31·2 + 1 = 63,
        // because an empty list hashes to 1.
        int result = mProvider != null ? mProvider.hashCode() : 0;
        result = 31 * result + (mAirline != null ? mAirline.hashCode() : 0);
        result = 31 * result + (mFlightNumber != null ? mFlightNumber.hashCode() : 0);
        result = 31 * result + (mFlightCode != null ? mFlightCode.hashCode() : 0);
        result = 31 * result + (mTravelClass != null ? mTravelClass.hashCode() : 0);
        result = 31 * result + (mBookingClass != null ? mBookingClass.hashCode() : 0);
        result = 31 * result + mDuration;
        result = 31 * result + (mDepartureAirport != null ? mDepartureAirport.hashCode() : 0);
        result = 31 * result + (mDepartureDateTime != null ? mDepartureDateTime.hashCode() : 0);
        result = 31 * result + (mArrivalAirport != null ? mArrivalAirport.hashCode() : 0);
        result = 31 * result + (mArrivalDateTime != null ? mArrivalDateTime.hashCode() : 0);
        result = 31 * result + mStopOver;
        result = 31 * result + (mSegments != null ? mSegments.hashCode() : 0);
        return result;
    }
}
