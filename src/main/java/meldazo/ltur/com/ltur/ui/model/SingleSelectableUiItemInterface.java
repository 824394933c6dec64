package meldazo.ltur.com.ltur.ui.model;

/**
 * Interface which defines functionality for view model items which can be selected
 */
public interface SingleSelectableUiItemInterface extends BaseUiItemInterface {
    /**
     * Implementers report and store their own selection state; callers decide whether only one
     * item stays selected.
     */
    boolean isSelected();
    void setSelected(boolean selected);
}
