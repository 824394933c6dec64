package meldazo.ltur.com.ltur.webService.apiObjects.products;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;

/**
 * The entity class for a product search result
 */
public class RootProduct {

    /**
     * The context object of this search request
     */
    @SerializedName("context")
    private LturContext mContext;
    /**
     * The list of the found products
     */
    @SerializedName("products")
    private List<Product> mProducts;

    /**
     * Standard constructor for GSON-JSON serialization
     */
    public RootProduct() {
        // This constructor is only needed for JSON serialization
    }

    /**
     * Copy constructor
     *
     * @param rootProduct The root product search result
     */
    public RootProduct(RootProduct rootProduct) {
        // The context and every product are deep-copied; a null context or product list in the
        // source is not guarded.
        this.mContext = new LturContext(rootProduct.getContext());
        this.mProducts = new ArrayList<>();
        for (Product product : rootProduct.getProducts()) {
            mProducts.add(new Product(product));
        }
    }

    public LturContext getContext() {
        return mContext;
    }

    public void setContext(LturContext context) {
        this.mContext = context;
    }

    public List<Product> getProducts() {
        return mProducts;
    }

    public void setProducts(List<Product> products) {
        this.mProducts = products;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RootProduct that = (RootProduct) o;

        // Neither field is null-checked, so a result missing its context or products throws in
        // equals and hashCode.
        if (!mContext.equals(that.mContext)) return false;
        return mProducts.equals(that.mProducts);

    }

    @Override
    public int hashCode() {
        int result = mContext.hashCode();
        result = 31 * result + mProducts.hashCode();
        return result;
    }
}
