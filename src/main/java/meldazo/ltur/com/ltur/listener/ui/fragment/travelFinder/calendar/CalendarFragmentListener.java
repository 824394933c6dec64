/*
 * Callback that passes a changed CalendarModelInterface together with the CalendarFragment that
 * reports the change.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.calendar;

import meldazo.ltur.com.ltur.listener.model.calendar.CalendarModelInterface;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.calendar.CalendarFragment;

public interface CalendarFragmentListener {
    void onCalendarModelChanged(CalendarFragment calendarFragment, CalendarModelInterface calendarModel);
}
