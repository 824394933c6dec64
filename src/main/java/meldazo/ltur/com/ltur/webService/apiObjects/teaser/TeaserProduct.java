/*
 * Models one product entry inside a teaser: its labels, image properties, a target string, a map
 * of query parameters and the linked Product, all read by Gson from JSON. A package-private copy
 * constructor, used by Teaser when it copies its list, builds new objects for the nested parts.
 * equals and hashCode cover all five fields.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.teaser;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;

public class TeaserProduct {

    // ----- instance fields -----
    @SerializedName("labels")
    private TeaserProductLabels mTeaserProductLabels;

    @SerializedName("properties")
    private TeaserProductProperties mTeaserProductProperties;

    @SerializedName("target")
    private String mTarget;

    /**
     * Each key maps to a list of string-keyed maps with untyped values, as Gson produces them from
     * nested JSON objects.
     */
    @SerializedName("queryParams")
    private Map<String, List<Map<String, Object>>> mQuery;

    @SerializedName("product")
    private Product mProduct;


    // ----- constructors -----
    TeaserProduct(TeaserProduct teaserProduct) {
        mTeaserProductLabels = new TeaserProductLabels(teaserProduct.getTeaserProductLabels());
        mTeaserProductProperties = new TeaserProductProperties(teaserProduct.getTeaserProductProperties());
        mTarget = teaserProduct.getTarget();
        // The HashMap copy holds the same keys and the same inner list objects, so the inner lists
        // and maps are still shared with the source. A null query map on the source throws here.
        mQuery = new HashMap<>(teaserProduct.getQuery());
        mProduct = new Product(teaserProduct.getProduct());
    }

    public TeaserProduct() {
    }


    // ----- getters and setters -----
    public TeaserProductLabels getTeaserProductLabels() {
        return mTeaserProductLabels;
    }

    public void setTeaserProductLabels(TeaserProductLabels teaserProductLabels) {
        mTeaserProductLabels = teaserProductLabels;
    }

    public TeaserProductProperties getTeaserProductProperties() {
        return mTeaserProductProperties;
    }

    public void setTeaserProductProperties(TeaserProductProperties teaserProductProperties) {
        mTeaserProductProperties = teaserProductProperties;
    }

    public String getTarget() {
        return mTarget;
    }

    public void setTarget(String target) {
        mTarget = target;
    }

    public Map<String, List<Map<String, Object>>> getQuery() {
        return mQuery;
    }

    public void setQuery(Map<String, List<Map<String, Object>>> query) {
        mQuery = query;
    }

    public Product getProduct() {
        return mProduct;
    }

    public void setProduct(Product product) {
        mProduct = product;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        TeaserProduct that = (TeaserProduct) obj;

        if (!mTeaserProductLabels.equals(that.mTeaserProductLabels))
            return false;
        if (!mTeaserProductProperties.equals(that.mTeaserProductProperties))
            return false;
        if (!mTarget.equals(that.mTarget))
            return false;
        if (!mQuery.equals(that.mQuery))
            return false;
        return mProduct.equals(that.mProduct);
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes in the same order as equals, with multiplier 31. Every field
        // must be non-null, and any change to the fields compared in equals must be mirrored here.
        int result = mTeaserProductLabels.hashCode();
        result = 31 * result + mTeaserProductProperties.hashCode();
        result = 31 * result + mTarget.hashCode();
        result = 31 * result + mQuery.hashCode();
        result = 31 * result + mProduct.hashCode();
        return result;
    }
}
