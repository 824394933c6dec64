/*
 * Holds the event names and parameter keys that the tracking helpers pass to Firebase Analytics;
 * the private constructor keeps the class from being instantiated.
 */
package meldazo.ltur.com.ltur.tracking;

public final class TrackingConstants {

    public static final String FIREBASE_KEY_BOOKING_VIEW_OPENED = "bookingViewOpened";

    public static final String FIREBASE_KEY_COSTUMER_LOGIN = "customerLogin";

    public static final String FIREBASE_KEY_SCREEN_SHOWN = "screenShown";

    public static final String FIREBASE_PARAMETER_INSTANCE_ID = "instanceId";

    public static final String FIREBASE_PARAMETER_KDNR = "kdnr";

    public static final String FIREBASE_PARAMETER_SCREEN_NAME = "screenName";

    private TrackingConstants() {
    }
}
