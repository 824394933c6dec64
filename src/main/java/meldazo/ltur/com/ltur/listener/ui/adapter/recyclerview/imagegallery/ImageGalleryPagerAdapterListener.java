/*
 * Reports a click on a gallery page with its ImageGalleryUiItem subtype and its position.
 */
package meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.imagegallery;

import meldazo.ltur.com.ltur.ui.model.imagegallery.ImageGalleryUiItem;

public interface ImageGalleryPagerAdapterListener<T extends ImageGalleryUiItem>
{
	void onItemClicked(final T uiItem, final int position);
}
