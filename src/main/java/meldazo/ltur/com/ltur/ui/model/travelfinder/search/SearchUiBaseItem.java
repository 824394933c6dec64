/*
 * Common base for rows in a search result list. It holds a title, a subtitle and a selection flag
 * that subclasses in this package write directly, and it maps its row kind to a view type id by
 * enum position. Subclasses decide how selection and ids behave.
 */
package meldazo.ltur.com.ltur.ui.model.travelfinder.search;

import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public abstract class SearchUiBaseItem implements BaseUiItemInterface {

    boolean mIsSelected = false;
    String mTitle = "";
    String mSubtitle = "";

    private SearchUiItemViewType mSearchUiItemViewType;

    SearchUiBaseItem(SearchUiItemViewType searchUiItemViewType) {
        mSearchUiItemViewType = searchUiItemViewType;
    }

    @Override
    public int getViewTypeId() {
        return mSearchUiItemViewType.ordinal();
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public abstract void setSelected(boolean isSelected);

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract int getId();
}
