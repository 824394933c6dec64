/*
 * Header row holding only a title. It is not observable, and its view type id is the
 * SECTION_HEADER ordinal, 2.
 */
package meldazo.ltur.com.ltur.ui.model.destinationlist;

import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public class SectionHeaderUiItem implements BaseUiItemInterface {

    private String mTitle;

    @Override
    public int getViewTypeId() {
        return DestinationListViewType.SECTION_HEADER.ordinal();
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
