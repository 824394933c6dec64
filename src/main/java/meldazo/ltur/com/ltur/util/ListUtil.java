package meldazo.ltur.com.ltur.util;

import java.util.List;

/**
 * Utility methods real on the API Lists
 */
public class ListUtil {

    public ListUtil(){

    }

    /**
     * Whether a <code>list</code> is null or empty
     * @param list List to check
     * @return  Whether the passed <code>list</code> is null or empty
     */
    public static boolean isNullOrEmpty(List list){
        // Null is treated the same as an empty list, so callers can skip their own null check.
        return list == null || list.isEmpty();
    }
}
