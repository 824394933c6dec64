/*
 * These are the kinds of selection row, and their declared order gives the view type ids.
 */
package meldazo.ltur.com.ltur.ui.model.travelfinder.selection;

public enum SelectionViewType {
    SIMPLE,
    RADIO_BUTTON,
    CHECK_BOX,
    RATING,
    SECTION,
    SWITCH
}
