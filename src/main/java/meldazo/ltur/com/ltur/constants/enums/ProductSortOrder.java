package meldazo.ltur.com.ltur.constants.enums;

/**
 * Describes possible sorting options of {@link meldazo.ltur.com.ltur.ui.fragment.ProductListFragment}s
 */
public enum ProductSortOrder {
    /**
     * Default order of listings, while sending no sort flag.
     */
    DEFAULT,

    /**
     * Sorting by recommendation.
     */
    RECOMMENDATION_DESC,

    /**
     * Sorting by rating.
     */
    RATING_DESC,

    /**
     * Sorting by popularity.
     */
    POPULARITY_DESC,
}
