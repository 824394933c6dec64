/*
 * Map list variant of the product row that adds a hotel category text, the overall average rating
 * and a bindable selection flag to ProductListUiItem. Each constructor runs the parent constructor
 * first and then setup, so values set in setup replace the parent's.
 */
package meldazo.ltur.com.ltur.ui.model.destinationlist;

import android.content.Context;

import androidx.databinding.Bindable;

import meldazo.ltur.com.ltur.BR;
import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.util.product.HotelCategoryMappingUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;

public class ProductMapListUiItem extends ProductListUiItem {

    private String mCategory;
    private float mHolidayCheckRating;
    private boolean mSelected = false;

    public ProductMapListUiItem(final Product product, final Context context) {
        super(product, context);
        setup(product, context);
    }

    public ProductMapListUiItem(final Product product, final boolean bookmarkButtonEnabled, final Context context) {
        super(product, bookmarkButtonEnabled, context);
        setup(product, context);
    }

    /**
     * Replaces the parent's colorPrimary price color with text_color_main. Without recommendations
     * the rating stays 0.
     */
    private void setup(final Product product, final Context context) {
        mCategory = HotelCategoryMappingUtil.hotelCategoryText(product.getHotel().getCategory(), context);
        setPriceTextColor(R.color.text_color_main);

        if (product.getHotel().getRecommendations() != null) {
            mHolidayCheckRating = (float) product.getHotel().getRecommendations().getOverallAverageRating();
        }
    }

    @Bindable
    public boolean isSelected() {
        return mSelected;
    }

    /**
     * Notifies BR.selected so views bound to isSelected refresh.
     */
    public void setSelected(boolean selected) {
        mSelected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public String getCategory() {
        return mCategory;
    }

    public float getHolidayCheckRating() {
        return mHolidayCheckRating;
    }
}
