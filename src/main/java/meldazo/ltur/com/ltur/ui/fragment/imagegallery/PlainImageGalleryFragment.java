/*
 * Concrete gallery for plain image items. It supplies a PlainImageGalleryPagerAdapter built with
 * this fragment's layout inflater. Item clicks and page selections are relayed to the registered
 * listener, and nothing happens while no listener is set.
 */
package meldazo.ltur.com.ltur.ui.fragment.imagegallery;

import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

import meldazo.ltur.com.ltur.listener.ui.fragment.imageGallery.PlainImageGalleryFragmentListener;
import meldazo.ltur.com.ltur.ui.adapter.imagegallery.ImageGalleryPagerAdapter;
import meldazo.ltur.com.ltur.ui.adapter.imagegallery.PlainImageGalleryPagerAdapter;
import meldazo.ltur.com.ltur.ui.model.imagegallery.PlainImageGalleryUiItem;

public class PlainImageGalleryFragment extends ImageGalleryFragment<PlainImageGalleryUiItem, PlainImageGalleryFragmentListener> {

    @Override
    protected ImageGalleryPagerAdapter<PlainImageGalleryUiItem> createAdapter(List<PlainImageGalleryUiItem> itemList) {
        return new PlainImageGalleryPagerAdapter(itemList, getLayoutInflater());
    }

    @Override
    protected void stylePageIndicator(CirclePageIndicator indicator) {
        super.stylePageIndicator(indicator);

        // The indicator is already attached to the pager when this styling hook runs, so it relays
        // the pager's page changes to this listener. Only the selection is passed on, with its
        // zero-based position, and scrolling events are dropped.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mImageGalleryFragmentListener != null) {
                    mImageGalleryFragmentListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Do nothing
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Do nothing
            }
        });
    }

    @Override
    public void onItemClicked(PlainImageGalleryUiItem uiItem, int position) {
        // Passes the clicked item and its position through unchanged.
        if (mImageGalleryFragmentListener != null) {
            mImageGalleryFragmentListener.onItemClicked(uiItem, position);
        }
    }
}
