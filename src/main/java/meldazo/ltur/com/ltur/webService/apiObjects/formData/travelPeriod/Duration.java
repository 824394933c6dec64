/*
 * Holds the selectable trip durations that Gson reads from JSON, plus a default value, and offers
 * lookups by value. The copy constructor rebuilds the list with a new DurationValue per entry, so
 * a copy's list can be changed without touching the source's list. Both lookups scan the list in
 * order and stop at the first element whose getValue() matches.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for the duration of a travel. The model includes the available values for a travel's duration.
 */
public class Duration {

    //VARIABLES
    @SerializedName("values")
    private List<DurationValue> mDurationValues;

    @SerializedName("default")
    private int mDefaultValue;

    //CONSTRUCTORS
    public Duration(Duration duration) {
        mDefaultValue = duration.getDefaultValue();
        // A fresh list is built instead of sharing the source's; the source must have a non-null
        // list, since it is iterated.
        mDurationValues = new ArrayList<>();
        for (DurationValue durationValue : duration.getDurationValues()) {
            DurationValue newDurationValue = new DurationValue(durationValue);
            mDurationValues.add(newDurationValue);
        }
    }

    public Duration() {
    }

    //GETTERS SETTER
    public List<DurationValue> getDurationValues() {
        return mDurationValues;
    }

    public void setDurationValues(List<DurationValue> durationValues) {
        mDurationValues = durationValues;
    }

    public int getDefaultValue() {
        return mDefaultValue;
    }

    public void setDefaultValue(int defaultValue) {
        mDefaultValue = defaultValue;
    }

    /**
     * Linear scan: with values [3, 7, 14], asking for 7 returns the second entry and asking for 10
     * falls through to null.
     */
    public DurationValue getDurationValue(int value) {
        for (DurationValue durationValue : mDurationValues) {
            if (durationValue.getValue() == value) {
                return durationValue;
            }
        }
        //Value does not exist.
        return null;
    }


    /**
     * Same scan as getDurationValue but yields the position: for values [3, 7, 14], 7 gives 1 and
     * 10 gives -1; on duplicate values the lower index wins.
     */
    public int getDurationValueIndex(int value) {
        for (int i = 0; i < mDurationValues.size(); i++) {
            if (mDurationValues.get(i).getValue() == value) {
                return i;
            }
        }

        // Value does not exist.
        return -1;
    }

    //EQUALS HASH
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Duration duration = (Duration) o;

        if (mDefaultValue != duration.mDefaultValue) return false;
        return mDurationValues.equals(duration.mDurationValues);
    }

    @Override
    public int hashCode() {
        int result = mDurationValues.hashCode();
        result = 31 * result + mDefaultValue;
        return result;
    }
}
