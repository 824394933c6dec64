/*
 * Describes one month of the calendar grid for a month view: day count, grid offset, per-cell
 * dates and day types, all against a shared calendar model. The day count and the first-day index
 * are computed lazily on first request and then cached, with -1 marking a value not yet computed.
 * getDate turns a grid index into a date by offsetting from the first-day index, and
 * getDayViewType passes that date to CalendarUtil.
 */
package meldazo.ltur.com.ltur.model.calendar;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import meldazo.ltur.com.ltur.constants.enums.calendar.DayViewType;
import meldazo.ltur.com.ltur.listener.model.calendar.CalendarModelInterface;
import meldazo.ltur.com.ltur.listener.model.calendar.MonthViewModelInterface;
import meldazo.ltur.com.ltur.util.date.DateUtil;
import meldazo.ltur.com.ltur.util.travelFinder.CalendarUtil;

/**
 * Model for the month view.
 * Provides the needed object references.
 */

public class MonthModel implements MonthViewModelInterface {

  private static final int UNINITIALIZED = -1;

  private Date mMonthDate;
  private CalendarModelInterface mCalendarModel;
  private Calendar mCalendar;

  private int mNumberOfDays;
  private int mFirstDayIndex;

  public MonthModel (Date monthDate, CalendarModelInterface calendarModel) {
    mMonthDate = monthDate;
    mCalendarModel = calendarModel;
    mCalendar = new GregorianCalendar(mCalendarModel.getLocale());

    mNumberOfDays = UNINITIALIZED;
    mFirstDayIndex = UNINITIALIZED;
  }

  /**
   * @return the monthDate
   */
  public Date getMonthDate () {
    return mMonthDate;
  }

  @Override
  public int getNumberOfDays () {
    // Uses the actual maximum of DATE for the month holding mMonthDate, for example 29 for
    // February 2024 and 31 for March.
    if (mNumberOfDays == UNINITIALIZED) {
      Calendar calendar = new GregorianCalendar(mCalendarModel.getLocale());
      calendar.setTime(mMonthDate);
      mNumberOfDays = calendar.getActualMaximum(Calendar.DATE);
    }
    return mNumberOfDays;
  }

  @Override
  public int getFirstDayIndex () {
    if (mFirstDayIndex == UNINITIALIZED) {
      mFirstDayIndex = CalendarUtil.getFirstDayIndex(mCalendarModel, mMonthDate);
    }
    return mFirstDayIndex;
  }

  @Override
  public DayViewType getDayViewType (int dayOfMonthIndex) {
    Date date = getDate(dayOfMonthIndex);
    return CalendarUtil.getDayViewType(mCalendarModel, date);
  }

  @Override
  public String getMonthNameAndYear () {
    String monthAndYear = DateUtil
      .formatDate(getMonthDate(), "MMMM yyy", mCalendarModel.getLocale());
    return monthAndYear;
  }

  @Override
  public Date getDate (int index) {
    // Shifts the index by the first-day offset. With an offset of 3, index 3 gives day 1 and index
    // 0 gives day -2, and the lenient default calendar rolls such values into the neighbouring
    // month.
    int day = index - getFirstDayIndex() + 1;
    mCalendar.setTime(mMonthDate);
    mCalendar.set(Calendar.DATE, day);
    return mCalendar.getTime();
  }
}
