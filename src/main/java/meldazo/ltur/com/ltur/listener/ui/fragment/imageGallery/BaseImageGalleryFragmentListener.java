/*
 * Empty interface; the plain and recommendation gallery listeners extend it as a common type.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.imageGallery;

public interface BaseImageGalleryFragmentListener
{
}
