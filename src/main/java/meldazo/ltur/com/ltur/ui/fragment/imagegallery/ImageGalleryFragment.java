/*
 * Abstract base for a paged image gallery. onCreateView inflates a ViewPager, a circle page
 * indicator and an optional header, then builds the pager adapter through the subclass hook
 * createAdapter from the stored item list. The item list and header title are held in fields until
 * the view exists. Pushing a new list afterwards rebuilds the adapter straight away. The adapter
 * reports clicks to onItemClicked, and subclasses pass them on to the listener field.
 */
package meldazo.ltur.com.ltur.ui.fragment.imagegallery;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.imagegallery.ImageGalleryPagerAdapterListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.imageGallery.BaseImageGalleryFragmentListener;
import meldazo.ltur.com.ltur.ui.adapter.imagegallery.ImageGalleryPagerAdapter;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.model.imagegallery.ImageGalleryUiItem;
import meldazo.ltur.com.ltur.util.logging.LturLogger;

public abstract class ImageGalleryFragment<T extends ImageGalleryUiItem, K extends BaseImageGalleryFragmentListener> extends BaseObserverFragment<T> implements ImageGalleryPagerAdapterListener<T> {
    /**
     * Set through the setter and may stay null, so subclasses check it before each callback.
     */
    protected K mImageGalleryFragmentListener;
    /**
     * Kept so onCreateView can build the adapter when the list arrives before the view exists. It
     * is null until setupItemList is called.
     */
    private List<T> mItemList;
    /**
     * Read only in onCreateView, so it must be set before the view is created. While it is null,
     * the header keeps the visibility given by the layout.
     */
    private String mTitle;
    /**
     * Null until onCreateView runs. setCurrentItem and getCurrentItem use that null to detect that
     * no view exists yet.
     */
    private ViewPager mViewPager;

    public void setImageGalleryFragmentListener(K imageGalleryFragmentListener) {
        mImageGalleryFragmentListener = imageGalleryFragmentListener;
    }

    @Override
    public void loadData(T data) {
        // Nothing to do here
    }

    @Override
    public void loadData(List<T> dataList) {
        // Nothing to do here
    }

    @Override
    public void refreshData(T data) {
        // Nothing to do here
    }

    @Override
    public void refreshData(List<T> dataList) {
        // Nothing to do here
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_image_gallery, container, false);
        mViewPager = view.findViewById(R.id.image_gallery_view_pager);
        TextView headerTextView = view.findViewById(R.id.separator_text);
        if (mTitle != null) {
            headerTextView.setVisibility(View.VISIBLE);
            headerTextView.setText(mTitle);
        }
        setupAdapter(view);

        return view;
    }

    public void setupItemList(List<T> itemList) {
        mItemList = itemList;

        // Without a view the pager does not exist yet. onCreateView later picks up the stored list
        // instead, so the update is not lost.
        if (getView() != null) {
            setupAdapter(getView());
        }
    }

    private void setupAdapter(View view) {
        // Each call creates a new adapter that replaces the previous one on the pager, and this
        // fragment registers for its item clicks.
        ImageGalleryPagerAdapter<T> adapter = createAdapter(mItemList);
        adapter.addImageGalleryPagerAdapterListener(this);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(0);
        // The indicator is attached only after setAdapter, because the indicator reads the pager's
        // adapter when it is attached.
        setupViewPagerCirclePageIndicator(view, mViewPager);
    }

    protected abstract ImageGalleryPagerAdapter<T> createAdapter(List<T> itemList);

    private void setupViewPagerCirclePageIndicator(View view, ViewPager viewPager) {
        CirclePageIndicator circlePageIndicator = view.findViewById(R.id.image_gallery_view_pager_indicator);
        circlePageIndicator.setViewPager(viewPager);
        stylePageIndicator(circlePageIndicator);
    }

    /**
     * Subclasses can extend this hook. The default gives centred, snapping circles: the fill
     * colour marks the current page, the page colour marks the others, there is no stroke and
     * there are 16 pixels of bottom padding.
     */
    protected void stylePageIndicator(CirclePageIndicator indicator) {
        indicator.setCentered(true);
        Resources resources = getResources();
        float radius = resources.getDimension(R.dimen.circle_page_indicator_size);
        indicator.setRadius(radius);
        indicator.setSnap(true);
        indicator.setPadding(0, 0, 0, 16);
        indicator.setFillColor(resources.getColor(R.color.magenta100, null));
        indicator.setStrokeWidth(0);
        indicator.setPageColor(resources.getColor(R.color.white, null));
    }

    public void setHeaderTitle(String title) {
        mTitle = title;
    }

    @Override
    public abstract void onItemClicked(T uiItem, int position);

    public void setCurrentItem(int currentItemIndex) {
        if (mViewPager == null) {
            LturLogger.error(getClass().getSimpleName(), "Current item could not be set because view is not visible!");
            return;
        }

        // The second argument true animates the switch as a smooth scroll.
        mViewPager.setCurrentItem(currentItemIndex, true);
    }

    /**
     * Returns null instead of an index while no view has been created, so callers must handle
     * null.
     */
    public Integer getCurrentItem() {
        return mViewPager != null ? mViewPager.getCurrentItem() : null;
    }
}
