/*
 * A selection row with an integer icon id. It is the base for the checkbox and radio-button rows.
 */
package meldazo.ltur.com.ltur.ui.model.travelfinder.selection;

public class SimpleSelectionUiItem extends BaseSelectionUiItem {

    private int mIconId;

    public SimpleSelectionUiItem() {
        super(SelectionViewType.SIMPLE);
    }

    /**
     * This constructor is package-private so that subclasses can pick their own row kind while
     * keeping the icon.
     */
    SimpleSelectionUiItem(SelectionViewType selectionViewType) {
        super(selectionViewType);
    }

    public int getIconId() {
        return mIconId;
    }

    public void setIconId(int iconId) {
        mIconId = iconId;
    }

    @Override
    public String toString() {
        return "SimpleSelectionUiItem{" +
                "mIconId=" + mIconId +
                "} " + super.toString();
    }
}
