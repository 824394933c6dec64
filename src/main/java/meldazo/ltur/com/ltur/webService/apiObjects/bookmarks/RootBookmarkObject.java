/*
 * JSON root for a bookmark response: a context plus the list of bookmarked products, filled by
 * Gson through the serialized names. The copy constructor gives a separate context and list.
 * equals and hashCode depend on both fields.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.bookmarks;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;

public class RootBookmarkObject {

    @SerializedName("context")
    private LturContext mContext;

    @SerializedName("products")
    private List<Product> mBookmarkedProducts;

    /**
     * Copy constructor that copies the context and the product list.
     */
    public RootBookmarkObject(RootBookmarkObject rootBookmarkObject) {

        this.mContext = new LturContext(rootBookmarkObject.getContext());
        List<Product> products = rootBookmarkObject.getBookmarkedProducts();
        // Only the list is new: it holds the same Product references, so products changed through
        // one object show in the other. A null product list stays null.
        this.mBookmarkedProducts = products == null ? null : new ArrayList<>(products);
    }

    public RootBookmarkObject() {

    }

    public LturContext getContext() {
        return mContext;
    }

    public void setContext(LturContext context) {
        this.mContext = context;
    }

    public List<Product> getBookmarkedProducts() {
        return mBookmarkedProducts;
    }

    public void setBookmarkedProducts(List<Product> bookmarkedProducts) {
        this.mBookmarkedProducts = bookmarkedProducts;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RootBookmarkObject that = (RootBookmarkObject) o;

        // Both fields of this object must be non-null here, or the comparison throws. The same
        // holds for hashCode.
        if (!mContext.equals(that.mContext)) return false;
        return mBookmarkedProducts.equals(that.mBookmarkedProducts);
    }

    @Override
    public int hashCode() {

        int result = mContext.hashCode();
        result = 31 * result + mBookmarkedProducts.hashCode();
        return result;
    }
}
