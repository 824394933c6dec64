/*
 * Declares read and write access to a calendar's min and max dates, selected start and end dates
 * and TravelDateType, plus a Locale that is read-only, with no setter.
 */
package meldazo.ltur.com.ltur.listener.model.calendar;

import java.util.Date;
import java.util.Locale;

import meldazo.ltur.com.ltur.constants.enums.calendar.TravelDateType;

public interface CalendarModelInterface
{
	Date getMinDate();

	void setMinDate(final Date minDate);

	Date getMaxDate();

	void setMaxDate(final Date maxDate);

	Date getStartDate();

	void setStartDate(final Date startDate);

	Date getEndDate();

	void setEndDate(final Date endDate);

	TravelDateType getTravelDateType();

	void setTravelDateType(final TravelDateType travelDateType);

	Locale getLocale();
}
