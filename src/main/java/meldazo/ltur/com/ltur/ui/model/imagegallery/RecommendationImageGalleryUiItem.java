/*
 * Builds a recommendation gallery entry from one of three sources: a product group, a single
 * product or a teaser product. Each constructor copies a per-person price (truncated to int),
 * title, subtitle or description, id and image URL from its source. Where optional parts such as
 * the price or references are missing, it logs instead of failing, so those fields keep their
 * defaults. The currency text is read from the current settings at construction, and equality
 * compares price, currency, title and subtitle on top of the base id and URL.
 */
package meldazo.ltur.com.ltur.ui.model.imagegallery;

import android.content.Context;

import bean_manager.BeanManager;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.util.formatting.CurrencyUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.product.ProductUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.teaser.TeaserProduct;

public class RecommendationImageGalleryUiItem extends ImageGalleryUiItem {

    private static final String TARGET_PRODUCT_GROUP = "PRODUCT_GROUP";
    private static final String TARGET_HOTEL = "HOTEL";

    /**
     * Per-person price with the fraction dropped; stays 0 when the source has no price.
     */
    private int mPrice;
    private String mCurrency;
    private String mTitle;
    /**
     * Subtitle and description start empty, so a constructor that does not set them leaves an
     * empty string rather than null.
     */
    private String mSubtitle = "";
    private String mDescription = "";

    /**
     * Takes the price from the first product of the group, so the group needs at least one product
     * with a price; e.g. an amount of 349.90 per person becomes 349.
     */
    public RecommendationImageGalleryUiItem(ImageGalleryUiItemType uiItemType, ProductGroup productGroup, Context context) {
        super(uiItemType);
        mPrice = (int) productGroup.getProducts().get(0).getPrice().getAmountPerPerson();
        mCurrency = createCurrencyString();

        mTitle = productGroup.getDestinationTitle();
        mSubtitle = context.getString(R.string.destinationlistvc_featured_top_destination);
        setId(Integer.toString(productGroup.getIdentifier()));

        // A missing references object or a malformed destination image URL is only logged, leaving
        // the image URL null.
        try {
            if(productGroup.getReferences() != null) {
                setImageUrl(new URL(productGroup.getReferences().getDestinationImageUrl()));
            } else {
                LturLogger.error(this.getClass().getSimpleName(), "Error while setting the image url.");
            }
        } catch (MalformedURLException e) {
            LturLogger.debug(this.getClass().getName(), "Encountered malformed url string while trying to create URL!");
        }
    }

    /**
     * Unlike the group constructor, a missing price is tolerated and the subtitle keeps its empty
     * default; the hotel must be present for the title.
     */
    public RecommendationImageGalleryUiItem(ImageGalleryUiItemType uiItemType, Product product, Context context) {
        super(uiItemType);
        if(product.getPrice() != null) {
            mPrice = (int) product.getPrice().getAmountPerPerson();
        } else {
            LturLogger.error(this.getClass().getSimpleName(), "Error while initialize mPrice.");
        }
        mCurrency = createCurrencyString();

        mTitle = product.getHotel().getName();
        mDescription = ProductUtil.teaserString(product, context);

        setId(String.valueOf(product.getIdentifier()));

        // The image is set from the product's reference image URL only when the reference image
        // list has at least one entry; otherwise the URL stays null.
        if(product.getReferences() != null) {
            List<String> imageUrls = product.getReferences().getImageUrls();
            if(imageUrls != null && imageUrls.size() > 0) {
                setImageUrl(product.getReferenceImageUrl());
            } else {
                LturLogger.debug(this.getClass().getName(), "No image found for product!");
            }
        } else {
            LturLogger.error(this.getClass().getSimpleName(), "Error while getting product reference for the image urls.");
        }
    }

    /**
     * Always builds a PRODUCT item; the teaser labels must be non-null, while a missing headline
     * or overline falls back to the hotel name or the featured-destination text.
     */
    public RecommendationImageGalleryUiItem(TeaserProduct teaserProduct, Context context) {
        super(ImageGalleryUiItemType.PRODUCT);

        setId(String.valueOf(teaserProduct.getProduct().getIdentifier()));

        if(teaserProduct.getProduct().getPrice() != null) {
            mPrice = (int) teaserProduct.getProduct().getPrice().getAmountPerPerson();
        } else {
            LturLogger.error(this.getClass().getSimpleName(), "Error while initialize mPrice.");
        }

        mCurrency = createCurrencyString();

        mDescription = ProductUtil.teaserString(teaserProduct.getProduct(), context);


        if(teaserProduct.getTeaserProductLabels().getHeadline() != null) {
            mTitle = teaserProduct.getTeaserProductLabels().getHeadline();
        } else {
            mTitle = teaserProduct.getProduct().getHotel().getName();
        }

        if(teaserProduct.getTeaserProductLabels().getOverline() != null) {
            mSubtitle = teaserProduct.getTeaserProductLabels().getOverline();
        } else {
            mSubtitle = context.getString(R.string.destinationlistvc_featured_top_destination);
        }

        // An image URL from the teaser properties takes precedence; without one the product's
        // reference image URL is used, and a malformed teaser URL leaves the image URL null.
        if(teaserProduct.getTeaserProductProperties() == null || teaserProduct.getTeaserProductProperties().getImageUrl() == null) {
            setImageUrl(teaserProduct.getProduct().getReferenceImageUrl());
        } else {
            try {
                setImageUrl(new URL(teaserProduct.getTeaserProductProperties().getImageUrl()));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }


    public int getPrice() {
        return mPrice;
    }

    public void setPrice(int mPrice) {
        this.mPrice = mPrice;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public void setCurrency(String mCurrency) {
        this.mCurrency = mCurrency;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public void setSubtitle(String mSubtitle) {
        this.mSubtitle = mSubtitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    /**
     * Description is not compared, so items differing only in description are equal; hashCode uses
     * the same fields so it stays consistent with equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        RecommendationImageGalleryUiItem that = (RecommendationImageGalleryUiItem) o;

        if (mPrice != that.mPrice) return false;
        if (mCurrency != null ? !mCurrency.equals(that.mCurrency) : that.mCurrency != null)
            return false;
        if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null) return false;
        return mSubtitle != null ? mSubtitle.equals(that.mSubtitle) : that.mSubtitle == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + mPrice;
        result = 31 * result + (mCurrency != null ? mCurrency.hashCode() : 0);
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        result = 31 * result + (mSubtitle != null ? mSubtitle.hashCode() : 0);
        return result;
    }

    /**
     * Fetches the settings manager through BeanManager and formats its current currency; the
     * result is stored, so a later currency change does not reach an existing item unless
     * setCurrency is called.
     */
    private String createCurrencyString() {
        SettingsManagerInterface settingsManagerInterface = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
        return CurrencyUtil.textForCurrency(settingsManagerInterface.getCurrentCurrency());
    }
}
