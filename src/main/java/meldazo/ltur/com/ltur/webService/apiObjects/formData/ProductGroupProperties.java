/*
 * Holds the product count that Gson reads from a group's "properties" object, with a copy
 * constructor used when a ProductGroup is copied and value equality on that count.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData;

import com.google.gson.annotations.SerializedName;

public class ProductGroupProperties {

    @SerializedName("productCount")
    private int mProductCount;

    public ProductGroupProperties(ProductGroupProperties properties) {
        this.mProductCount = properties.getProductCount();
    }

    public ProductGroupProperties() { }

    public int getProductCount() {
        return mProductCount;
    }

    public void setProductCount(int productCount) {
        this.mProductCount = productCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductGroupProperties that = (ProductGroupProperties) o;

        return mProductCount == that.mProductCount;
    }

    @Override
    public int hashCode() {
        // The count itself serves as the hash, so equal counts always hash alike.
        return mProductCount;
    }
}
