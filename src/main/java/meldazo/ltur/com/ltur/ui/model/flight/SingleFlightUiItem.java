package meldazo.ltur.com.ltur.ui.model.flight;

import android.content.Context;

import java.util.Date;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.util.date.DateUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.products.flight.FlightInformation;

/**
 * The holder for one of the flight represented in the ui.
 */
public class SingleFlightUiItem extends BaseSingleFlightUiItem {

    private final static int NO_DAYS = 0;
    private static final int NON_STOP = 0;

    // region members

    /**
     * The title of the current flight.
     */
    protected String mTitle;

    /**
     * This stays null unless arrival falls on a later day than departure.
     */
    private String mNumberOfDays;

    /**
     * Is the line displayed between departure and arrival dotted? -> means stops Over.
     */
    private boolean mLineDotted;

    /**
     * The info text.
     */
    private String mFlightStopsInfo;

    // endregion

    //region constructors

    /**
     * The constructor of this flight.
     *
     * @param flightInformation The flight information holding the data for this flight.
     * @param context           app context.
     */
    SingleFlightUiItem(FlightInformation flightInformation, Context context) {
        super(flightInformation, context);

        int stopOver = flightInformation.getStopOver();
        // A negative stop count draws a solid line but still takes the plural branch below,
        // because only zero counts as nonstop.
        this.mLineDotted = stopOver > 0;
        if (stopOver == NON_STOP) {
            this.mFlightStopsInfo = context.getString(R.string.flight_nonstop);
        } else {
            this.mFlightStopsInfo = context.getResources()
                    .getQuantityString(R.plurals.flight_stop_count,
                            stopOver,
                            stopOver);
        }

        // The day-offset text is computed for every flight, nonstop ones that cross midnight
        // included.
        Date departureDate =
                DateUtil.convertDateString(flightInformation.getDepartureDateTime());
        Date arrivalDate =
                DateUtil.convertDateString(flightInformation.getArrivalDateTime());

        // If either date fails to parse, no day offset is set and getNumberOfDays returns
        // null.
        if (null != departureDate && null != arrivalDate) {
            int days =
                    DateUtil.numberOfDaysInTimeFrame(departureDate, arrivalDate);
            if (days > NO_DAYS) {
                this.mNumberOfDays =
                        context.getString(R.string.flight_added_number_of_stops, days);
            }
        }
    }

    // endregion

    // region getter setter

    public String getTitle() {
        return mTitle;
    }

    public boolean isLineDotted() {
        return mLineDotted;
    }

    public String getFlightStopsInfo() {
        return mFlightStopsInfo;
    }

    public String getNumberOfDays() {
        return mNumberOfDays;
    }

    // endregion
}
