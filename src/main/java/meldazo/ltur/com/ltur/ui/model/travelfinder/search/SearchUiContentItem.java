/*
 * A selectable search result row that copies its identifier, title and subtitle from a search
 * result object.
 */
package meldazo.ltur.com.ltur.ui.model.travelfinder.search;

import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResultObjectInterface;

public class SearchUiContentItem extends SearchUiBaseItem {

    private int mId = 0;

    /**
     * The no-argument form leaves the id at 0 and the title and subtitle empty.
     */
    public SearchUiContentItem() {
        super(SearchUiItemViewType.CONTENT);
    }

    public SearchUiContentItem(SearchResultObjectInterface searchResultObject) {
        super(SearchUiItemViewType.CONTENT);

        mId = searchResultObject.getIdentifier();
        mTitle = searchResultObject.getDestinationTitle();
        mSubtitle = searchResultObject.getDestinationSubTitle();

    }

    @Override
    public void setSelected(boolean isSelected) {
        mIsSelected = isSelected;
    }

    @Override
    public int getId() {
        return mId;
    }
}
