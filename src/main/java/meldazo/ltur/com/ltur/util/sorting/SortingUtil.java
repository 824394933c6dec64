/*
 * Maps a product sort order to a one-element list holding its sort key string.
 */
package meldazo.ltur.com.ltur.util.sorting;

import java.util.Arrays;
import java.util.List;

import meldazo.ltur.com.ltur.constants.enums.ProductSortOrder;

public class SortingUtil {
    public static List<String> mapToArray(ProductSortOrder order){
        // The order must not be null, because switching on a null enum throws
        // NullPointerException.
        switch (order){
            case RECOMMENDATION_DESC: return Arrays.asList(new String[]{"qualifier8DESC"});
            case RATING_DESC: return Arrays.asList(new String[]{"qualifier14DESC"});
            case POPULARITY_DESC: return Arrays.asList(new String[]{"qualifier16DESC"});
            // Any other order yields null rather than an empty list, so callers need a null check.
            default: return null;
        }
    }
}
