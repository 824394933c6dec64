/*
 * Points a search result at its target through a reference type and an integer value. Callers see
 * the type as its JSON key string, which is converted back through
 * SearchResultReferenceType.fromString.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.search;

import com.google.gson.annotations.SerializedName;

public class SearchResultReference {

    @SerializedName("type")
    private SearchResultReferenceType mType;

    @SerializedName("value")
    private int mValue;


    /**
     * Copies the type by round-tripping it through its key string, which yields the same constant,
     * or null when the source has none.
     */
    SearchResultReference(SearchResultReference source) {
        mType = SearchResultReferenceType.fromString(source.getType());
        mValue = source.getValue();
    }

    public SearchResultReference() {
    }

    /**
     * Returns null when no type is set.
     */
    public String getType() {
        return mType == null ? null : mType.getJsonKey();
    }

    /**
     * A key that matches no type stores null.
     */
    public void setType(String referenceType) {
        mType = SearchResultReferenceType.fromString(referenceType);
    }

    public int getValue() {
        return mValue;
    }

    public void setValue(int value) {
        mValue = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchResultReference reference = (SearchResultReference) o;

        if (mValue != reference.mValue) return false;
        return mType == reference.mType;

    }

    @Override
    public int hashCode() {
        // With no type, the hash equals the value alone: value 42 gives 0*31+42 = 42.
        int result = mType != null ? mType.hashCode() : 0;
        result = 31 * result + mValue;
        return result;
    }

    @Override
    public String toString() {
        return "SearchResultReference{" +
                "mType=" + mType +
                ", mValue=" + mValue +
                '}';
    }
}
