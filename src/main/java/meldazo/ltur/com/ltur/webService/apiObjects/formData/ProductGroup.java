/*
 * Models a product group as Gson reads it from JSON: an id, a name, properties, child groups,
 * products and references, so groups can nest to any depth. The copy constructor walks this tree
 * and builds new child groups and products. equals and hashCode also recurse through the child
 * lists, so two trees match only when every level matches in order. The same object answers
 * query-parameter and search-result calls with fixed values: the key "PRODUCT_GROUPS" and its id.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import meldazo.ltur.com.ltur.listener.webService.apiObjects.QueryParameterModel;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.search.DestinationType;
import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResultObjectInterface;

public class ProductGroup implements QueryParameterModel, SearchResultObjectInterface {

    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("properties")
    private ProductGroupProperties mProperties;

    /**
     * Starts as an empty list so a group built by the no-arg constructor, or read from JSON
     * without this key, can be walked by the copy constructor, equals and hashCode without a null
     * check.
     */
    @SerializedName("productGroups")
    private List<ProductGroup> mProductGroups = new ArrayList<ProductGroup>();

    @SerializedName("products")
    private List<Product> mProducts = new ArrayList<Product>();

    @SerializedName("references")
    private ProductGroupReferences mReferences;

    public ProductGroup() { }

    /**
     * Copies recursively: each child group goes through this same constructor, so the new tree
     * shares no ProductGroup, list or properties object with the source, and setters on the copy
     * leave the source alone.
     */
    public ProductGroup(ProductGroup group) {
        this.mId = group.getIdentifier();
        this.mName = group.getDestinationTitle();
        this.mProperties = new ProductGroupProperties(group.getProperties());

        this.mProductGroups = new ArrayList<ProductGroup>();
        for (ProductGroup productGroup : group.getProductGroups()) {
            ProductGroup copyProductGroup = new ProductGroup(productGroup);
            mProductGroups.add(copyProductGroup);
        }

        this.mProducts = new ArrayList<Product>();
        for (Product product : group.getProducts()) {
            Product copyProduct = new Product(product);
            mProducts.add(copyProduct);
        }

        // References are optional; a source without them leaves mReferences null in the copy.
        ProductGroupReferences references = group.getReferences();
        if (references != null) {
            this.mReferences = new ProductGroupReferences(references);
        }
    }

    @Override
    public List<String> getJsonKeys() {
        return Collections.singletonList("PRODUCT_GROUPS");
    }

    @Override
    public Integer getJsonValue(String jsonKey) {
        return mId;
    }

    @Override
    public int getIdentifier() {
        return mId;
    }

    public void setIdentifier(int id) {
        this.mId = id;
    }

    @Override
    public String getDestinationTitle() {
        return mName;
    }

    public void setDestinationTitle(String name) {
        this.mName = name;
    }

    @Override
    public String getDestinationSubTitle() {
        return null;
    }

    @Override
    public <T> List<T> getJsonValues(String jsonKey) {
        return null;
    }

    @Override
    public boolean isListProperty(String propertyName) {
        return false;
    }

    @Override
    public DestinationType getDestinationType() {
        return DestinationType.UNDEFINED;
    }

    public ProductGroupProperties getProperties() {
        return mProperties;
    }

    public void setProperties(ProductGroupProperties properties) {
        this.mProperties = properties;
    }

    public List<ProductGroup> getProductGroups() {
        return mProductGroups;
    }

    /**
     * Stores the given list itself, so later changes by the caller show up in this group and in
     * equals and hashCode.
     */
    public void setProductGroups(List<ProductGroup> productGroups) {
        this.mProductGroups = productGroups;
    }

    public List<Product> getProducts() {
        return mProducts;
    }

    public void setProducts(List<Product> mProducts) {
        this.mProducts = mProducts;
    }

    public ProductGroupReferences getReferences() {
        return mReferences;
    }

    public void setReferences(ProductGroupReferences references) {
        this.mReferences = references;
    }

    @Override
    public String getDestinationKey() {
        return "PRODUCT_GROUPS";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductGroup that = (ProductGroup) o;

        // List.equals compares element by element in order, so the same children in a different
        // order make two groups unequal; children compare through this same method, descending the
        // whole tree.
        if (mId != that.mId) return false;
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) return false;
        if (mProperties != null ? !mProperties.equals(that.mProperties) : that.mProperties != null)
            return false;
        if (!mProductGroups.equals(that.mProductGroups)) return false;
        if (!mProducts.equals(that.mProducts)) return false;
        return mReferences != null ? mReferences.equals(that.mReferences) : that.mReferences == null;
    }

    @Override
    public int hashCode() {
        // Example: id 5 with null name, properties and references and two empty lists (each
        // hashing to 1) gives 155, 4805, 148956, 4617637, then 143146747.
        int result = mId;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mProperties != null ? mProperties.hashCode() : 0);
        result = 31 * result + mProductGroups.hashCode();
        result = 31 * result + mProducts.hashCode();
        result = 31 * result + (mReferences != null ? mReferences.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProductGroup{" +
                "mId=" + mId +
                ", mName='" + mName + '\'' +
                ", mProperties=" + mProperties +
                ", mProductGroups=" + mProductGroups +
                ", mProducts=" + mProducts +
                ", mReferences=" + mReferences +
                '}';
    }

}
