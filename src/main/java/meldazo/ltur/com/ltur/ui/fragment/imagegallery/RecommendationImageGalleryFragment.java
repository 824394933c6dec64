/*
 * Gallery for recommendation items. It builds a RecommendationImageGalleryPagerAdapter and turns
 * each click into a listener call chosen by the item's type.
 */
package meldazo.ltur.com.ltur.ui.fragment.imagegallery;

import java.util.List;

import meldazo.ltur.com.ltur.listener.ui.fragment.imageGallery.RecommendationImageGalleryFragmentListener;
import meldazo.ltur.com.ltur.ui.adapter.imagegallery.ImageGalleryPagerAdapter;
import meldazo.ltur.com.ltur.ui.adapter.imagegallery.RecommendationImageGalleryPagerAdapter;
import meldazo.ltur.com.ltur.ui.model.imagegallery.ImageGalleryUiItemType;
import meldazo.ltur.com.ltur.ui.model.imagegallery.RecommendationImageGalleryUiItem;
import meldazo.ltur.com.ltur.util.logging.LturLogger;

public class RecommendationImageGalleryFragment extends ImageGalleryFragment<RecommendationImageGalleryUiItem, RecommendationImageGalleryFragmentListener> {
    @Override
    protected ImageGalleryPagerAdapter<RecommendationImageGalleryUiItem> createAdapter(List<RecommendationImageGalleryUiItem> itemList) {
        return new RecommendationImageGalleryPagerAdapter(itemList, getLayoutInflater());
    }

    @Override
    public void onItemClicked(RecommendationImageGalleryUiItem uiItem, int position) {
        // With no listener the click is dropped, and nothing is logged.
        if (mImageGalleryFragmentListener != null) {
            // A product group goes to onProductGroupClicked and a product goes to
            // onProductClicked, each with an info log. Any other type only writes a debug log and
            // calls no listener method.
            if (uiItem.getUiItemType() == ImageGalleryUiItemType.PRODUCT_GROUP) {
                LturLogger.info(getClass().getName(), "Did select product group");
                mImageGalleryFragmentListener.onProductGroupClicked(uiItem);
            } else if (uiItem.getUiItemType() == ImageGalleryUiItemType.PRODUCT) {
                LturLogger.info(getClass().getName(), "Did select product");
                mImageGalleryFragmentListener.onProductClicked(uiItem);
            } else {
                LturLogger.debug(getClass().getName(), "No action for selected image gallery ui item.");
            }
        }
    }
}
