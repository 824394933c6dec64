/*
 * Reports page changes by position alone, and item clicks with both the PlainImageGalleryUiItem
 * and its position.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.imageGallery;

import meldazo.ltur.com.ltur.ui.model.imagegallery.PlainImageGalleryUiItem;

public interface PlainImageGalleryFragmentListener extends BaseImageGalleryFragmentListener
{
	void onPageSelected(final int position);

	void onItemClicked(final PlainImageGalleryUiItem uiItem, final int position);
}
