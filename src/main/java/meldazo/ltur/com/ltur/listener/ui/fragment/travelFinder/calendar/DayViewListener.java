/*
 * Callback that reports a selected Date together with the DayView in which it was selected.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.calendar;

import java.util.Date;

import meldazo.ltur.com.ltur.ui.view.travelFinder.calendar.DayView;

public interface DayViewListener {
    void onDaySelected(DayView dayView, Date date);
}
