/*
 * Callback that reports a day picked in a CalendarAdapter as a Date, along with the adapter it
 * came from.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.calendar;

import java.util.Date;

import meldazo.ltur.com.ltur.ui.adapter.travelFinder.calendar.CalendarAdapter;

public interface CalendarAdapterListener {
    void onDaySelected(CalendarAdapter adapter, Date date);
}
