/*
 * Product row for the destination list, filled from a Product: hotel name, teaser subtitle,
 * per-person price, current currency, bookmark state, recommendation text and reference image. The
 * bookmark state is bindable and setBookmarked notifies bound views, while the other setters only
 * store values. Both Product constructors end in the three-argument one.
 */
package meldazo.ltur.com.ltur.ui.model.destinationlist;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import bean_manager.BeanManager;

import java.net.URL;

import meldazo.ltur.com.ltur.BR;
import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.util.formatting.CurrencyUtil;
import meldazo.ltur.com.ltur.util.product.ProductUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.products.recommendation.Recommendations;
import meldazo.ltur.com.ltur.webService.apiObjects.products.references.UserReferences;

public class ProductListUiItem extends DestinationListUiItem {

    private static final boolean DEFAULT_BOOKMARK_BUTTON_ENABLED_VALUE = true;

    private URL mImageUrl;
    private @Nullable String mRecommendation = null;
    private boolean mBookmarked;
    private boolean mBookmarkButtonEnabled;
    private int mPriceTextColor;

    /**
     * Empty row: bookmark off, bookmark button on, price text color 0 until set.
     */
    public ProductListUiItem() {
        super(DestinationListViewType.PRODUCT);
        mBookmarked = false;
        mBookmarkButtonEnabled = DEFAULT_BOOKMARK_BUTTON_ENABLED_VALUE;
    }

    public ProductListUiItem(final Product product, Context context) {
        this(product, DEFAULT_BOOKMARK_BUTTON_ENABLED_VALUE, context);
    }

    /**
     * The bookmark fields are first reset to their defaults and then overwritten below from the
     * argument and from the product's user references.
     */
    public ProductListUiItem(final Product product, final boolean bookmarkButtonEnabled, final Context context) {
        super(DestinationListViewType.PRODUCT);
        mBookmarked = false;
        mBookmarkButtonEnabled = DEFAULT_BOOKMARK_BUTTON_ENABLED_VALUE;

        // Set UI values
        setTitle(product.getHotel().getName());
        setIdentifier(String.valueOf(product.getIdentifier()));
        setSubtitle(ProductUtil.teaserString(product, context));
        // Without a price the row keeps price 0. Otherwise the per-person amount is truncated, so
        // 49.99 shows as 49.
        if (product.getPrice() != null) {
            setPrice((int) product.getPrice().getAmountPerPerson());
        }
        setCurrency(CurrencyUtil.textForCurrency(BeanManager.getInstanceForInterface(SettingsManagerInterface.class).getCurrentCurrency()));
        setBookmarkButtonEnabled(bookmarkButtonEnabled);
        final UserReferences userReferences = product.getUserReferences();
        // A product without user references counts as not bookmarked.
        mBookmarked = userReferences != null && userReferences.isBookmarked();
        final Recommendations recommendations = product.getHotel().getRecommendations();
        // Without recommendations, mRecommendation stays null, which is why its getter is marked
        // Nullable.
        if (recommendations != null) {
            mRecommendation = ProductUtil.recommendationString((int) recommendations.getRecommendationsTotal());
        }
        mImageUrl = product.getReferenceImageUrl();
        // This stores a color resource id, not a resolved color, and subclasses may replace it
        // after this constructor returns.
        mPriceTextColor = R.color.colorPrimary;
    }

    public URL getImageUrl() {
        return mImageUrl;
    }

    @Nullable
    public String getRecommendation() {
        return mRecommendation;
    }

    @Bindable
    public boolean isBookmarked() {
        return mBookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        this.mBookmarked = bookmarked;
        // Bound views refresh isBookmarked.
        notifyPropertyChanged(BR.bookmarked);
    }

    public boolean isBookmarkButtonEnabled() {
        return mBookmarkButtonEnabled;
    }

    /**
     * Unlike setBookmarked, this sends no change notification, so bound views are not told of the
     * new value.
     */
    public void setBookmarkButtonEnabled(boolean bookmarkButtonEnabled) {
        mBookmarkButtonEnabled = bookmarkButtonEnabled;
    }

    public int getPriceTextColor() {
        return mPriceTextColor;
    }

    public void setPriceTextColor(int priceTextColor) {
        mPriceTextColor = priceTextColor;
    }
}
