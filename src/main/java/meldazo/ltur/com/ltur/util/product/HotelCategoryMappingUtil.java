/*
 * Maps a numeric hotel category to a localized label from the string resources, returning an empty
 * string for values it does not cover.
 */
package meldazo.ltur.com.ltur.util.product;

import android.content.Context;

import meldazo.ltur.com.ltur.R;

public class HotelCategoryMappingUtil {

    private static final int HOTEL_CATEGORY_VALUE_SIMPLE = 1;
    private static final int HOTEL_CATEGORY_VALUE_STILL_SIMPLE = 2;
    private static final int HOTEL_CATEGORY_VALUE_MIDDLE = 3;
    private static final int HOTEL_CATEGORY_VALUE_HIGH = 4;
    private static final int HOTEL_CATEGORY_VALUE_LUXURY = 5;

    /**
     * The category is cast to int before matching, so 3.7 counts as 3 (middle) and 4.9 as 4
     * (high). Values 1 and 2 share the simple label, and anything outside 1 to 5, such as 0.5 or
     * 6, yields "".
     */
    public static String hotelCategoryText(double hotelCategory, Context context) {
        String displayText;
        switch ((int) hotelCategory) {
            case HOTEL_CATEGORY_VALUE_SIMPLE:
            case HOTEL_CATEGORY_VALUE_STILL_SIMPLE:
                displayText = context.getString(R.string.hotel_category_simple);
                break;
            case HOTEL_CATEGORY_VALUE_MIDDLE:
                displayText = context.getString(R.string.hotel_category_middle);
                break;
            case HOTEL_CATEGORY_VALUE_HIGH:
                displayText = context.getString(R.string.hotel_category_high);
                break;
            case HOTEL_CATEGORY_VALUE_LUXURY:
                displayText = context.getString(R.string.hotel_category_luxury);
                break;
            default:
                displayText = "";
                break;
        }
        return displayText;
    }

}
