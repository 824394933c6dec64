/*
 * A simple selection row, icon included, shown as a checkbox with its own checked flag that starts
 * false.
 */
package meldazo.ltur.com.ltur.ui.model.travelfinder.selection;

public class CheckBoxSelectionUiItem extends SimpleSelectionUiItem {

    private boolean mIsChecked;

    public CheckBoxSelectionUiItem() {
        super(SelectionViewType.CHECK_BOX);
    }

    public boolean isChecked() {
        return mIsChecked;
    }

    public void setChecked(boolean checked) {
        mIsChecked = checked;
    }
}
