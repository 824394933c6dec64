/*
 * Gson-mapped product identifier whose string id is its only state, compared and hashed by value
 * so a copy and its source act as the same key in maps and sets.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.productId;

import com.google.gson.annotations.SerializedName;

/**
 * The identifier of a product
 */
public class ProductId {

    @SerializedName("id")
    private String mId;

    public ProductId() {
        // For serialization with GSON
    }

    public ProductId(ProductId productId) {
        // A null argument throws NullPointerException.
        this.mId = productId.mId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductId that = (ProductId) o;

        return mId != null ? mId.equals(that.mId) : that.mId == null;
    }

    @Override
    public int hashCode() {
        return mId != null ? mId.hashCode() : 0;
    }
}
