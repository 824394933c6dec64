package meldazo.ltur.com.ltur.ui.model.flight;

import android.content.Context;

import meldazo.ltur.com.ltur.util.date.DateUtil;
import meldazo.ltur.com.ltur.util.flight.FlightStringUtil;
import meldazo.ltur.com.ltur.util.locale.LocaleUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.products.flight.FlightInformation;

/**
 * The base holder for one of the flight represented in the ui.
 */
abstract class BaseSingleFlightUiItem {

    // region members

    /**
     * The departure airport.
     */
    private String mDepartureAirport;

    /**
     * the arrival airport.
     */
    private String mArrivalAirport;

    /**
     * The departure time.
     */
    private String mDepartureTime;

    /**
     * The arrival time.
     */
    private String mArrivalTime;

    // endregion

    //region constructors

    /**
     * The constructor of this base ui item.
     *
     * @param flightInformation The flight information holding the data for this item.
     * @param context           app context.
     */
    BaseSingleFlightUiItem(FlightInformation flightInformation, Context context) {
        super();

        // All four strings are formatted once here, so later changes to the app locale or context
        // do not update an existing item. The flight information and both airports must be
        // non-null, or construction fails.
        this.mDepartureAirport =
                FlightStringUtil.airportString(flightInformation.getDepartureAirport().getName(),
                        flightInformation.getDepartureAirport().getCode(), context);
        this.mArrivalAirport =
                FlightStringUtil.airportString(flightInformation.getArrivalAirport().getName(),
                        flightInformation.getArrivalAirport().getCode(), context);

        // The departure and arrival times are shown only as time of day. The date part is dropped
        // here and is shown through the subclass title instead.
        this.mDepartureTime =
                DateUtil.timeString(
                        DateUtil.convertDateTimeString(flightInformation.getDepartureDateTime()),
                        LocaleUtil.currentAppLocale());
        this.mArrivalTime =
                DateUtil.timeString(
                        DateUtil.convertDateTimeString(flightInformation.getArrivalDateTime()),
                        LocaleUtil.currentAppLocale());
    }

    // endregion

    // region getter setter

    public String getDepartureAirport() {
        return mDepartureAirport;
    }

    public String getDepartureTime() {
        return mDepartureTime;
    }

    public String getArrivalAirport() {
        return mArrivalAirport;
    }

    public String getArrivalTime() {
        return mArrivalTime;
    }

    // endregion

}
