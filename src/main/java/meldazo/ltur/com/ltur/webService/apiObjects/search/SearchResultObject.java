/*
 * One search hit read from JSON: its destination type, a reference giving a numeric identifier and
 * a key string, a display title and an attribute map. It exposes these through
 * SearchResultObjectInterface, mapping the identifier and key onto the reference. The subtitle
 * maps onto the attribute entry named after the type one level up in DestinationType, so a city's
 * subtitle is stored under "region".
 */
package meldazo.ltur.com.ltur.webService.apiObjects.search;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class SearchResultObject implements SearchResultObjectInterface {
    @SerializedName("type")
    private DestinationType mType;

    @SerializedName("reference")
    private SearchResultReference mReference;

    @SerializedName("attributes")
    private Map<String, String> mAttributes;

    @SerializedName("value")
    private String mValue;

    /**
     * Pre-creates the reference and the attribute map so the identifier, key and subtitle setters
     * work on a fresh object. Values found in JSON replace these defaults.
     */
    public SearchResultObject(){
        mType = DestinationType.UNDEFINED;
        mReference = new SearchResultReference();
        mAttributes = new HashMap<>();
    }

    /**
     * The reference and attribute map become new objects, so changing either on the copy leaves
     * the source untouched. The type and title are immutable and shared.
     */
    public SearchResultObject(SearchResultObject source){
        mType = source.mType;
        mReference = new SearchResultReference(source.mReference);
        mValue = source.mValue;
        mAttributes = new HashMap<>(source.mAttributes);
    }

    @Override
    public int getIdentifier() {
        return mReference.getValue();
    }

    public void setIdentifier(int identifier) {
        mReference.setValue(identifier);
    }

    @Override
    public String getDestinationTitle() {
        return mValue;
    }

    public void setDestinationTitle(String title) {
        mValue = title;
    }

    /**
     * For a HOTEL this reads the "city" entry, while COUNTRY and UNDEFINED both read UNDEFINED's
     * key. Returns null when the map has no such entry.
     */
    @Override
    public String getDestinationSubTitle() {
        String superiorDestinationTypeStringRepresentation = getSuperiorDestinationTypeStringRepresentation();
        return mAttributes.get(superiorDestinationTypeStringRepresentation);
    }

    public void setDestinationSubTitle(String subtitle) {
        String superiorDestinationTypeStringRepresentation = getSuperiorDestinationTypeStringRepresentation();
        mAttributes.put(superiorDestinationTypeStringRepresentation,subtitle);
    }

    private String getSuperiorDestinationTypeStringRepresentation() {
        DestinationType type = getDestinationType();
        DestinationType superiorDestinationType = type.getSuperiorDestinationType();
        return superiorDestinationType.getStringRepresentation();
    }

    @Override
    public String getDestinationKey() {
        return mReference.getType();
    }

    public void setDestinationKey(String key) {
        mReference.setType(key);
    }

    /**
     * A type missing from the JSON or set to null reads as UNDEFINED, so the subtitle key lookup
     * never calls a method on null.
     */
    @Override
    public DestinationType getDestinationType() {
        return mType == null ? DestinationType.UNDEFINED : mType;
    }

    public void setDestinationType(DestinationType type) {
        mType = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchResultObject that = (SearchResultObject) o;

        // Enum constants are singletons, so identity comparison suffices; the remaining fields are
        // compared null-safely.
        if (mType != that.mType) return false;
        if (mReference != null ? !mReference.equals(that.mReference) : that.mReference != null)
            return false;
        if (mValue != null ? !mValue.equals(that.mValue) : that.mValue != null) return false;
        return mAttributes != null ? mAttributes.equals(that.mAttributes) : that.mAttributes == null;

    }

    @Override
    public int hashCode() {
        int result = mType != null ? mType.hashCode() : 0;
        result = 31 * result + (mReference != null ? mReference.hashCode() : 0);
        result = 31 * result + (mValue != null ? mValue.hashCode() : 0);
        result = 31 * result + (mAttributes != null ? mAttributes.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchResultObject{" +
                "mType=" + mType +
                ", mReference=" + mReference +
                ", mValue='" + mValue + '\'' +
                ", mAttributes=" + mAttributes +
                '}';
    }
}
