package meldazo.ltur.com.ltur.ui.model;

/**
 * Defines base functionality of all UI items used in our RecyclerViews
 */
public interface BaseUiItemInterface {
    /**
     * Returned values must be unique across every item type shown in one list, since the adapter
     * tells view types apart by this number alone.
     */
    int getViewTypeId();
}
