package meldazo.ltur.com.ltur.ui.model.imagegallery;

/**
 * Defines the possible types for image gallery items.
 */
public enum ImageGalleryUiItemType {
    /**
     * Each subclass passes one of these to the base constructor to tag its kind.
     */
    PRODUCT_GROUP,
    PRODUCT,
    PLAIN
}
