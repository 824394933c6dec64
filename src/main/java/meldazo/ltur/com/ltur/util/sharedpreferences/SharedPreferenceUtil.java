package meldazo.ltur.com.ltur.util.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Simple layer between the {@link android.content.SharedPreferences}
 * and all "getter" or "setter"-like "functions"
 */
@SuppressWarnings("MethodCount")
public final class SharedPreferenceUtil {
    /**
     * Preference keys. Changing one makes values already stored under the old key unreachable.
     */
    private static final String CURRENT_MARKET = "current-market";
    private static final String CURRENT_COUNTRY = "current-country";
    private static final String X_JWT_TOKEN = "x-jwt-token";
    private static final String IS_LOGGED_IN = "is-logged-in";
    private static final String CURRENT_LANGUAGE = "current-language";
    private static final String CURRENT_CURRENCY = "current-currency";
    private static final String SHOULD_USE_DEFAULT_LANGUAGE_SETTINGS = "SHOULD_USE_DEFAULT_LANGUAGE_SETTINGS";
    private static final String IS_ANONYMOUS_USER = "IS_ANONYMOUS_USER";
    private static final String CUSTOMER_NUMBER = "CUSTOMER_NUMBER";
    private static final String IS_TRACKING_ENABLED = "IS_TRACKING_ENABLED";
    private static final String VERSION_NAME = "VERSION_NAME";
    private static final String IS_REVIEW_TIME = "is-review-time";
    private static final String APP_ENTRY_COUNT = "app-entry-count";

    /**
     * Fallbacks returned when no country or currency has been stored yet.
     */
    private static final String DEFAULT_COUNTRY = "DE";
    private static final String DEFAULT_CURRENCY = "EUR";

    /**
     * The review flag is raised on every third call of updateAppEntryCount.
     */
    private static final int ENTRY_COUNT_FOR_REVIEW = 3;

    /**
     * Returned by getCurrentMarket when no market has been stored.
     */
    public static final int INVALID_MARKET = -1;

    /**
     * Stays null until initSharedPreferences runs. Every accessor dereferences it and throws if it
     * is called earlier.
     */
    private static SharedPreferences sSharedPreferences = null;

    private SharedPreferenceUtil() {
    }

