/*
 * Gathers the strings and numbers for web service calls: protocol and hosts, path segments, query
 * parameter names and separators, JSON body keys, sorting and paging values, and numeric ids for
 * option groups, trip types and departure airport groups. All are plain text or ints to be joined,
 * so "?" + "page" + "=" + "0" + "&" + "size" + "=" + "20" gives "?page=0&size=20". The class is
 * final with a private constructor, so everything in it is reached statically.
 */
package meldazo.ltur.com.ltur.constants;

public final class WebServiceConstants {

    // Webservice
    public static final int DEFAULT_CLIENT_ID = 1000;

    // Webservice: Protocols, Hosts
    public static final String WEBSERVICE_PROTOCOL = "https";
    /**
     * Nothing in this class chooses between the two hosts.
     */
    public static final String PROD_HOST = "api.travelshop.example";
    public static final String DEV_HOST = "m.travelshop.example";

    // Images
    public static final String AIRLINE_IMAGE_HOST = "images.travelshop.example";
    public static final String ICON_FILE_ENDING = ".png";
    /**
     * The braces are part of the token, so String.replace must match "{size}" whole; replacing it
     * with "200" turns "a/{size}.png" into "a/200.png".
     */
    public static final String URL_SIZE_PLACEHOLDER = "{size}";

    // Currencies stubs
    public static final String BACKEND_MARKET_CURRENCY_EURO = "EUR";
    public static final String BACKEND_MARKET_CURRENCY_FRANKS = "CHF";

    // URL Separators
    public static final String QUERY_QUESTION_MARK = "?";
    public static final String SEPARATOR_AMPERSAND = "&";
    public static final String QUERY_EQUAL = "=";
    public static final String SEPARATOR_SEMICOLON = ";";

    // JSON values
    public static final String JSON_KEY_FLIGHT_DEPARTURE_AIRPORT_CODES = "FLIGHT_DEPARTURE_AIRPORT_CODES";
    public static final String JSON_KEY_FLIGHT_DEPARTURE_AIRPORT_GROUPS = "FLIGHT_DEPARTURE_AIRPORT_GROUPS";
    public static final String JSON_KEY_TRAVELLERS_ADULTS = "TRAVELLERS_ADULTS";
    public static final String JSON_KEY_TRAVELLERS_CHILDREN_AGE = "TRAVELLERS_CHILDREN_AGE";
    public static final String JSON_KEY_TRAVEL_PERIOD_DEPARTURE_DATE = "TRAVEL_PERIOD_DEPARTURE_DATE";
    public static final String JSON_KEY_TRAVEL_PERIOD_RETURN_DATE = "TRAVEL_PERIOD_RETURN_DATE";
    public static final String JSON_KEY_TRAVEL_PERIOD_DURATION = "TRAVEL_PERIOD_DURATION";
    public static final String JSON_KEY_PRODUCT_GROUPS = "PRODUCT_GROUPS";
    public static final String JSON_KEY_TRIP_TYPES = "TRIP_TYPES";
    public static final String JSON_KEY_HOTEL_CODES = "HOTEL_CODES";
    /**
     * Twelve month keys run from month12 down to month1, and only the trailing number differs.
     */
    public static final String JSON_KEY_MONTH_12 = "month12";
    public static final String JSON_KEY_MONTH_11 = "month11";
    public static final String JSON_KEY_MONTH_10 = "month10";
    public static final String JSON_KEY_MONTH_9 = "month9";
    public static final String JSON_KEY_MONTH_8 = "month8";
    public static final String JSON_KEY_MONTH_7 = "month7";
    public static final String JSON_KEY_MONTH_6 = "month6";
    public static final String JSON_KEY_MONTH_5 = "month5";
    public static final String JSON_KEY_MONTH_4 = "month4";
    public static final String JSON_KEY_MONTH_3 = "month3";
    public static final String JSON_KEY_MONTH_2 = "month2";
    public static final String JSON_KEY_MONTH_1 = "month1";
    public static final String JSON_KEY_NAME = "name";
    public static final String JSON_KEY_VALUE = "value";
    /**
     * OPTIONS is upper case while the nearby keys name, value, attributes and bookmarked are lower
     * case. JSON keys match case-sensitively.
     */
    public static final String JSON_KEY_OPTIONS = "OPTIONS";
    public static final String JSON_KEY_ATTRIBUTES = "attributes";
    public static final String JSON_KEY_BOOKMARKED = "bookmarked";

    // Hotel Categories
    public static final String HOTEL_CATEGORY_SPORT = "Sport_without_fee";
    public static final String HOTEL_CATEGORY_ANIMATION = "Animation";
    public static final String HOTEL_CATEGORY_EXTRA = "Extra";
    public static final String HOTEL_CATEGORY_MEAL = "Meal";
    public static final String HOTEL_CATEGORY_ROOM = "Room";
    public static final String HOTEL_CATEGORY_LOCATION = "Location";
    public static final String HOTEL_CATEGORY_FACILITY = "Facility";
    public static final String HOTEL_CATEGORY_ADDITIONAL_INFO = "Additional_info";

