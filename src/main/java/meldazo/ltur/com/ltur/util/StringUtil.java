package meldazo.ltur.com.ltur.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.util.date.DateUtil;
import meldazo.ltur.com.ltur.util.locale.LocaleUtil;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;

/**
 * Util methods on ranges of Strings
 */
public final class StringUtil {

    private static final String COMMA_PREFIX = ", ";

    private StringUtil(){
    }

    /**
     * Whether the passed <code>string</code> is null or empty
     * @param string String to check
     * @return Whether the passed <code>string</code> is null or empty
     */
    public static boolean isNullOrEmpty(String string){
        return string == null || string.isEmpty();
    }

    /**
     * Create a String of comma separated values from a list of strings
     * @param strings Strings to put into the result
     * @return A String containing all passed <code>strings</code> seperated by a comma
     */
    public static String createCommaSeparatedString(List<String> strings){

        StringBuilder builder = new StringBuilder();
        String prefix = "";

        // Null or empty entries are skipped, so no doubled or leading commas appear. For ["a", "",
        // "b"] the result is "a, b".
        for (String string : strings){
            if(!isNullOrEmpty(string)){
                builder.append(prefix);
                // The prefix is only set after the first appended value, so the separator goes
                // between values and never in front.
                prefix = COMMA_PREFIX;
                builder.append(string);
            }
        }

        return builder.toString();
    }

    /**
     * Create the header description for the Search Results
     * @param travelFinderModel
     *          The Model upon which the Search is made
     * @param context
     *          Application Contexts
     * @return
     *          The Text for the header of the search results view
     */
    public static String createTravelFinderString(final TravelFinderModel travelFinderModel, Context context){

        List<String> subStrings = new ArrayList<String>();

        // The date range needs both dates; if either is missing or fails to parse, the whole date
        // part is left out.
        if(travelFinderModel.getDepartureDate() != null && travelFinderModel.getReturnDate() != null) {
            Date departureDate = DateUtil.convertDateString(travelFinderModel.getDepartureDate().getDefaultDate());
            Date returnDate = DateUtil.convertDateString(travelFinderModel.getReturnDate().getDefaultDate());

            if(departureDate != null && returnDate != null)
                subStrings.add(context.getString(R.string.date_from_to_template,
                        DateUtil.longDateString(departureDate, LocaleUtil.currentAppLocale()),
                        DateUtil.longDateString(returnDate, LocaleUtil.currentAppLocale())));
        }

        if(travelFinderModel.getSelectedDurationValue() != null)
            subStrings.add(travelFinderModel.getSelectedDurationValue().getName());

        // Adults are always shown when travellers exist. Children are joined to them with the
        // ampersand template only when at least one child is selected.
        if(travelFinderModel.getTravellers() != null){
            String adults = context.getString(R.string.destinationlistvc_footer_adults_short,
                    travelFinderModel.getTravellers().getAdults().getDefaultValue());

            // The number of children is the size of the list of default values, not a stored
            // count.
            int childCount = travelFinderModel.getTravellers().getChildren().getDefaultValues().size();

            if(childCount > 0){
                final String children = context.getResources()
                        .getQuantityString(R.plurals.destinationlist_footer_children, childCount, childCount);

                adults = context.getString(R.string.template_string_ampersand_string, adults, children);
            }

            subStrings.add(adults);
        }

        // Parts are joined in the order date range, duration, travellers, and missing parts are
        // simply dropped.
        return StringUtil.createCommaSeparatedString(subStrings);
    }

}
