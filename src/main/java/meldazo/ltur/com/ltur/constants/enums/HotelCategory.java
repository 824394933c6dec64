/*
 * Hotel information categories, each holding a fixed string key returned by getKey; keys can
 * differ from constant names, as with SPORT.
 */
package meldazo.ltur.com.ltur.constants.enums;

import androidx.annotation.NonNull;

public enum HotelCategory {

    LOCATION("Location"),

    FACILITY("Facility"),

    ROOM("Room"),

    MEAL("Meal"),

    ANIMATION("Animation"),

    SPORT("Sport_without_fee"),

    EXTRA("Extra"),

    ADDITIONAL_INFO("Additional_info");

    @NonNull public String getKey() { return _key; }

    private HotelCategory(@NonNull String key) { _key = key; }

    private String _key;
}