    // Trip Types
    public static final int TRIP_TYPE_GROUP_CITY_ID = 1101;
    public static final int TRIP_TYPE_GROUP_BEACH_ID = 1102;
    public static final int TRIP_TYPE_GROUP_POOL_ID = 1201;
    public static final int TRIP_TYPE_GROUP_FAMILY_ID = 1202;
    public static final int TRIP_TYPE_GROUP_LUXURY_ID = 1203;
    public static final int TRIP_TYPE_GROUP_ROMANTIC_ID = 1204;
    public static final int TRIP_TYPE_GROUP_ALL_INCLUSIVE_ID = 1205;
    public static final int TRIP_TYPE_GROUP_SPORTS_ID = 1206;

    // Search option group keys
    public static final int OPTION_GROUP_LOCATION_ID = 1100;
    public static final int OPTION_GROUP_HOTEL_CATEGORY_ID = 1200;
    public static final int OPTION_GROUP_CATERING_ID = 1400;
    public static final int OPTION_GROUP_ROOM_CATEGORY_ID = 1300;
    public static final int OPTION_GROUP_AUDIENCE_ID = 1500;
    public static final int OPTION_GROUP_FEATURES_ID = 1600;
    public static final int OPTION_GROUP_SPORT_ID = 1700;
    public static final int OPTION_GROUP_RECOMMENDATION_ID = 1800;
    public static final int OPTION_GROUP_HOLIDAY_CHECK_RATING_ID = 1900;

    // Paging
    public static final String PAGINATION_PAGE = "page";
    public static final String PAGINATION_SIZE = "size";
    public static final int PAGINATION_DEFAULT_SIZE = 20;
    public static final int PAGE_ZERO = 0;

    // Sorting
    public static final String SORTING_PARAMETER = "sorting";
    public static final String SORTING_POPULARITY = "qualifier16DESC";
    public static final String SORTING_RECOMMENDATION = "qualifier8DESC";
    public static final String SORTING_PRICE_ASC = "priceAsc";
    public static final String SORTING_RATING = "qualifier14DESC";
    public static final String SORTING_DATE = "startDate";

    // Departure Airport groups
    public static final int DEPARTURE_AIRPORT_GROUP_KEY_NORTH = 1001;
    public static final int DEPARTURE_AIRPORT_GROUP_KEY_EAST = 1002;
    public static final int DEPARTURE_AIRPORT_GROUP_KEY_SOUTH = 1003;
    public static final int DEPARTURE_AIRPORT_GROUP_KEY_WEST = 1004;

    // Search filters
    public static final String POST_BODY_CONTEXT = "context";
    public static final String POST_BODY_REQUEST_ATTRIBUTES = "requestAttributes";
    public static final String POST_BODY_ACCESS_TOKEN = "accessToken";
    public static final String POST_BODY_GIATA_ID = "giataId";
    public static final String POST_BODY_PAGINATION = "pagination";

    // Http body
    public static final String POST_BODY_ADD_TO_SEARCH_HISTORY = "addToSearchHistory";
    /**
     * Carries a trailing semicolon, unlike HttpHeaderConstants.VALUE_APPLICATION_JSON, so the two
     * strings are not equal when compared.
     */
    public static final String JSON_BODY_CONTENT_TYPE = "application/json;";

