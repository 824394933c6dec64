package meldazo.ltur.com.ltur.constants.enums.calendar;

/**
 * Describes possible selectable travel date types of the {@link meldazo.ltur.com.ltur.ui.view.widget.TravelDateCalendarView}
 */
public enum TravelDateType {
    /**
     * Each value names which end of the travel range a calendar selection sets.
     */
    DEPARTURE_DATE,
    RETURN_DATE,
}
