// Stand-in for Firebase Crashlytics: writes log lines and the collection switch to the log and sends nothing.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        // Only logged; the SDK also keeps this setting across app launches.
        Log.i(TAG, "collection enabled: " + enabled);
    }

    public void log(String message) {
        Log.d(TAG, message);
    }
}
