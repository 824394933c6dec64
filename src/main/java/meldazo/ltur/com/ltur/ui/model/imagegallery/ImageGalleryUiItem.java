/*
 * Abstract model for one image gallery entry: it holds a fixed item type given at construction
 * plus an id and image URL that subclasses fill in through the setters. Equality and hash codes
 * use only the id and URL, and the class check means instances of different subclasses never
 * compare equal.
 */
package meldazo.ltur.com.ltur.ui.model.imagegallery;

import java.net.URL;

/**
 * Model class for items of type {@link ImageGalleryUiItemType}
 */
public abstract class ImageGalleryUiItem {
    private ImageGalleryUiItemType mUiItemType;

    private String mId;
    private URL mImageUrl;

    public ImageGalleryUiItem(ImageGalleryUiItemType uiItemType) {
        this.mUiItemType = uiItemType;
    }

    public ImageGalleryUiItemType getUiItemType() {
        return mUiItemType;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public URL getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(URL imageUrl) {
        this.mImageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageGalleryUiItem that = (ImageGalleryUiItem) o;

        // The item type is not compared, so same-class items with equal id and URL are equal
        // whatever their type.
        if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
        return mImageUrl != null ? mImageUrl.equals(that.mImageUrl) : that.mImageUrl == null;

    }

    @Override
    public int hashCode() {
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mImageUrl != null ? mImageUrl.hashCode() : 0);
        return result;
    }

}
