/*
 * Builds the ui entry for the outgoing leg. The superclass computes the airports, times, stops
 * text and day offset, and then this constructor sets the title from the outbound date template
 * and the departure date.
 */
package meldazo.ltur.com.ltur.ui.model.flight;

import android.content.Context;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.util.date.DateUtil;
import meldazo.ltur.com.ltur.util.locale.LocaleUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.products.flight.FlightInformation;

/**
 * A ui item containing outbound specific data.
 */
public class OutboundFlightUiItem extends SingleFlightUiItem {

    // region initialization

    public OutboundFlightUiItem(FlightInformation flightInformation, Context context) {
        // The title is written after super runs, because the SingleFlightUiItem constructor never
        // assigns mTitle.
        super(flightInformation, context);

        // outbound title
        mTitle = context.getString(R.string.flight_outbound_date,
                DateUtil.longDateString(DateUtil.convertDateString(flightInformation
                                .getDepartureDateTime()),
                        LocaleUtil.currentAppLocale()));
    }

    // endregion

}
