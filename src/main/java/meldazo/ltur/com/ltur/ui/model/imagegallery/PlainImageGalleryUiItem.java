/*
 * Gallery item whose type is always PLAIN, with no extra fields.
 */
package meldazo.ltur.com.ltur.ui.model.imagegallery;

public class PlainImageGalleryUiItem extends ImageGalleryUiItem {
    public PlainImageGalleryUiItem() {
        super(ImageGalleryUiItemType.PLAIN);
    }
}
