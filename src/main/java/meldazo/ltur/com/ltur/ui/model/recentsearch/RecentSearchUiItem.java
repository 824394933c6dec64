/*
 * Mutable row model for one recent search, with an id that only the constructor can set and a
 * title and subtitle that start as empty strings rather than null.
 */
package meldazo.ltur.com.ltur.ui.model.recentsearch;

import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

/**
 * Recent search row; the id is the hash of the search entry id.
 */
public class RecentSearchUiItem implements BaseUiItemInterface {

    /**
     * Stays 0 when the no-argument constructor is used, so every item built that way shares the
     * same id.
     */
    private int mId = 0;
    private String mTitle = "";
    private String mSubtitle = "";

    public RecentSearchUiItem() {
    }

    public RecentSearchUiItem(int id) {
        mId = id;
    }

    @Override
    public int getViewTypeId() {
        return RecentSearchUiItemViewType.CONTENT.ordinal();
    }

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public void setSubtitle(String subtitle) {
        mSubtitle = subtitle;
    }
}
