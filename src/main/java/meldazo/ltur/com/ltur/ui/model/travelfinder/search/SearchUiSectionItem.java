/*
 * A heading row in the search results, titled from a result group's name. Its subtitle stays
 * empty.
 */
package meldazo.ltur.com.ltur.ui.model.travelfinder.search;

import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResultObjectGroup;

public class SearchUiSectionItem extends SearchUiBaseItem {

    public SearchUiSectionItem() {
        super(SearchUiItemViewType.SECTION);
    }

    public SearchUiSectionItem(SearchResultObjectGroup searchResultObject) {
        super(SearchUiItemViewType.SECTION);

        mTitle = searchResultObject.getName();
    }

    /**
     * Selection requests are ignored, so a section always reports itself unselected, and its id is
     * fixed at 0.
     */
    @Override
    public void setSelected(boolean isSelected) {
    }

    @Override
    public int getId() {
        return 0;
    }
}