    // Context paths
    public static final String CONTEXT_PATH_HOTEL = "hotel";
    /**
     * The tilde is part of the segment as written.
     */
    public static final String CONTEXT_PATH_AIRPORTS_LOCATION = "~nearby";
    public static final String CONTEXT_PATH_BOOKMARKS = "bookmarks";
    public static final String CONTEXT_PATH_SEARCH_HISTORY = "searchHistory";
    public static final String CONTEXT_PATH_SEARCH_VERSION_TWO = "v2";
    public static final String CONTEXT_PATH_GROUPS = "groups";
    public static final String CONTEXT_PATH_SEARCH = "search";
    public static final String CONTEXT_PATH_LIST = "list";
    public static final String CONTEXT_PATH_SETTINGS = "settings";
    public static final String CONTEXT_PATH_APP_HOME_ONE = "app-home-1";
    public static final String CONTEXT_PATH_APP_HOME_TWO = "app-home-2";
    public static final String CONTEXT_PATH_APP_HOME_THREE = "app-home-3";
    public static final String CONTEXT_PATH_TEASER = "teaser";
    public static final String CONTEXT_PATH_ALL = "all";
    public static final String CONTEXT_PATH_RATING = "rating";
    public static final String CONTEXT_PATH_INFO = "info";
    public static final String CONTEXT_PATH_PRODUCTS = "products";
    public static final String CONTEXT_PATH_PACKAGE = "package";
    public static final String CONTEXT_PATH_PRODUCT_LIST = "productList";
    public static final String CONTEXT_PATH_AIRPORTS = "airports";
    public static final String CONTEXT_PATH_MARKETS = "markets";
    public static final String CONTEXT_PATH_IMAGES = "images";
    public static final String CONTEXT_PATH_AIR = "air";
    public static final String CONTEXT_PATH_CORE = "core";
    public static final String CONTEXT_PATH_FACEBOOK = "facebook";
    public static final String CONTEXT_PATH_RENEW_TOKEN = "renewToken";
    public static final String CONTEXT_PATH_HOTEL_INFO = "hotel-info";
    /**
     * Flow levels are the strings "0" to "4" rather than ints, so they join into a path without
     * conversion.
     */
    public static final String CONTEXT_PATH_FLOW_LEVEL_ZERO = "0";
    public static final String CONTEXT_PATH_FLOW_LEVEL_ONE = "1";
    public static final String CONTEXT_PATH_FLOW_LEVEL_TWO = "2";
    public static final String CONTEXT_PATH_FLOW_LEVEL_THREE = "3";
    public static final String CONTEXT_PATH_FLOW_LEVEL_FOUR = "4";
    public static final String CONTEXT_PATH_FLOW = "flow";
    public static final String CONTEXT_PATH_IC = "ic";
    public static final String CONTEXT_PATH_HOTEL_RATINGS_AND_REVIEWS = "hotelRatingsAndReviews";
    public static final String CONTEXT_PATH_USER = "user";
    public static final String CONTEXT_PATH_LOGOUT = "logout";
    public static final String CONTEXT_PATH_LOGIN = "login";
    public static final String CONTEXT_PATH_REGISTER = "register";
    public static final String CONTEXT_PATH_FORMDATA = "formData";
    public static final String CONTEXT_PATH_ANONYMOUS_LOGIN = "anonymousLogin";
    public static final String CONTEXT_PATH_SEND_PASSWORD_RESET_EMAIL = "sendPasswordResetEmail";
    public static final String CONTEXT_PATH_DISCONNECT = "disconnect";

    // Query parameters
    public static final String QUERY_PARAMETER_SORT_TYPE = "sort";
    public static final String QUERY_PARAMETER_SORT_ORDER = "sortOrder";
    public static final String QUERY_PARAMETER_SORT_TYPE_AVERAGE_RATING = "AVERAGE_RATING";
    public static final String QUERY_PARAMETER_SORT_TYPE_TRAVEL_DATE = "TRAVEL_DATE";
    public static final String QUERY_PARAMETER_SORT_TYPE_ENTRY_DATE = "ENTRY_DATE";
    public static final String QUERY_PARAMETER_SORT_TYPE_LIFE_VIEWS = "LIFE_VIEWS";
    public static final String QUERY_PARAMETER_SORT_ORDER_ASC = "ASC";
    public static final String QUERY_PARAMETER_SORT_ORDER_DESC = "DESC";
    public static final String QUERY_PARAMETER_PRODUCT_CHANNEL = "productChannel";
    public static final String QUERY_PARAMETER_PRODUCT_TYPE = "productType";
    /**
     * The search term goes under the single-letter name q, as in q=term.
     */
    public static final String QUERY_PARAMETER_SEARCH = "q";
    public static final String QUERY_PARAMETER_LONGITUDE = "longitude";
    public static final String QUERY_PARAMETER_LATITUDE = "latitude";
    public static final String QUERY_PARAMETER_DISTANCE_MAX = "distanceMax";
    public static final String QUERY_PARAMETER_RESULTS_MAX = "resultsMax";
    /**
     * pageNumber and pageSize are separate from PAGINATION_PAGE and PAGINATION_SIZE, which use
     * page and size.
     */
    public static final String QUERY_PARAMETER_PAGE_NUMBER = "pageNumber";
    public static final String QUERY_PARAMETER_PAGE_SIZE = "pageSize";
    public static final String QUERY_PARAMETER_CLIENT = "client";
    /**
     * Market, currency, language and country are four separate parameters, and the currency codes
     * above fit the currency parameter by name.
     */
    public static final String QUERY_PARAMETER_MARKET = "market";
    public static final String QUERY_PARAMETER_CURRENCY = "currency";
    public static final String QUERY_PARAMETER_LANGUAGE = "language";
    public static final String QUERY_PARAMETER_COUNTRY = "country";
    public static final String QUERY_CUSTOMER_NUMBER = "kdnr";

    // Defaults
    public static final int DEFAULT_MAXIMUM_AIRPORT_SEARCH_RESULTS = 100;
    public static final int DEFAULT_MAXIMUM_AIRPORT_SEARCH_RESULTS_DISTANCE = 180;

    /**
     * Private, so the class works only as a static holder.
     */
    private WebServiceConstants() {
        // not to be instantiated.
    }
}
