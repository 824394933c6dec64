/*
 * Logs analytics events to Firebase for opening the booking view, customer login and screen
 * changes. Each public method first asks the settings manager whether tracking is enabled and
 * returns without logging if not. It then builds a Bundle with one parameter and passes it, with
 * an event name from TrackingConstants, to FirebaseAnalytics.
 */
package meldazo.ltur.com.ltur.tracking;

import android.content.Context;
import android.os.Bundle;

import bean_manager.BeanManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.installations.FirebaseInstallations;

import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.webService.apiObjects.authentication.AuthenticatedUser;

public final class TrackingUtil {

    private TrackingUtil() {
    }

    /**
     * Tracks opening booking view
     *
     * @param context
     */
    public static void trackFirebaseBookNowEvent(Context context) {
        if (isTrackingDisabled()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(TrackingConstants.FIREBASE_PARAMETER_INSTANCE_ID, String.valueOf(FirebaseInstallations.getInstance().getId()));
        FirebaseAnalytics.getInstance(context).logEvent(TrackingConstants.FIREBASE_KEY_BOOKING_VIEW_OPENED, bundle);
    }

    /**
     * Tracks authenticated user
     *
     * @param context
     * @param user    the logged in user
     */
    public static void trackFirebaseLoginWithAuthenticatedUserEvent(Context context, AuthenticatedUser user) {
        if (isTrackingDisabled()) {
            return;
        }
        Bundle bundle = new Bundle();
        // The user must not be null, since its customer number is read with no check.
        bundle.putString(TrackingConstants.FIREBASE_PARAMETER_KDNR, user.getCustomerNumber());
        FirebaseAnalytics.getInstance(context).logEvent(TrackingConstants.FIREBASE_KEY_COSTUMER_LOGIN, bundle);
    }

    /**
     * Tracks changing screens
     *
     * @param context
     * @param screenName
     */
    public static void trackFirebaseScreenChangeEvent(Context context, String screenName) {
        // A null screen name is dropped before the settings lookup, so nothing is logged for it.
        if (screenName == null || isTrackingDisabled()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(TrackingConstants.FIREBASE_PARAMETER_SCREEN_NAME, screenName);
        FirebaseAnalytics.getInstance(context).logEvent(TrackingConstants.FIREBASE_KEY_SCREEN_SHOWN, bundle);
    }

    /**
     * Returns true when tracking is disabled in the settings
     *
     * @return boolean
     */
    private static boolean isTrackingDisabled() {
        // The settings manager is looked up on every call, so a changed tracking setting applies
        // from the next event on.
        SettingsManagerInterface settingsManagerInterface = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
        return !settingsManagerInterface.isTrackingEnabled();
    }
}
