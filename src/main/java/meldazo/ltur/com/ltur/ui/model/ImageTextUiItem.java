package meldazo.ltur.com.ltur.ui.model;

import java.net.URL;

/**
 * ViewModel for an UI item which consists of an image and a title
 */
public class ImageTextUiItem implements BaseUiItemInterface {

    /**
     * Both values are kept as given; a null URL or title is not rejected here.
     */
    private URL mImageUrl;
    private String mTitle;

    public ImageTextUiItem(URL imageUrl, String title) {
        mImageUrl = imageUrl;
        mTitle = title;
    }

    /**
     * Uses the enum ordinal, so the id shifts if BasicViewType constants are reordered.
     */
    @Override
    public int getViewTypeId() {
        return BasicViewType.IMAGE_AND_TEXT.ordinal();
    }

    public URL getImageUrl() {
        return mImageUrl;
    }

    public String getTitle() {
        return mTitle;
    }
}
