/*
 * Full-screen image slideshow for a product. It hosts a PlainImageGalleryFragment declared in its
 * layout, feeds it the product's image URLs, and shows the hotel rating, recommendation and
 * category in a strip beside it. The toolbar title combines the hotel name, a one-based image
 * position and the image count. It is rebuilt when a page is selected, when data loads and when
 * the fragment resumes. The selected index lives in mCurrentItemIndex: it is saved from the
 * gallery in onPause, restored in onResume and can be set from outside. Each page change is also
 * reported to an optional ImageSlideshowFragmentListener.
 */
package meldazo.ltur.com.ltur.ui.fragment.imageslideshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.databinding.ViewHolidayCheckRatingBarBinding;
import meldazo.ltur.com.ltur.listener.ui.fragment.imageGallery.PlainImageGalleryFragmentListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.imageslideshow.ImageSlideshowFragmentListener;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.fragment.imagegallery.PlainImageGalleryFragment;
import meldazo.ltur.com.ltur.ui.model.imagegallery.PlainImageGalleryUiItem;
import meldazo.ltur.com.ltur.ui.model.productdetail.ProductDetailUiItem;
import meldazo.ltur.com.ltur.util.StringUtil;
import meldazo.ltur.com.ltur.util.imageGallery.ImageGalleryUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.products.references.References;

public class ImageSlideshowFragment extends BaseObserverFragment<Product> implements PlainImageGalleryFragmentListener {

    /**
     * Boxed because the gallery's getCurrentItem returns null when the gallery has no view.
     * onResume turns that null back into 0.
     */
    private Integer mCurrentItemIndex = 0;
    private PlainImageGalleryFragment mPlainImageGalleryFragment;
    /**
     * The count stays 0 and mHotelName stays null until loadData reaches a product with
     * references.
     */
    private int mImagesCount;
    private String mHotelName;

    private TextView mHotelCategoryTextView;

    private LinearLayout mRecommendationLayout;
    private TextView mRecommendationValueTextView;

    private ConstraintLayout mHolidayCheckRatingView;
    private TextView mHolidayCheckRatingTextView;
    private ViewHolidayCheckRatingBarBinding mViewHolidayCheckRatingBarBinding;

