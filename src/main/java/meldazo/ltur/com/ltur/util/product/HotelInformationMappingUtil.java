/*
 * Resolves hotel information section keys to localized headings and orders a set of keys by
 * HotelCategory's declaration order. Used together, they let a screen list present sections in a
 * fixed sequence, each with a title.
 */
package meldazo.ltur.com.ltur.util.product;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.constants.enums.HotelCategory;

public final class HotelInformationMappingUtil {
    private HotelInformationMappingUtil() {
        // Do not instantiate.
    }

    /**
     * Keys must equal a HotelCategory key exactly; unknown keys give "", and a null key throws
     * NullPointerException at key.equals.
     */
    public static String determineTitle(String key, Context context) {
        if (key.equals(HotelCategory.LOCATION.getKey())) {
            return context.getString(R.string.section_headings_location);
        } else if (key.equals(HotelCategory.FACILITY.getKey())) {
            return context.getString(R.string.section_headings_facility);
        } else if (key.equals(HotelCategory.ROOM.getKey())) {
            return context.getString(R.string.section_headings_room);
        } else if (key.equals(HotelCategory.ANIMATION.getKey())) {
            return context.getString(R.string.section_headings_animation);
        } else if (key.equals(HotelCategory.SPORT.getKey())) {
            return context.getString(R.string.section_headings_sport);
        } else if (key.equals(HotelCategory.EXTRA.getKey())) {
            return context.getString(R.string.section_headings_extra);
        } else if (key.equals(HotelCategory.ADDITIONAL_INFO.getKey())) {
            return context.getString(R.string.section_headings_additionalInformation);
        } else {
            return "";
        }
    }

    /**
     * The order of the result follows HotelCategory.values(), not the set. Keys that no
     * HotelCategory carries are dropped, so a set holding SPORT's key and an unknown key returns
     * only SPORT's key.
     */
    public static List<String> sortedTitles(Set<String> keys) {
        List<String> sortedKeys = new ArrayList<>();
        for (HotelCategory value : HotelCategory.values()) {
            if (keys.contains(value.getKey())) {
                sortedKeys.add(value.getKey());
            }
        }
        return sortedKeys;
    }
}
