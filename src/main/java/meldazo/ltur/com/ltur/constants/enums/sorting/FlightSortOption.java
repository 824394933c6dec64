/*
 * Flight sorting choices. Each holds a string resource for its UI title, and Gson reads and writes
 * the annotated string instead of the constant name. A choice can be kept as its ordinal through
 * SortOption.
 */
package meldazo.ltur.com.ltur.constants.enums.sorting;

import com.google.gson.annotations.SerializedName;

import meldazo.ltur.com.ltur.R;

public enum FlightSortOption implements SortOption {
    @SerializedName("priceAsc")
    FLIGHT_PRICE_ASC(R.string.sorting_price_asc),

    @SerializedName("\"startDate\",\"priceAsc\"")
    FLIGHT_DATE_PRICE_ASC(R.string.sorting_date_price_asc),

    ;

    private final int mStringTitle;

    private FlightSortOption(final int stringTitle) {
        mStringTitle = stringTitle;
    }

    @Override
    public int getStringTitle() {
        return mStringTitle;
    }

    /**
     * Linear scan by position: 0 gives FLIGHT_PRICE_ASC, 1 gives FLIGHT_DATE_PRICE_ASC, and
     * anything else returns null.
     */
    public static FlightSortOption getByOrdinal(int ordinal) {
        for (FlightSortOption s : values()) {
            if (s.ordinal() == ordinal) {
                return s;
            }
        }
        return null;
    }
}
