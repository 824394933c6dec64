/*
 * Gson-mapped travel duration that pairs an integer value with a display name, with a copy
 * constructor and value equality over both fields.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod;

import com.google.gson.annotations.SerializedName;

/**
 * One selectable travel duration: the value sent to the backend and its display name.
 */
public class DurationValue {

    @SerializedName("value")
    private int mValue;

    @SerializedName("name")
    private String mName;

    public DurationValue() {
    }

    /**
     * Builds an independent object, so a later setName on the copy leaves the source unchanged.
     */
    public DurationValue(DurationValue durationValue) {
        this.mValue = durationValue.getValue();
        this.mName = durationValue.getName();
    }

    public int getValue() {
        return mValue;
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

        DurationValue that = (DurationValue) o;

        if (mValue != that.mValue) return false;
        // Two null names count as equal.
        return mName != null ? mName.equals(that.mName) : that.mName == null;
    }

    @Override
    public int hashCode() {
        // Example: value 7 with a null name hashes to 31 * 7 + 0 = 217.
        int result = mValue;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        return result;
    }
}
