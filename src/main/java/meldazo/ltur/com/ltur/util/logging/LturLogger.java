/*
 * Static helpers write each message to the Android log at the matching level, then pass it to
 * logCrashlyticsIfEnabled. That method looks up the settings bean through BeanManager on every
 * call. Only while that bean reports tracking as enabled is the message also added to the
 * Crashlytics log.
 */
package meldazo.ltur.com.ltur.util.logging;

import android.util.Log;

import bean_manager.BeanManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;

public final class LturLogger {

    public static void debug(String tag, String message) {
        Log.d(tag, message);

        logCrashlyticsIfEnabled(Log.DEBUG, message, tag);
    }

    public static void warning(String tag, String message) {
        Log.w(tag, message);

        logCrashlyticsIfEnabled(Log.WARN, message, tag);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);

        logCrashlyticsIfEnabled(Log.INFO, message, tag);
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);

        logCrashlyticsIfEnabled(Log.VERBOSE, message, tag);
    }

    public static void error(String tag, String message) {
        error(tag, message, null);
    }

    /**
     * The throwable goes only to Log.e; the Crashlytics entry carries just the message and tag.
     */
    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);

        logCrashlyticsIfEnabled(Log.ERROR, message, tag);
    }

    /**
     * The Crashlytics line is level number, message, then tag; for example, warning("Net",
     * "timeout") logs "5: timeout - Net", since Log.WARN is 5.
     */
    private static void logCrashlyticsIfEnabled(int logLevel, String message, String tag) {
        if (BeanManager.getInstanceForInterface(SettingsManagerInterface.class).isTrackingEnabled()) {
            FirebaseCrashlytics.getInstance().log(logLevel + ": " + message + " - " + tag);
        }
    }
}
