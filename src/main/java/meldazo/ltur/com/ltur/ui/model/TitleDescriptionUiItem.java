/*
 * Plain mutable holder of a title and subtitle for one list row; its view type id is the position
 * of TITLE_DESCRIPTION in BasicViewType, so reordering that enum changes the id.
 */
package meldazo.ltur.com.ltur.ui.model;

/**
 * ViewModel for an UI item which consists of a title and a description
 */
public class TitleDescriptionUiItem implements BaseUiItemInterface {

    private String mTitle;
    private String mSubtitle;

    @Override
    public int getViewTypeId() {
        return BasicViewType.TITLE_DESCRIPTION.ordinal();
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
