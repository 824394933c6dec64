package meldazo.ltur.com.ltur.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import meldazo.ltur.com.ltur.util.logging.LturLogger;

/**
 * Util methods to create and convert dates
 */
public class DateUtil {

    private static final int FIRST_DAY_OF_MONTH = 1;
    private static final int MONTH_COUNT_PER_YEAR = 12;
    private static final int ABSOLUTE_MONTH_COUNT_COMPENSATION = 1;

    /**
     * Convert a date string of format "yyyy-MM-dd"
     * @param dateString The String to be converted into a date object
     * @return The parsed date object for the passed <code>dateString</code> or null if it could not be parsed
     */
    public static Date convertDateString(String dateString) {

        Date date = null;

        try {
            // A new formatter is created per call, so no shared SimpleDateFormat state exists. It
            // uses the default locale and time zone.
            date = new SimpleDateFormat("yyyy-MM-dd").parse(dateString);
        } catch (ParseException e) {
           LturLogger.warning(DateUtil.class.getName(), "Could not parse the passed date string " + dateString);
        }

        return date;
    }

    public static Date convertDateTimeString(String dateTimeString){

        Date result = null;

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        try{
            // A string without a zone is read in the default time zone. On failure null is
            // returned after logging.
            result = format.parse(dateTimeString);

        } catch (ParseException e){

            LturLogger.warning(DateUtil.class.getSimpleName(), "Could not parse the passed date time string " + dateTimeString);

            e.printStackTrace();
        }

        return result;
    }

    /**
     * Format a date by its representation in <code>date</code> into a textual representation in <code>format</code>
     * localized to fr a given <code>locale</code>
     * @param date The date represented from now on
     * @param format The requested format as stated in {@see java.text.SimpleDateFormat}
     * @param locale The locale to format the date to
     * @return The textual representation of the passed <code>date</code>
     */
    public static String formatDate(Date date, String format, Locale locale){

        SimpleDateFormat dateFormat = new SimpleDateFormat(format, locale);

        return dateFormat.format(date);
    }

    /**
     * Grab the amount of Months inside the Time Frame between <code>dateFrom</code> and {@code dateUntil}.
     * Both the starting and the ending month are counted.
     * @param dateFrom Date where the range starts
     * @param dateUntil Date where the range finishes
     * @return
     *      The amount of months between two dates
     */
    public static int numberOfMonthsInTimeFrame(final Date dateFrom, final Date dateUntil){

        Calendar beginCalendar = new GregorianCalendar();
        beginCalendar.setTime(dateFrom);
        // Both calendars are moved to the first day of their month, so the result depends only on
        // year and month.
        beginCalendar.set(Calendar.DAY_OF_MONTH, beginCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));

        Calendar endCalendar = new GregorianCalendar();
        endCalendar.setTime(dateUntil);
        endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));

        // The end month is counted inclusively. For example, Jan 2020 to Mar 2021 gives 12 + 2 - 0
        // + 1 = 15. Equal months give 1.
        return (endCalendar.get(Calendar.YEAR) - beginCalendar.get(Calendar.YEAR)) * MONTH_COUNT_PER_YEAR
                + endCalendar.get(Calendar.MONTH) - beginCalendar.get(Calendar.MONTH) + ABSOLUTE_MONTH_COUNT_COMPENSATION;
    }

    /**
     * Grab one date per month of the Time Frame between <code>dateFrom</code> and {@code dateUntil},
     * starting at <code>dateFrom</code> and advancing by one month each.
     * @param dateFrom Date where the range starts
     * @param dateUntil Date where the range finishes
     * @return
     *      <code>dateFrom</code> moved forward by 0, 1, 2, ... months, one entry per month in the time frame
     */
    public static List<Date> monthDatesInTimeFrame(final Date dateFrom, final Date dateUntil){

        List<Date> result = new ArrayList<Date>();

        Calendar calendar = new GregorianCalendar();
        calendar.setTime(dateFrom);

        int numberOfMonths = numberOfMonthsInTimeFrame(dateFrom, dateUntil);

        // Each entry is dateFrom moved by i months. On short months the calendar clamps the day,
        // so Jan 31 becomes Feb 28 or 29.
        for(int i = 0; i < numberOfMonths; i++){
            result.add(calendar.getTime());
            // The constant 1 is reused here as a one-month step.
            calendar.add(Calendar.MONTH, ABSOLUTE_MONTH_COUNT_COMPENSATION);
        }

        return result;
    }

    /**
     * Grab the number of days between two dates
     * @param startDate
     *          Date of the first date to compare
     * @param dateUntil
     *          Date of the second date
     * @return
     *          The number of days between <code>startDate</code> and <code>dateUntil</code>
     */
    public static int numberOfDaysInTimeFrame(final Date startDate, final Date dateUntil){

        // The difference is in local wall-clock milliseconds of the default time zone and is truncated
        // to whole days, so 47 hours counts as 1. If dateUntil is earlier, the result is negative.
        final TimeZone zone = TimeZone.getDefault();
        final long difference = (dateUntil.getTime() + zone.getOffset(dateUntil.getTime()))
                - (startDate.getTime() + zone.getOffset(startDate.getTime()));

        return (int) TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
    }

    public static String longDateString(Date date, Locale locale){
        return SimpleDateFormat.getDateInstance(SimpleDateFormat.LONG, locale).format(date);
    }

    public static String timeString(Date date, Locale locale){
        return SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT, locale).format(date);
    }

    public static String shortMonthOfYearString(final Date date, final Locale locale){
        return formatDate(date, "MMM yyy", locale);
    }
}
