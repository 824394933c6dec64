/*
 * Review sorting choices, each pairing a constant with the string resource that titles it in the
 * UI. Through SortOption, callers read the title with getStringTitle and can store or restore a
 * choice by its ordinal.
 */
package meldazo.ltur.com.ltur.constants.enums;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.constants.enums.sorting.SortOption;

public enum ReviewSortOption implements SortOption {

    ENTRY_DATE(R.string.sorting_entry_date),
    AVERAGE_RATING(R.string.sorting_average_rating),
    AVERAGE_RATING_ASC(R.string.sorting_average_rating_asc),
    LIFE_VIEWS(R.string.sorting_life_views),
    TRAVEL_DATE(R.string.sorting_travel_date),
    ;

    private final int mStringTitle;

    private ReviewSortOption(final int stringTitle) {
        mStringTitle = stringTitle;
    }

    @Override
    public int getStringTitle() {
        return mStringTitle;
    }

    /**
     * Scans values() for a matching position, so getByOrdinal(1) gives AVERAGE_RATING; any ordinal
     * outside 0 to 4 returns null.
     */
    public static ReviewSortOption getByOrdinal(int ordinal) {
        for (ReviewSortOption s : values()) {
            if (s.ordinal() == ordinal) {
                return s;
            }
        }
        return null;
    }
}
