/*
 * Combines the overall limits on the number of travellers with the adult and child sub-models read
 * from the "adults" and "children" JSON objects. The copy constructor clones both sub-models
 * through their copy constructors, so the copy's adult and child settings are independent of the
 * source. equals and hashCode cover the two counts first and then both sub-models.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers;

import com.google.gson.annotations.SerializedName;

/**
 * Model for all available travellers. The model includes values for all available travellers. Further, information about the adults and children, including the possible age of children, is contained.
 */
public class Travellers {

    // VARIABLES
    @SerializedName("adults")
    private Adults mAdults = new Adults();

    @SerializedName("min")
    private int mMinTravellers;

    @SerializedName("max")
    private int mMaxTravellers;

    @SerializedName("children")
    private Children mChildren = new Children();

    // CONSTRUCTOR

    public Travellers() {
    }

    public Travellers(Travellers travellers) {
        mMinTravellers = travellers.getMinTravellers();
        mMaxTravellers = travellers.getMaxTravellers();
        // The source's adults and children must be non-null, because their copy constructors read
        // from them.
        mAdults = new Adults(travellers.getAdults());
        mChildren = new Children(travellers.getChildren());
    }

    // GETTERS SETTERS
    public int getMinTravellers() {
        return mMinTravellers;
    }

    public void setMinTravellers(int minTravellers) {
        mMinTravellers = minTravellers;
    }

    public int getMaxTravellers() {
        return mMaxTravellers;
    }

    public void setMaxTravellers(int maxTravellers) {
        mMaxTravellers = maxTravellers;
    }

    public Adults getAdults() {
        return mAdults;
    }

    public void setAdults(Adults adults) {
        mAdults = adults;
    }

    public Children getChildren() {
        return mChildren;
    }

    public void setChildren(Children children) {
        mChildren = children;
    }

    // EQUALS HASH
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Travellers that = (Travellers) o;

        if (mMinTravellers != that.mMinTravellers) return false;
        if (mMaxTravellers != that.mMaxTravellers) return false;
        if (!mAdults.equals(that.mAdults)) return false;
        return mChildren.equals(that.mChildren);
    }

    @Override
    public int hashCode() {
        // The fold runs in the order min, max, adults, children; changing that order changes every
        // hash value.
        int result = mMinTravellers;
        result = 31 * result + mMaxTravellers;
        result = 31 * result + mAdults.hashCode();
        result = 31 * result + mChildren.hashCode();
        return result;
    }
}
