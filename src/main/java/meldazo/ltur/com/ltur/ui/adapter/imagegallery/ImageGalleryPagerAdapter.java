package meldazo.ltur.com.ltur.ui.adapter.imagegallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.net.URL;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.imagegallery.ImageGalleryPagerAdapterListener;
import meldazo.ltur.com.ltur.ui.custom.AsynchronousImageView;
import meldazo.ltur.com.ltur.ui.model.imagegallery.ImageGalleryUiItem;

/**
 * Pager adapter that builds one slide per item and reports slide clicks to every registered
 * listener.
 */
public abstract class ImageGalleryPagerAdapter<T extends ImageGalleryUiItem> extends PagerAdapter {

    /**
     * The inflater which is used to inflate the views to display.
     */
    private LayoutInflater mInflater;

    /**
     * The list which contains every dataset item of the views to display.
     */
    private List<T> mItemList;

    /**
     * Keeps listeners in the order they were added and ignores a listener that is added twice.
     */
    private Set<ImageGalleryPagerAdapterListener<T>> mListenerSet = new LinkedHashSet<>();

    /**
     * Initializes a new ImageGalleryPagerAdapter instance.
     *
     * @param dataList A list which contains every item which is needed for a view.
     * @param inflater A LayoutInflater instance which is used to inflate the views.
     */
    ImageGalleryPagerAdapter(List<T> dataList, LayoutInflater inflater) {
        // The list is stored as given, not copied; changes made to it by the caller show up in
        // this adapter.
        mItemList = dataList;
        mInflater = inflater;
    }

    /**
     * Gets the view for the defined data set position.
     *
     * @param position  The position of the item in the data set.
     * @param container The parent view the created view belongs to.
     * @return The inflated view with a click listener attached.
     */
    private View getView(int position, ViewGroup container) {
        final T uiItem = mItemList.get(position);
        View view = inflateViewForUiItem(mInflater, container, uiItem);
        view.setOnClickListener(createNewOnClickListenerInstance(position));
        return view;
    }

    /**
     * Subclasses extend the base slide; an item with no image url leaves the image view empty.
     */
    protected View inflateViewForUiItem(LayoutInflater inflater, ViewGroup container, T uiItem) {
        View resultView = inflater.inflate(R.layout.view_slider_item, container, false);

        URL imageUrl = uiItem.getImageUrl();

        if (imageUrl != null) {
            AsynchronousImageView imageView = resultView.findViewById(R.id.slider_item_image);
            imageView.loadImage(imageUrl.toString());
        }

        return resultView;
    }

    private View.OnClickListener createNewOnClickListenerInstance(final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read again when clicked, so it comes from the list as it is at that
                // moment and not from when the slide was made.
                final T clickedUiItem = mItemList.get(position);
                for (final ImageGalleryPagerAdapterListener<T> listener : mListenerSet) {
                    listener.onItemClicked(clickedUiItem, position);
                }
            }
        };
    }

    /* ----- OVERRIDE METHODS ----- */

    /**
     * Creates the activity slide (in a view pager) for the defined position.
     *
     * @param container The parent view for every created view of the view pager.
     * @param position  The defined position.
     * @return A view at the defined position.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view pager needs the view added to the container here; the same view is returned as
        // the key object for the slide.
        View view = getView(position, container);
        container.addView(view);
        return view;
    }

    /**
     * Destroys a view pager slide at the defined position.
     *
     * @param container The parent container where the view which should be destroyed is set to.
     * @param position  The defined position where the view is positioned.
     * @param object    The view which should be destroyed.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * The getCount method returns the complete count of views which will be displayed by the surrounding view pager.
     *
     * @return The count of views.
     */
    @Override
    public int getCount() {
        // A null list gives zero slides instead of a NullPointerException.
        return mItemList != null ? mItemList.size() : 0;
    }

    /**
     * Checks if the defined view is the object (the view) itself.
     *
     * @param view   The first view which was instantiated at the defined position.
     * @param object The current view.
     * @return True if both views are the same, false if both views differ.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each slide's key object is its view, so identity equality is enough.
        return object.equals(view);
    }

    public void addImageGalleryPagerAdapterListener(ImageGalleryPagerAdapterListener<T> listener) {
        mListenerSet.add(listener);
    }
}
