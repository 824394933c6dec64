/*
 * Holds an LturContext and a list of ProductGroup objects, where position 0 carries the
 * recommendations and position 1 the offers. The no-argument constructor pre-fills both positions
 * with empty groups, so the index-based getters and setters work before any data arrives. The copy
 * constructor instead copies whatever groups the source holds, one by one. Gson reads the list
 * from productGroups and the context from context.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.flow;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroup;

public class FlowRootProductGroup {

    @SerializedName("context")
    private LturContext mContext;

    @SerializedName("productGroups")
    private List<ProductGroup> mProductGroups;


    public FlowRootProductGroup(FlowRootProductGroup flowRootProductGroup) {
        this.mContext = new LturContext(flowRootProductGroup.getContext());

        mProductGroups = new ArrayList<>();
        // The copy gets exactly as many groups as the source holds, not a fixed two.
        for (ProductGroup productGroup : flowRootProductGroup.mProductGroups) {
            mProductGroups.add(new ProductGroup(productGroup));
        }
    }

    public FlowRootProductGroup() {
        mProductGroups = new ArrayList<>();
        // One slot for the recommendations and one for the offers
        mProductGroups.add(new ProductGroup());
        mProductGroups.add(new ProductGroup());
    }

    public LturContext getContext() {
        return mContext;
    }

    public void setContext(LturContext mContext) {
        this.mContext = mContext;
    }


    /** Contains the recommendations from API */
    private static final int RECOMMENDATIONS_INDEX = 0;
    /**
     * List.get throws IndexOutOfBoundsException when the list is empty; the offers getter needs at
     * least two groups.
     */
    public ProductGroup getRecommendationsProductGroup() {
        return mProductGroups.get(RECOMMENDATIONS_INDEX);
    }

    public void setRecommendationsProductGroup(ProductGroup recommendationsProductGroup) {
        // List.set only replaces an existing slot, so this relies on position 0 already existing,
        // as the no-argument constructor ensures.
        this.mProductGroups.set(RECOMMENDATIONS_INDEX, recommendationsProductGroup);
    }

    /** Contains the offers from API */
    private static final int OFFERS_INDEX = 1;
    public ProductGroup getOffersProductGroup() {
        return mProductGroups.get(OFFERS_INDEX);
    }

    public void setOffersProductGroup(ProductGroup offersProductGroup) {
        this.mProductGroups.set(OFFERS_INDEX, offersProductGroup);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FlowRootProductGroup that = (FlowRootProductGroup) o;

        if (!mContext.equals(that.mContext)) return false;
        return mProductGroups.equals(that.mProductGroups);

    }

    @Override
    public int hashCode() {
        int result = mContext.hashCode();
        result = 31 * result + mProductGroups.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints the context and the group list through their own toString methods.
        return "FlowRootProductGroup{" +
                "mContext=" + mContext +
                ", mProductGroups=" + mProductGroups +
                '}';
    }
}