    private ImageSlideshowFragmentListener mImageSlideshowFragmentListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_image_slideshow, container, false);
        findViews(view);

        // The gallery is a child fragment found by its id in the inflated layout. If it is not
        // found, an error is logged and no listener is registered.
        mPlainImageGalleryFragment = (PlainImageGalleryFragment) getChildFragmentManager().findFragmentById(R.id.fragment_image_slideshow_image_gallery);
        if (mPlainImageGalleryFragment != null) {
            mPlainImageGalleryFragment.setImageGalleryFragmentListener(this);
        } else {
            LturLogger.error(getClass().getSimpleName(), "Error while setting ImageGalleryFragmentListener");
        }

        // onResume sets the same black toolbar colour again.
        setToolbarColor(R.color.black);

        return view;
    }

    private void findViews(View view) {
        LinearLayout recommendationLayout = view.findViewById(R.id.image_slideshow_recommendation_view);
        // The rating, recommendation and category views are all looked up inside this black-backed
        // strip.
        recommendationLayout.setBackgroundColor(getResources().getColor(R.color.black, null));

        mHotelCategoryTextView = recommendationLayout.findViewById(R.id.view_hotel_detail_recommendation_category);

        mRecommendationLayout = recommendationLayout.findViewById(R.id.view_hotel_detail_recommendation_recommendation_view);
        mRecommendationValueTextView = mRecommendationLayout.findViewById(R.id.cell_product_hotel_recommendation_value);

        mHolidayCheckRatingView = recommendationLayout.findViewById(R.id.view_hotel_detail_recommendation_holiday_check);
        // Binds the included rating bar layout so configureRecommendationView can push the rating
        // value into it.
        mViewHolidayCheckRatingBarBinding = DataBindingUtil.bind(mHolidayCheckRatingView);
        mHolidayCheckRatingTextView = recommendationLayout.findViewById(R.id.view_hotel_detail_recommendation_holiday_check_value);
    }

    @Override
    public void loadData(Product data) {
        // The strip is filled before the references check. A product without references therefore
        // still shows rating, recommendation and category, while the gallery and the toolbar title
        // stay unchanged.
        ProductDetailUiItem productDetailUiItem = new ProductDetailUiItem(data, getContext());
        configureRecommendationView(productDetailUiItem);

        References references = data.getReferences();
        if (references == null) {
            LturLogger.error(getClass().getSimpleName(), "Product has no references!");
            return;
        }

        List<String> imageUrls = references.getImageUrls();
        // Hands the gallery one item per URL. If the gallery's view already exists, setupItemList
        // rebuilds its adapter right away.
        mPlainImageGalleryFragment.setupItemList(ImageGalleryUtil.createPlainImageGalleryUiItems(imageUrls));
        mImagesCount = imageUrls.size();

        mHotelName = data.getHotel().getName();
        applyNewToolbarTitle();
    }

    private void applyNewToolbarTitle() {
        // Pager positions are zero-based while the title is one-based. For example, position 2 of
        // a 5-image product gives index 3, and the format receives the hotel name, 3 and 5 in that
        // order.
        int currentIndex = mCurrentItemIndex + 1;
        setToolbarTitle(String.format(getString(R.string.productdetailpagevc_current_image), mHotelName, currentIndex, mImagesCount));
    }

    /**
     * A rating of 0 or less hides both the rating bar and its text. Otherwise the bar is bound and
     * the text shows the float, so 5.2 appears as "5.2". A null or empty recommendation hides its
     * layout, and any other value is shown and made visible. The category text is set in every
     * case.
     */
    private void configureRecommendationView(ProductDetailUiItem uiItem) {
        // Rating
        if (uiItem.getHolidayCheckRating() > 0) {
            // 16 is the generated binding id of the rating variable
            mViewHolidayCheckRatingBarBinding.setVariable(16, uiItem.getHolidayCheckRating());
            // Forces the bound rating to render now rather than on the next frame.
            mViewHolidayCheckRatingBarBinding.executePendingBindings();
            mHolidayCheckRatingTextView.setText(Float.toString(uiItem.getHolidayCheckRating()));
        } else {
            mHolidayCheckRatingView.setVisibility(View.GONE);
            mHolidayCheckRatingTextView.setVisibility(View.GONE);
        }

        // Recommendation
        if (StringUtil.isNullOrEmpty(uiItem.getRecommendation())) {
            mRecommendationLayout.setVisibility(View.GONE);
        } else {
            mRecommendationValueTextView.setText(uiItem.getRecommendation());
            mRecommendationLayout.setVisibility(View.VISIBLE);
        }

        // Hotel Category
        mHotelCategoryTextView.setText(uiItem.getCategory());
    }

    /**
     * Image taps are ignored in the slideshow, and only page selection drives this screen.
     */
    @Override
    public void onItemClicked(PlainImageGalleryUiItem uiItem, int position) {
        // Nothing to do here ...
    }

    @Override
    public void onPageSelected(int position) {
        // Stores the zero-based position for the title and for a later onResume, then tells the
        // listener.
        mCurrentItemIndex = position;
        applyNewToolbarTitle();
        if (mImageSlideshowFragmentListener != null) {
            mImageSlideshowFragmentListener.onCurrentItemChanged(position);
        }
    }

    public void setImageSlideshowFragmentListener(ImageSlideshowFragmentListener imageSlideshowFragmentListener) {
        mImageSlideshowFragmentListener = imageSlideshowFragmentListener;
    }

    @Override
    public void onPause() {
        // Captures the gallery's position before pausing, which is null when the gallery has no
        // view.
        mCurrentItemIndex = mPlainImageGalleryFragment.getCurrentItem();
        super.onPause();
    }

    @Override
    public void onResume() {
        // A null from onPause means no position was known, so the first image is shown.
        if (mCurrentItemIndex == null) {
            mCurrentItemIndex = 0;
        }

        // Restores the page with a smooth scroll. If the gallery's pager does not exist yet, the
        // gallery only logs an error.
        mPlainImageGalleryFragment.setCurrentItem(mCurrentItemIndex);
        applyNewToolbarTitle();
        setToolbarColor(R.color.black);

        super.onResume();
    }

    /**
     * Can be called before the view exists. The index is stored for onResume, and it is pushed to
     * the gallery at once if the gallery has already been found.
     */
    public void setCurrentItemIndex(int currentItemIndex) {
        mCurrentItemIndex = currentItemIndex;

        if (mPlainImageGalleryFragment != null) {
            mPlainImageGalleryFragment.setCurrentItem(mCurrentItemIndex);
        }
    }

    @Override
    public void loadData(List<Product> dataList) {
        // Nothing to do here
    }

    @Override
    public void refreshData(Product data) {
        // Nothing to do here
    }

    @Override
    public void refreshData(List<Product> dataList) {
        // Nothing to do here
    }

    @Override
    protected String getScreenName() {
        return "431_product_image_slideshow";
    }
}
