/*
 * A switch row with an on/off flag that can be set at construction or later and defaults to off.
 */
package meldazo.ltur.com.ltur.ui.model.travelfinder.selection;

public class SwitchSelectionUiItem extends BaseSelectionUiItem {

    private boolean mIsSelected = false;

    public SwitchSelectionUiItem() {
        super(SelectionViewType.SWITCH);
    }

    public SwitchSelectionUiItem(boolean isSelected) {
        super(SelectionViewType.SWITCH);
        mIsSelected = isSelected;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }
}
