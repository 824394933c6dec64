/*
 * Distinguishes a product click from a product-group click by method, both receiving the
 * RecommendationImageGalleryUiItem concerned; no position is passed.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.imageGallery;

import meldazo.ltur.com.ltur.ui.model.imagegallery.RecommendationImageGalleryUiItem;

public interface RecommendationImageGalleryFragmentListener extends BaseImageGalleryFragmentListener
{
	void onProductClicked(final RecommendationImageGalleryUiItem recommendationImageGalleryUiItem);

	void onProductGroupClicked(final RecommendationImageGalleryUiItem recommendationImageGalleryUiItem);
}
