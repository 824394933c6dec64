/*
 * Turns one FlightInformation into the detail entry shown for a single flight. The base class
 * first fills in the airport and time texts, and this constructor then adds the airline logo URL,
 * the airline name and a formatted duration text. The separator text and its bold flag are the
 * only mutable state and are changed through setters after construction. equals and hashCode look
 * only at the fields declared here, so the inherited airport and time texts play no part in
 * equality.
 */
package meldazo.ltur.com.ltur.ui.model.flight;

import android.content.Context;

import java.net.URL;
import java.util.concurrent.TimeUnit;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;
import meldazo.ltur.com.ltur.webService.apiObjects.products.flight.Airline;
import meldazo.ltur.com.ltur.webService.apiObjects.products.flight.FlightInformation;
import meldazo.ltur.com.ltur.webService.urlBuilder.airline.AirlineImageUrlBuilder;

/**
 * A representation of an flight offer for the ui.
 */
@SuppressWarnings("unused")
public class FlightDetailUiItem extends BaseSingleFlightUiItem implements BaseUiItemInterface {

    // region members

    /**
     * The image entry to show.
     */
    private URL mAirlineImageUrl;

    /**
     * The airline.
     */
    private String mAirline;

    /**
     * The total flight duration.
     */
    private String mDuration;

    /**
     * The separator text
     */
    private String mSeparatorText = "Test";
    private boolean mIsSeparatorTextBold = false;

    // endregion

    // region constructor

    /**
     * The constructor of this ui item.
     *
     * @param flightInformation the main information about the flight.
     */
    @SuppressWarnings("WeakerAccess")
    public FlightDetailUiItem(FlightInformation flightInformation, Context context) {
        // Must come first, because the base constructor reads the same flightInformation to build
        // the airport and time strings that the getters inherited from it return.
        super(flightInformation, context);

        Airline airline = flightInformation.getAirline();

        // The logo URL is derived only from the airline code, so two airlines with the same code
        // get the same image.
        mAirlineImageUrl = new AirlineImageUrlBuilder(airline.getCode()).buildUrl();

        mAirline = airline.getName();

        // The duration is treated as minutes; for example, 135 becomes 2 hours, since
        // TimeUnit.convert truncates, and 135 - 120 = 15 minutes.
        long duration = flightInformation.getDuration();
        long hourDuration = TimeUnit.HOURS.convert(duration, TimeUnit.MINUTES);
        long minutesDuration = duration - TimeUnit.MINUTES.convert(hourDuration, TimeUnit.HOURS);

        // The hours and minutes are filled into the list time template, giving the inner text that
        // is wrapped by the next step.
        String durationText =
                context.getString(R.string.flight_list_time_template, hourDuration,
                        minutesDuration);

        // The flight_duration resource is used as a format pattern, and String.format inserts
        // durationText into its placeholder.
        mDuration = context.getString(R.string.flight_duration);
        mDuration = String.format(mDuration, durationText);

        // todo proper separator text
    }

    // endregion

    // region getter setter

    @Override
    public int getViewTypeId() {
        // Returns the same DEFAULT ordinal as FlightListUiItem, so both item kinds report one view
        // type.
        return FlightListViewType.DEFAULT.ordinal();
    }

    public URL getAirlineImageUrl() {
        return mAirlineImageUrl;
    }

    public String getAirline() {
        return mAirline;
    }

    public String getDuration() {
        return mDuration;
    }

    public String getSeparatorText() {
        return mSeparatorText;
    }

    public void setSeparatorText(String separatorText) {
        this.mSeparatorText = separatorText;
    }

    public boolean isSeparatorTextBold() {
        return mIsSeparatorTextBold;
    }

    public void setSeparatorTextBold(boolean separatorTextBold) {
        this.mIsSeparatorTextBold = separatorTextBold;
    }

    // endregion

    // region equals

    @Override
    public boolean equals(Object o) {
        // Identity and exact-class checks come first, so a subclass instance never equals a
        // FlightDetailUiItem.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FlightDetailUiItem that = (FlightDetailUiItem) o;

        // The boolean is compared first because it is the cheapest check; each reference field is
        // then compared with null handled on both sides.
        if (mIsSeparatorTextBold != that.mIsSeparatorTextBold) return false;
        if (mAirlineImageUrl != null ? !mAirlineImageUrl.equals(that.mAirlineImageUrl) :
                that.mAirlineImageUrl != null)
            return false;
        if (mAirline != null ? !mAirline.equals(that.mAirline) : that.mAirline != null)
            return false;
        if (mDuration != null ? !mDuration.equals(that.mDuration) : that.mDuration != null)
            return false;
        return mSeparatorText != null ? mSeparatorText.equals(that.mSeparatorText) :
                that.mSeparatorText == null;

    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, combined with the usual multiplier 31,
        // so equal items get equal hashes.
        int result = mAirlineImageUrl != null ? mAirlineImageUrl.hashCode() : 0;
        result = 31 * result + (mAirline != null ? mAirline.hashCode() : 0);
        result = 31 * result + (mDuration != null ? mDuration.hashCode() : 0);
        result = 31 * result + (mSeparatorText != null ? mSeparatorText.hashCode() : 0);
        result = 31 * result + (mIsSeparatorTextBold ? 1 : 0);
        return result;
    }

    // endregion

    // region to string

    @Override
    public String toString() {
        // BaseSingleFlightUiItem does not override toString, so the appended part is Object's
        // default class name and identity hash.
        return "FlightDetailUiItem{" +
                "mAirlineImageUrl=" + mAirlineImageUrl +
                ", mAirline='" + mAirline + '\'' +
                ", mDuration='" + mDuration + '\'' +
                ", mSeparatorText='" + mSeparatorText + '\'' +
                ", mIsSeparatorTextBold=" + mIsSeparatorTextBold +
                "} " + super.toString();
    }

    // endregion
}
