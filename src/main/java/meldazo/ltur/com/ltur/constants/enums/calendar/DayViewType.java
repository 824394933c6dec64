package meldazo.ltur.com.ltur.constants.enums.calendar;

/**
 * Describes possible Layouts the TravelDateCalendar can be drawn with.
 */
public enum DayViewType {
    /** A date that is selected but not focused. */
    NON_FOCUSED_SELECTED_DATE,

    /** A date that is selected and focused. */
    FOCUSED_SELECTED_DATE,

    /** Represents days between two selected dates. */
    DATE_IN_RANGE,

    /** A date that is not actively selected. */
    NON_SELECTED_DATE,

    /** A date that cannot be selected. */
    NON_SELECTABLE_DATE,

    /** A filler or placeholder cell. */
    EMPTY_CELL,
}
