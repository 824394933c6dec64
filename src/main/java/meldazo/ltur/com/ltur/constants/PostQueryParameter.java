/*
 * Holds key strings for search request criteria and include fields, and each value repeats its
 * constant's name, so HOTEL_CODES holds "HOTEL_CODES". Several keys, such as
 * FLIGHT_DEPARTURE_AIRPORT_CODES and TRIP_TYPES, hold the same text as a JSON_KEY_ constant in
 * WebServiceConstants.
 */
package meldazo.ltur.com.ltur.constants;

public class PostQueryParameter {

    // DTO Parameters
    // Request Criteria
    public static final String HOTEL_CODES = "HOTEL_CODES";
    public static final String FLIGHT_DEPARTURE_AIRPORT_CODES = "FLIGHT_DEPARTURE_AIRPORT_CODES";
    public static final String FLIGHT_DEPARTURE_AIRPORT_GROUPS = "FLIGHT_DEPARTURE_AIRPORT_GROUPS";
    public static final String TRAVELLERS_ADULTS = "TRAVELLERS_ADULTS";
    /**
     * Adult and child travellers use two separate keys, TRAVELLERS_ADULTS and
     * TRAVELLERS_CHILDREN_AGE.
     */
    public static final String TRAVELLERS_CHILDREN_AGE = "TRAVELLERS_CHILDREN_AGE";
    public static final String TRAVEL_PERIOD_DEPARTURE_DATE = "TRAVEL_PERIOD_DEPARTURE_DATE";
    public static final String TRAVEL_PERIOD_RETURN_DATE = "TRAVEL_PERIOD_RETURN_DATE";
    public static final String TRAVEL_PERIOD_DURATION = "TRAVEL_PERIOD_DURATION";
    public static final String BOOKMARKS = "BOOKMARKS";
    public static final String HOTEL_LOCATION_REGION_CODE = "HOTEL_LOCATION_REGION_CODE";
    /**
     * Singular and plural forms such as HOTEL_LOCATION_REGION_CODE and HOTEL_LOCATION_REGION_CODES
     * are distinct keys with distinct text, so one cannot stand in for the other.
     */
    public static final String HOTEL_LOCATION_REGION_CODES = "HOTEL_LOCATION_REGION_CODES";
    public static final String HOTEL_LOCATION_CITY_CODE = "HOTEL_LOCATION_CITY_CODE";
    public static final String HOTEL_LOCATION_CITY_CODES = "HOTEL_LOCATION_CITY_CODES";
    public static final String HOTEL_CATEGORY = "HOTEL_CATEGORY";
    public static final String HOTEL_CODE = "HOTEL_CODE";
    public static final String PRODUCT_GROUPS = "PRODUCT_GROUPS";
    public static final String HOTEL_BOARD_GROUPS = "HOTEL_BOARD_GROUPS";
    public static final String HOTEL_BOARD_CODES = "HOTEL_BOARD_CODES";
    public static final String HOTEL_ROOM_VIEW_CODES = "HOTEL_ROOM_VIEW_CODES";
    public static final String HOTEL_ROOM_CODES = "HOTEL_ROOM_CODES";
    public static final String HOTEL_ROOM_GROUPS = "HOTEL_ROOM_GROUPS";
    public static final String HOTEL_ROOM_ATTRIBUTES = "HOTEL_ROOM_ATTRIBUTES";
    public static final String HOTEL_RATING_OVERALL = "HOTEL_RATING_OVERALL";
    public static final String HOTEL_RECOMMENDATIONS_TOTAL = "HOTEL_RECOMMENDATIONS_TOTAL";
    public static final String HOTEL_ATTRIBUTES = "HOTEL_ATTRIBUTES";
    public static final String TRIP_TYPES = "TRIP_TYPES";

    // Request Include Fields
    public static final String HOTEL_IMAGES = "HOTEL_IMAGES";
    public static final String HOTEL_LOCATION_COUNTRY_CODE = "HOTEL_LOCATION_COUNTRY_CODE";
    public static final String HOTEL_LOCATION_COUNTRY_CODES = "HOTEL_LOCATION_COUNTRY_CODES";

}
