/*
 * Base for rows on selection screens. It holds a display text, a detail text, a numeric id and the
 * row kind fixed at construction, whose enum position becomes the view type id. The
 * package-private constructor means that only classes in this package can add new row kinds.
 */
package meldazo.ltur.com.ltur.ui.model.travelfinder.selection;

import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public abstract class BaseSelectionUiItem implements BaseUiItemInterface {

    private SelectionViewType mSelectionViewType;
    private String mSelectionText;
    private String mSelectionDetailText;
    /**
     * The id stays 0 until setId is called.
     */
    private int mId;

    BaseSelectionUiItem(SelectionViewType viewType) {
        mSelectionViewType = viewType;
    }

    @Override
    public int getViewTypeId() {
        return mSelectionViewType.ordinal();
    }

    public String getSelectionText() {
        return mSelectionText;
    }

    public void setSelectionText(String selectionText) {
        mSelectionText = selectionText;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getSelectionDetailText() {
        return mSelectionDetailText;
    }

    public void setSelectionDetailText(String selectionDetailText) {
        mSelectionDetailText = selectionDetailText;
    }

    @Override
    public String toString() {
        // Debug text. Subclasses append it after their own fields.
        return "BaseSelectionUiItem{" +
                "mSelectionText='" + mSelectionText + '\'' +
                ", mId=" + mId +
                ", mSelectionDetailText=" + mSelectionDetailText +
                ", mSelectionViewType=" + mSelectionViewType +
                '}';
    }
}
