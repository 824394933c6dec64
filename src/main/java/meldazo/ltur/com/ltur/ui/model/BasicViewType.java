package meldazo.ltur.com.ltur.ui.model;

/**
 * Enum which defines all base view types
 */
public enum BasicViewType {
    /**
     * The ordinal of each constant is used as a view type id, so reordering or inserting constants
     * changes existing ids.
     */
    TITLE_DESCRIPTION,
    IMAGE_AND_TEXT,;
}
