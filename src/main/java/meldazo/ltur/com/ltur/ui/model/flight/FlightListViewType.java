package meldazo.ltur.com.ltur.ui.model.flight;

/**
 * The possible types of view entries.
 */
public enum FlightListViewType {

    /**
     * The default view type.
     */
    DEFAULT,
    // todo extended view entries
}
