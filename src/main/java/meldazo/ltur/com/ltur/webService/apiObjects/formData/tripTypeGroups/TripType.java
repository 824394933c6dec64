/*
 * Gson-mapped trip type with an id and a name, both settable, with a copy constructor and equality
 * and hashing over both fields.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData.tripTypeGroups;

import com.google.gson.annotations.SerializedName;

/**
 * Entity class for one trip type of a trip type group
 */
public class TripType {

    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    public TripType() {
        // A standard constructor for serialization
    }

    /**
     * Produces an independent object with the same id and name, so setters on the copy leave the
     * source unchanged.
     */
    public TripType(TripType tripType) {
        this.mId = tripType.getId();
        this.mName = tripType.getName();
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TripType that = (TripType) o;

        if (mId != that.mId) return false;
        return mName != null ? mName.equals(that.mName) : that.mName == null;
    }

    @Override
    public int hashCode() {
        // Example: id 3 with a null name gives 31 * 3 + 0 = 93; equal objects hash alike because
        // both methods use the same two fields.
        int result = mId;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        return result;
    }
}
