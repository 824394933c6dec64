/*
 * Callback for a day picked inside a MonthView. It has the same onDaySelected shape as the DayView
 * and CalendarAdapter listeners, but the source it names is the MonthView.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.calendar;

import java.util.Date;

import meldazo.ltur.com.ltur.ui.view.travelFinder.calendar.MonthView;

public interface MonthViewListener {
    void onDaySelected(MonthView monthView, Date date);
}
