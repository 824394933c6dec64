package meldazo.ltur.com.ltur.ui.fragment.travelFinder;

import android.content.Context;

import java.util.Set;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.Airport;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.DepartureAirportGroup;

/**
 * Utility class for title of airport button.
 */
abstract class AirportButtonNameUtil {

    /**
     * Definition of a separator character.
     */
    private static final String BUTTON_NAME_SEPARATOR_CHAR = ", ";

    /**
     * Prevents instantiation.
     */
    private AirportButtonNameUtil() {
    }

    /**
     * Creates the title of the airport button depending on provided airports and the default airport group.
     *
     * @param selectedAirportList The selected airports.
     * @param defaultAirportGroup The default airport group.
     * @param context             The context to retrieve the default string.
     * @return The title of the airport button.
     */
    static String createAirportButtonTitle(Set<Airport> selectedAirportList, DepartureAirportGroup defaultAirportGroup, Context context) {
        StringBuilder buttonTitle = new StringBuilder();
        // Precedence is selected airports, then the default group's name, then the default string
        // resource; with all three missing the title is empty.
        if (!selectedAirportList.isEmpty()) {
            // The separator is added only before the second and later codes, so "A, B" never gets
            // a leading or trailing ", ".
            String prefix = "";
            // Code order follows the set's iteration order, which is not sorted unless the set
            // itself keeps an order.
            for (Airport airport : selectedAirportList) {
                buttonTitle.append(prefix).append(airport.getCode());
                prefix = BUTTON_NAME_SEPARATOR_CHAR;
            }
        } else if (defaultAirportGroup != null) {
            buttonTitle = new StringBuilder(defaultAirportGroup.getName());
        } else if (context != null) {
            buttonTitle = new StringBuilder(
                    context.getString(R.string.travelfindervc_airport_default)
            );
        }
        return buttonTitle.toString();
    }
}