    /**
     * Initializes the shared preference for later uses
     *
     * @param context the context
     */
    public static void initSharedPreferences(Context context) {
        // Must be called once, for example at application start, before any getter or setter
        // below.
        sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * @return the market id of the app
     */
    public static int getCurrentMarket() {
        return sSharedPreferences.getInt(CURRENT_MARKET, INVALID_MARKET);
    }

    /**
     * Sets the current market of the app.
     *
     * @param marketId the id of the current market
     */
    public static void setCurrentMarket(int marketId) {
        // apply() writes to disk asynchronously, but an immediate read in the same process already
        // sees the new value.
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        editor.putInt(CURRENT_MARKET, marketId);
        editor.apply();
    }

    /**
     * @return the iso-code for the current country (like DE or CH). Default is {@link #DEFAULT_COUNTRY} if there is no entry for {@link #CURRENT_COUNTRY}
     */
    public static String getCurrentCountry() {
        return sSharedPreferences.getString(CURRENT_COUNTRY, DEFAULT_COUNTRY);
    }

    /**
     * Sets the iso-code for the current market
     *
     * @param currentCountryCode the iso-code for the current market
     */
    public static void setCurrentCountry(String currentCountryCode) {
        putString(CURRENT_COUNTRY, currentCountryCode);
    }

    /**
     * @return the current x-jwt token
     */
    public static String getCurrentXjwtToken() {
        // Null means no token has been stored.
        return sSharedPreferences.getString(X_JWT_TOKEN, null);
    }

    /**
     * Sets the current x-jwt token so that it can later be accessed by using {@link #getCurrentXjwtToken()}.
     *
     * @param xjwtToken the current x-jwt token
     */
    public static void setCurrentXjwtToken(String xjwtToken) {
        putString(X_JWT_TOKEN, xjwtToken);
    }

    /**
     * Returns whether a user is logged-in or not
     *
     * @return {@code true} if the user is logged in, {@code false} otherwise
     */
    public static boolean isLoggedIn() {
        return sSharedPreferences.getBoolean(IS_LOGGED_IN, false);
    }

    /**
     * Sets the current login-state of the user
     *
     * @param isLoggedIn whether the user is logged in or not
     */
    public static void setIsLoggedIn(boolean isLoggedIn) {
        putBoolean(IS_LOGGED_IN, isLoggedIn);
    }

    /**
     * @return the current language
     */
    public static String getCurrentLanguage() {
        return sSharedPreferences.getString(CURRENT_LANGUAGE, null);
    }

    /**
     * Sets the current language
     *
     * @param currentLanguageCode used for {@link #getCurrentLanguage()}
     */
    public static void setCurrentLanguage(String currentLanguageCode) {
        putString(CURRENT_LANGUAGE, currentLanguageCode);
    }

    /**
     * @return the current currency of the market
     */
    public static String getCurrentCurrency() {
        return sSharedPreferences.getString(CURRENT_CURRENCY, DEFAULT_CURRENCY);
    }

    /**
     * Sets the current currency of the app
     *
     * @param currentCurrencyCode used for {@link #getCurrentCurrency()}
     */
    public static void setCurrentCurrency(final String currentCurrencyCode) {
        putString(CURRENT_CURRENCY, currentCurrencyCode);
    }

    /**
     * This function checks whether the default device language should be used
     *
     * @return {@code true} if the default device language should be used, {@code false} otherwise
     */
    public static boolean shouldUseDefaultLanguageSettings() {
        // Defaults to true, so the device language is used until this is set explicitly.
        return sSharedPreferences.getBoolean(SHOULD_USE_DEFAULT_LANGUAGE_SETTINGS, true);
    }

    /**
     * Sets whether the app should use the device language settings or not.
     *
     * @param shouldUseDefaultLanguageSettings used for {@link #shouldUseDefaultLanguageSettings()}
     */
    public static void setShouldUseDefaultLanguageSettings(final boolean shouldUseDefaultLanguageSettings) {
        putBoolean(SHOULD_USE_DEFAULT_LANGUAGE_SETTINGS, shouldUseDefaultLanguageSettings);
    }

    /**
     * Checks whether the current user is anonymous
     *
     * @return {@code true} if the user is an anonymous user, {@code false} otherwise
     */
    public static boolean isAnonymousUser() {
        // Defaults to true: a user counts as anonymous until set otherwise.
        return sSharedPreferences.getBoolean(IS_ANONYMOUS_USER, true);
    }

    /**
     * Sets whether the current user is an anonymous user. Default is {@code true}.
     *
     * @param isAnonymousUser whether the current user is an anonymous user or not
     */
    public static void setIsAnonymousUser(boolean isAnonymousUser) {
        putBoolean(IS_ANONYMOUS_USER, isAnonymousUser);
    }

    /**
     * Returns the current customer number
     *
     * @return the current customer number
     */
    public static String currentCustomerNumber() {
        return sSharedPreferences.getString(CUSTOMER_NUMBER, null);
    }

    /**
     * Sets the current customer number of the active user.
     *
     * @param customerNumber the current customer number
     */
    public static void setCurrentCustomerNumber(String customerNumber) {
        putString(CUSTOMER_NUMBER, customerNumber);
    }

    /**
     * Checks whether the user has enabled tracking
     *
     * @return {@code true}, if tracking is enabled, {@code false} otherwise
     */
    public static boolean isTrackingEnabled() {
        // Tracking stays off unless it has been explicitly enabled.
        return sSharedPreferences.getBoolean(IS_TRACKING_ENABLED, false);
    }

    /**
     * Whether the user has enabled tracking
     *
     * @param isTrackingEnabled whether that tracking is enabled by the user (default is false)
     */
    public static void setTrackingEnabled(boolean isTrackingEnabled) {
        putBoolean(IS_TRACKING_ENABLED, isTrackingEnabled);
    }

    /**
     * Returns the version name of the current version of the app that was stored in
     * the shared preference. Per default this method returns null.
     *
     * @return the version name of the current version of the app
     */
    public static String getCurrentVersion() {
        return sSharedPreferences.getString(VERSION_NAME, null);
    }

    /**
     * Sets the version name of the current version of the app
     *
     * @param currentVersion the version name of the current version of the app
     */
    public static void setCurrentVersion(String currentVersion) {
        putString(VERSION_NAME, currentVersion);
    }

    /**
     * Checks whether it is time to prompt the user for a review
     *
     * @return {@code true} if it is the time to review the app, {@code false} otherwise
     */
    public static boolean isReviewTime() {
        return sSharedPreferences.getBoolean(IS_REVIEW_TIME, false);
    }

    /**
     * Updates the number of app entries.
     *
     * This behavior is needed to ask the user periodically if they want to review this app.
     */
    public static void updateAppEntryCount() {
        // The counter starts at 0 when nothing is stored.
        int currentAppEntryCount = sSharedPreferences.getInt(APP_ENTRY_COUNT, 0);
        int newCurrentAppEntryCount = currentAppEntryCount + 1;

        // Example: calls one and two store 1 and 2 with the flag false. Call three reaches 3,
        // resets the counter to 0 and sets the flag true. The cycle then repeats.
        if(newCurrentAppEntryCount < ENTRY_COUNT_FOR_REVIEW) {
            // Still not a review time
            putInt(APP_ENTRY_COUNT, newCurrentAppEntryCount);
            // This clears a flag raised in an earlier cycle, so isReviewTime is true only until
            // the next call.
            putBoolean(IS_REVIEW_TIME, false);
        } else {
            // It is a review time
            // Reset counter
            putInt(APP_ENTRY_COUNT, 0);
            // The counter and the flag are written by two separate editors, so the pair is not
            // applied atomically.
            putBoolean(IS_REVIEW_TIME, true);
        }
    }

    /**
     * Puts a boolean into the shared preferences and applies the changes to the shared preferences object
     *
     * @param key   the key of the boolean that should be stored
     * @param value the value of the boolean that should be stored
     */
    private static void putBoolean(String key, boolean value) {
        // Each put opens its own editor and applies it immediately.
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Puts a string into the shared preferences and applies the changes to the shared preferences object
     *
     * @param key   the key of the string that should be stored
     * @param value the value of the string that should be stored
     */
    private static void putString(String key, String value) {
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Puts an int into the shared preferences and applies the changes to the shared preferences object
     *
     * @param key   the key of the int that should be stored
     * @param value the value of the int that should be stored
     */
    private static void putInt(String key, int value) {
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }
}
