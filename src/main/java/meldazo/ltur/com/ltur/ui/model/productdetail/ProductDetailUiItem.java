/*
 * Extends the product list model with detail data taken from a product: the hotel's overall
 * average rating, the total price, a localized hotel category text and the first weather forecast
 * entry. Each value is read once in the constructor and keeps its default of 0 or null when the
 * product lacks the source data.
 */
package meldazo.ltur.com.ltur.ui.model.productdetail;

import android.content.Context;

import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductListUiItem;
import meldazo.ltur.com.ltur.util.product.HotelCategoryMappingUtil;
import meldazo.ltur.com.ltur.util.product.ProductUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.products.weather.ForecastDataObject;

public class ProductDetailUiItem extends ProductListUiItem {
    private float mHolidayCheckRating;
    private int mTotalPrice;
    private String mCategory;
    private ForecastDataObject mForecastDataObject;

    public ProductDetailUiItem(Product product, Context context) {
        super(product, context);

        if(product.getHotel().getRecommendations() != null) {
            mHolidayCheckRating = (float) product.getHotel().getRecommendations().getOverallAverageRating();
        }

        // Total price is cast to int, dropping the fraction, e.g. 1249.50 becomes 1249.
        if (product.getPrice() != null)
            mTotalPrice = (int)product.getPrice().getTotalAmount();

        mCategory = HotelCategoryMappingUtil.hotelCategoryText(product.getHotel().getCategory(), context);

        // Only the first forecast entry is kept, and only when every link from references down to
        // a non-empty data list is present.
        if (product.getReferences() != null && product.getReferences().getMeteo() != null
                && product.getReferences().getMeteo().getForecast() != null
                && product.getReferences().getMeteo().getForecast().getData() != null
                && !product.getReferences().getMeteo().getForecast().getData().isEmpty())
            mForecastDataObject = product.getReferences().getMeteo().getForecast().getData().get(0);
        // The subtitle is set last, after the base constructor has run, to the product description
        // string.
        setSubtitle(ProductUtil.descriptionString(product, context));
    }

    public float getHolidayCheckRating() {
        return mHolidayCheckRating;
    }

    public int getTotalPrice() {
        return mTotalPrice;
    }

    public String getCategory() {
        return mCategory;
    }

    public ForecastDataObject getForecastDataObject() {
        return mForecastDataObject;
    }
}
