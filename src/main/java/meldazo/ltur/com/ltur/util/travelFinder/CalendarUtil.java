package meldazo.ltur.com.ltur.util.travelFinder;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import meldazo.ltur.com.ltur.constants.enums.calendar.DayViewType;
import meldazo.ltur.com.ltur.constants.enums.calendar.TravelDateType;
import meldazo.ltur.com.ltur.listener.model.calendar.CalendarModelInterface;
import meldazo.ltur.com.ltur.model.factory.calendar.CalendarModelFactory;
import meldazo.ltur.com.ltur.util.date.DateUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.TravelPeriod;

/**
 * This util class provides features that are needed to display a calendar view
 */
@SuppressWarnings("HideUtilityClassConstructor")
public final class CalendarUtil {

    private CalendarUtil() {

    }

    /**
     * Creates an adjusted model and adjusts it so that there is no selection for the start or end date that is not available through the travel period object.
     *
     * @param oldCalendarModel the old calendar model that should be modified
     * @param travelPeriod     the travel period that is needed since there might exist a discrepancy between the input from the user and the really available dates
     * @param selectedDate     the date that was selected by the user
     * @return the adjusted calendar model
     */
    @SuppressWarnings("OverlyLongMethod")
    public static CalendarModelInterface createAdjustedCalendarModel(CalendarModelInterface oldCalendarModel, TravelPeriod travelPeriod, Date selectedDate) {
        // Copy information out of old model to keep all defined values
        CalendarModelInterface adjustedCalendarModel = CalendarModelFactory.createCalendarModel(travelPeriod, oldCalendarModel.getTravelDateType());
        // Both dates are copied first. Only the side being edited is overwritten below, and the
        // other side only if the range would otherwise be invalid.
        adjustedCalendarModel.setStartDate(oldCalendarModel.getStartDate());
        adjustedCalendarModel.setEndDate(oldCalendarModel.getEndDate());

        // Get the difference between start date and end date in days, rounded, since a range over a
        // change to or from summer time is an hour short of or over whole days
        int numberOfDaysInTimeFrame = (int) Math.round((oldCalendarModel.getEndDate().getTime() - oldCalendarModel.getStartDate().getTime()) / 86400000d);

        Calendar tempCal = new GregorianCalendar();

        if (oldCalendarModel.getTravelDateType() == TravelDateType.DEPARTURE_DATE) {
            adjustedCalendarModel.setStartDate(selectedDate);
            // The end is moved only when the new start lands on or after the old end. Example: if
            // the range length is 4 days and the user picks the 20th, the end becomes the 24th.
            if (selectedDate.after(oldCalendarModel.getEndDate()) || selectedDate.equals(oldCalendarModel.getEndDate())) {
                // Adjust the end date as well so that it is correct
                tempCal.setTime(selectedDate);
                tempCal.add(Calendar.DATE, numberOfDaysInTimeFrame);

                Date potentialEndDate = tempCal.getTime();

                // Check if the potential date is not included in the API-available interval
                Date maxDate = DateUtil.convertDateString(travelPeriod.getReturnDate().getMaxDate());
                // The moved end is clamped to the latest return date the API allows, which can
                // shorten the range.
                if (potentialEndDate.after(maxDate)) {
                    potentialEndDate = maxDate;
                }

                adjustedCalendarModel.setEndDate(potentialEndDate);
            }
        } else {
            adjustedCalendarModel.setEndDate(selectedDate);
            // Mirrors the departure case: the start is moved only when the new end lands on or
            // before the old start.
            if (selectedDate.before(oldCalendarModel.getStartDate()) || selectedDate.equals(oldCalendarModel.getStartDate())) {
                // Adjust the start date as well so that it is correct
                tempCal.setTime(selectedDate);
                // Subtracts the same range length, counting backwards from the selected end date.
                tempCal.add(Calendar.DATE, numberOfDaysInTimeFrame * -1);

                Date potentialStartDate = tempCal.getTime();

                // Check if the potential date is not included in the API-available interval
                Date minDate = DateUtil.convertDateString(travelPeriod.getDepartureDate().getMinDate());
                // The moved start is clamped to the earliest departure date the API allows.
                if (potentialStartDate.before(minDate)) {
                    potentialStartDate = minDate;
                }

                adjustedCalendarModel.setStartDate(potentialStartDate);
            }
        }

        return adjustedCalendarModel;
    }

