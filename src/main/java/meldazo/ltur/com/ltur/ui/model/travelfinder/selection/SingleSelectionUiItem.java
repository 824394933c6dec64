/*
 * A radio-button row with an icon that tracks whether it is selected and enabled. It starts
 * unselected and enabled.
 */
package meldazo.ltur.com.ltur.ui.model.travelfinder.selection;

public class SingleSelectionUiItem extends SimpleSelectionUiItem {

    private boolean mIsSelected = false;
    private boolean mIsEnabled = true;

    public SingleSelectionUiItem() {
        super(SelectionViewType.RADIO_BUTTON);
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    /**
     * Only this row's flag changes here. Keeping a single selection across a group requires the
     * caller to clear the other rows.
     */
    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    public void setEnabled(boolean enabled) {
        mIsEnabled = enabled;
    }

    @Override
    public String toString() {
        return "SingleSelectionUiItem{" +
                "mIsSelected=" + mIsSelected +
                ", mIsEnabled=" + mIsEnabled +
                "} " + super.toString();
    }
}
