/*
 * Lists the screens and modal steps a workflow can be in; AppStateManager stacks them, and
 * UNINITIALIZED marks a lookup made on an empty stack.
 */
package meldazo.ltur.com.ltur.workflow.state;

public enum  AppState {
    HOME_SCREEN,
    TRAVEL_FINDER,
    TRAVEL_FINDER_MODAL,
    TRAVEL_FINDER_DETAIL,
    PRODUCT_GROUP_LIST,
    PRODUCT_GROUP_MAP,
    OFFERS_MAP,
    PRODUCT_LIST,
    PRODUCT_LIST_MAP,
    PRODUCT_DETAIL_PAGE,
    IMAGE_SLIDESHOW,
    RATING_REVIEW_LIST,
    RATING_REVIEW_DETAIL,
    PRODUCT_DETAIL_PAGE_TILE_DETAIL,
    FLIGHT_LIST,
    FLIGHT_DETAILS,
    BOOKING_WEB_VIEW,
    BOOKMARK_LIST,
    SETTINGS,
    SETTINGS_DETAIL,
    BOOKING_PROCESS,
    WEB_VIEW,
    UNINITIALIZED,
}