    /**
     * Gets the index of the first day of the month of the passed date within a week starting on Monday.
     *
     * @param calendarModel the calendar model whose locale is used for the calendar
     * @param date          the date whose month's first day index should be computed
     * @return the index (0 for Monday to 6 for Sunday) of the first day of the month
     */
    @SuppressWarnings("magicnumber")
    public static int getFirstDayIndex(CalendarModelInterface calendarModel, Date date) {
        Calendar instance = new GregorianCalendar(calendarModel.getLocale());
        instance.setTime(date);
        // Moves the date to the first day of its month.
        instance.set(Calendar.DAY_OF_MONTH, instance.getActualMinimum(Calendar.DAY_OF_MONTH));

        final int correctionForFirstIndex = 1;
        final int correctionForSundayIndex = 6;

        // Calendar numbers days Sunday = 1 to Saturday = 7. Subtracting 2 maps Monday (2) to 0 and
        // Saturday (7) to 5; Sunday is handled separately as 6.
        int firstDayIndex = instance.get(Calendar.DAY_OF_WEEK);
        if (firstDayIndex == Calendar.SUNDAY) {
            // Weeks start on Monday, so Sunday is the last index
            firstDayIndex = correctionForSundayIndex;
        } else {
            firstDayIndex = firstDayIndex - correctionForFirstIndex - correctionForFirstIndex;
        }

        return firstDayIndex;
    }

    /**
     * Gets the {@link DayViewType} according to the properties of the {@code calendarModel}
     *
     * @param calendarModel the model for which the {@link DayViewType} should be extracted
     * @param date          the date, which should be used to determine the {@link DayViewType}
     * @return the {@link DayViewType} according to the properties of the {@code calendarModel}
     */
    public static DayViewType getDayViewType(CalendarModelInterface calendarModel, Date date) {
        DayViewType type;
        if (calendarModel.getTravelDateType() == TravelDateType.DEPARTURE_DATE) {
            // The date currently being picked is the focused selection. In departure mode that is
            // the start date; in return mode the roles swap.
            if (date.equals(calendarModel.getStartDate())) {
                type = DayViewType.FOCUSED_SELECTED_DATE;
            } else if (date.equals(calendarModel.getEndDate())) {
                type = DayViewType.NON_FOCUSED_SELECTED_DATE;
            } else {
                type = getDateViewType(calendarModel, date);
            }
        } else {
            if (date.equals(calendarModel.getStartDate())) {
                type = DayViewType.NON_FOCUSED_SELECTED_DATE;
            } else if (date.equals(calendarModel.getEndDate())) {
                type = DayViewType.FOCUSED_SELECTED_DATE;
            } else {
                type = getDateViewType(calendarModel, date);
            }
        }

        return type;
    }

    /**
     * The min and max dates themselves stay selectable. The start and end dates are never
     * DATE_IN_RANGE, because the range check is exclusive at both ends.
     */
    private static DayViewType getDateViewType(CalendarModelInterface calendarModel, Date date) {
        DayViewType type;
        if (date.before(calendarModel.getMinDate()) || date.after(calendarModel.getMaxDate())) {
            type = DayViewType.NON_SELECTABLE_DATE;
        } else if (date.after(calendarModel.getStartDate()) && date.before(calendarModel.getEndDate())) {
            type = DayViewType.DATE_IN_RANGE;
        } else {
            type = DayViewType.NON_SELECTED_DATE;
        }

        return type;
    }
}
