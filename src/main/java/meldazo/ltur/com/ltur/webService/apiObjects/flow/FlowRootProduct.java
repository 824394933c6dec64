/*
 * Pairs an LturContext with a list of Product objects, which Gson maps from the keys context and
 * products. The copy constructor copies the context through LturContext's copy constructor and
 * each product through Product's copy constructor. Edits to the copy therefore leave the source
 * untouched. equals and hashCode cover both fields.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.flow;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;

public class FlowRootProduct {
    @SerializedName("context")
    private LturContext mContext;

    @SerializedName("products")
    private List<Product> mProducts;

    /**
     * Copy Constructor.
     */
    public FlowRootProduct(FlowRootProduct flowRootProduct) {

        // The context is copied rather than shared, so setters called on the copy's context do not
        // alter the source.
        this.mContext = new LturContext(flowRootProduct.getContext());

        this.mProducts = new ArrayList<>();
        // Products keep their source order, which matters because list equality compares position
        // by position.
        for (Product product : flowRootProduct.getProducts()) {
            Product copiedProduct = new Product(product);
            mProducts.add(copiedProduct);
        }

    }

    public FlowRootProduct() {

    }


    public LturContext getContext() {
        return mContext;
    }

    public void setContext(LturContext mContext) {
        this.mContext = mContext;
    }

    public List<Product> getProducts() {
        return mProducts;
    }

    public void setProducts(List<Product> mProducts) {
        this.mProducts = mProducts;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FlowRootProduct that = (FlowRootProduct) o;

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
