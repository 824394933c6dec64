/*
 * Exposes a month's title, day count and first-day index, with per-index lookups of each day's
 * Date and DayViewType.
 */
package meldazo.ltur.com.ltur.listener.model.calendar;

import java.util.Date;

import meldazo.ltur.com.ltur.constants.enums.calendar.DayViewType;

public interface MonthViewModelInterface
{
	String getMonthNameAndYear();

	int getNumberOfDays();

	int getFirstDayIndex();

	Date getDate(final int indexOfDay);

	DayViewType getDayViewType(final int indexOfDay);
}
