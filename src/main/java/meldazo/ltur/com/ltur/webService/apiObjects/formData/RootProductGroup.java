/*
 * Wraps the top level of a product-group response: a context plus the list of top-level groups,
 * each of which may nest further groups. The copy constructor copies that list group by group
 * through ProductGroup's recursive copy. equals and hashCode compare the context and the group
 * list in order.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RootProductGroup {

    @SerializedName("context")
    private LturContext mContext;

    @SerializedName("productGroups")
    private List<ProductGroup> mProductGroups;

    public RootProductGroup(RootProductGroup rootProductGroup) {
        // The context is not copied: the new root holds the same LturContext object as the source.
        this.mContext = rootProductGroup.getContext();

        this.mProductGroups = new ArrayList<ProductGroup>();
        for (ProductGroup productGroup : rootProductGroup.getProductGroups()) {
            ProductGroup copyProductGroup = new ProductGroup(productGroup);
            mProductGroups.add(copyProductGroup);
        }
    }

    /**
     * Leaves both fields null until Gson or the setters fill them.
     */
    public RootProductGroup() { }

    public LturContext getContext() {
        return mContext;
    }

    public void setContext(LturContext context) {
        this.mContext = context;
    }

    public List<ProductGroup> getProductGroups() {
        return mProductGroups;
    }

    public void setProductGroups(List<ProductGroup> productGroups) {
        this.mProductGroups = productGroups;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RootProductGroup that = (RootProductGroup) o;

        if (!mContext.equals(that.mContext)) return false;
        return mProductGroups.equals(that.mProductGroups);
    }

    @Override
    public int hashCode() {
        int result = mContext.hashCode();
        result = 31 * result + mProductGroups.hashCode();
        return result;
    }
}
