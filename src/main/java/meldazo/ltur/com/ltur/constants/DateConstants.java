/*
 * Holds date and time pattern strings and two weekday index values, reached only statically
 * because the constructor is private.
 */
package meldazo.ltur.com.ltur.constants;

public final class DateConstants {

    // Constants
    public static final int FIRST_DAY_SUNDAY_COMPENSATION = 1;
    public static final int SUNDAY_INDEX = 6;

    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd";
    public static final String MONTH_NAME_AND_YEAR = "MMMM yyy";
    public static final String SHORT_MONTH_NAME_AND_YEAR = "MMM yyy";
    public static final String DAY_YEAR_DIGITS_MONTH_TEXT = "d. MMMM y";
    public static final String WEEKDAY_DAY_AND_MONTH = "EEEE, d. MMMM";
    /**
     * The quoted 'T' is a literal separator, and the pattern has no time zone or fraction of a
     * second.
     */
    public static final String WEB_SERVICE_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";        // Date-time format of the web services

    private DateConstants() {
        // not to be instantiated
    }
}
