/*
 * Holds the destination image URL read from a group's "references" JSON object; the copy
 * constructor, equals and hashCode treat that one string as the whole value of the object.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData;

import com.google.gson.annotations.SerializedName;

public class ProductGroupReferences {

    @SerializedName("destinationImage")
    private String mDestinationImageUrl;

    public ProductGroupReferences(ProductGroupReferences references) {
        this.mDestinationImageUrl = references.getDestinationImageUrl();
    }

    public ProductGroupReferences() { }

    public String getDestinationImageUrl() {
        return mDestinationImageUrl;
    }

    public void setDestinationImageUrl(String destinationImageUrl) {
        this.mDestinationImageUrl = destinationImageUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductGroupReferences that = (ProductGroupReferences) o;

        // Two instances that both lack a URL are equal; one with a URL and one without are not.
        return mDestinationImageUrl != null ? mDestinationImageUrl.equals(that.mDestinationImageUrl) : that.mDestinationImageUrl == null;
    }

    @Override
    public int hashCode() {
        // A missing URL hashes to 0, matching the null case in equals.
        return mDestinationImageUrl != null ? mDestinationImageUrl.hashCode() : 0;
    }
}
