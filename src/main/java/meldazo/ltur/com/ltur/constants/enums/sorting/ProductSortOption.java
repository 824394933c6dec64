/*
 * Hotel product sorting choices, each with a UI title resource and a Gson name that is serialized
 * in place of the constant name, such as priceAsc for HOTEL_PRICE_ASC. Like the other SortOption
 * enums, a choice can be kept as its ordinal and restored with getByOrdinal.
 */
package meldazo.ltur.com.ltur.constants.enums.sorting;

import com.google.gson.annotations.SerializedName;

import meldazo.ltur.com.ltur.R;

public enum ProductSortOption implements SortOption {
    @SerializedName("priceAsc")
    HOTEL_PRICE_ASC(R.string.sorting_price_asc),

    @SerializedName("QUALIFIER_HOTEL_RECOMMENDATION:DESC")
    HOTEL_RECOMMENDATION_DESC(R.string.sorting_recommendation_desc),

    @SerializedName("QUALIFIER_HOTEL_RATING:DESC")
    HOTEL_RATING_DESC(R.string.sorting_rating_desc),

    @SerializedName("QUALIFIER_HOTEL_POPULARITY:DESC")
    HOTEL_POPULARITY_DESC(R.string.sorting_popularity_desc),

    ;

    private final int mStringTitle;

    private ProductSortOption(final int stringTitle) {
        mStringTitle = stringTitle;
    }

    @Override
    public int getStringTitle() {
        return mStringTitle;
    }

    /**
     * Returns the constant whose position matches, so 3 gives HOTEL_POPULARITY_DESC; negative or
     * larger ordinals return null.
     */
    public static ProductSortOption getByOrdinal(int ordinal) {
        for (ProductSortOption s : values()) {
            if (s.ordinal() == ordinal) {
                return s;
            }
        }
        return null;
    }
}
