/*
 * Models one teaser from the JSON keys labels and teaserProducts, with a copy constructor and
 * value equality over both fields.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.teaser;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Teaser {

    // ----- instance fields -----
    @SerializedName("labels")
    private Labels mTeaserLabels;

    @SerializedName("teaserProducts")
    private List<TeaserProduct> mTeaserProducts;


    // ----- constructors -----
    public Teaser(Teaser teaser) {
        // Copying builds a new Labels and a fresh list holding a new TeaserProduct for each source
        // entry, so adding or removing entries in the copy leaves the source list unchanged. The
        // source's labels and product list must be non-null.
        mTeaserLabels = new Labels(teaser.getTeaserLabels());
        mTeaserProducts = new ArrayList<>();

        for (TeaserProduct t : teaser.getTeaserProducts()){
            TeaserProduct tp = new TeaserProduct(t);
            mTeaserProducts.add(tp);
        }
    }

    public Teaser() {
    }


    // ----- getters and setters -----
    public Labels getTeaserLabels() {
        return mTeaserLabels;
    }

    public void setTeaserLabels(Labels teaserLabels) {
        mTeaserLabels = teaserLabels;
    }

    public List<TeaserProduct> getTeaserProducts() {
        return mTeaserProducts;
    }

    public void setTeaserProducts(List<TeaserProduct> teaserProducts) {
        mTeaserProducts = teaserProducts;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        Teaser teaser = (Teaser) obj;

        if (!mTeaserLabels.equals(teaser.mTeaserLabels))
            return false;

        return mTeaserProducts.equals(teaser.mTeaserProducts);
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with the usual multiplier 31, matching equals, which
        // compares the same two fields. Both fields must be non-null here and in equals.
        int result = mTeaserLabels.hashCode();
        result = 31 * result + mTeaserProducts.hashCode();
        return result;
    }
}
