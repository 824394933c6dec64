package meldazo.ltur.com.ltur.webService.apiObjects.formData.tripTypeGroups;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Entity class for serializing the trip type group endpoint
 */
public class TripTypeGroup {

    /**
     * The identifier of the trip type group
     */
    @SerializedName("id")
    private int mId;
    /**
     * The probably localized name
     */
    @SerializedName("name")
    private String mName;
    /**
     * The trip types
     */
    @SerializedName("tripTypes")
    private List<TripType> mTripTypes;

    /**
     * Copy constructor
     *
     * @param tripTypeGroup The trip type group to copy
     */
    public TripTypeGroup(TripTypeGroup tripTypeGroup) {
        this.mId = tripTypeGroup.getId();
        this.mName = tripTypeGroup.getName();
        // The list and each trip type are fresh copies, so edits to the copy leave the source
        // untouched; a source with a null trip type list throws here.
        this.mTripTypes = new ArrayList<>();
        for (TripType tripType : tripTypeGroup.getTripTypes()) {
            mTripTypes.add(new TripType(tripType));
        }
    }

    public TripTypeGroup() {
        // A standard constructor for serialization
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

    public List<TripType> getTripTypes() {
        return mTripTypes;
    }

    public void setTripTypes(List<TripType> tripTypes) {
        this.mTripTypes = tripTypes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TripTypeGroup that = (TripTypeGroup) o;

        if (mId != that.mId) return false;
        // Name and trip types are compared without null checks, so a group deserialized without
        // either field throws instead of returning false.
        if (!mName.equals(that.mName)) return false;
        return mTripTypes.equals(that.mTripTypes);

    }

    @Override
    public int hashCode() {
        // Must use the same fields as equals; a null name or trip type list throws here as well.
        int result = mId;
        result = 31 * result + mName.hashCode();
        result = 31 * result + mTripTypes.hashCode();
        return result;
    }
}
