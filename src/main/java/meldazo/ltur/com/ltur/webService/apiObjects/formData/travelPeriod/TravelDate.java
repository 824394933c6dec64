/*
 * Holds the minimum, maximum and default dates as the strings delivered in the JSON, with no
 * parsing and no range check between them. Copies share the same String instances, which is
 * harmless because strings are immutable.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod;

import com.google.gson.annotations.SerializedName;

/**
 * Model for a travel's date. The model includes a minimum, maximum and default date.
 */
public class TravelDate {

    //VARIABLES
    @SerializedName("min")
    private String mMinDate;

    @SerializedName("max")
    private String mMaxDate;

    @SerializedName("default")
    private String mDefaultDate;

    //CONSTRUCTORS
    public TravelDate(TravelDate travelDate) {
        mMinDate = travelDate.getMinDate();
        mMaxDate = travelDate.getMaxDate();
        mDefaultDate = travelDate.getDefaultDate();
    }

    public TravelDate() {
    }

    //GETTERS SETTERS
    public String getMinDate() {
        return mMinDate;
    }

    public void setMinDate(String minDate) {
        mMinDate = minDate;
    }

    public String getMaxDate() {
        return mMaxDate;
    }

    public void setMaxDate(String maxDate) {
        mMaxDate = maxDate;
    }

    public String getDefaultDate() {
        return mDefaultDate;
    }

    public void setDefaultDate(String defaultDate) {
        mDefaultDate = defaultDate;
    }

    //EQUALS HASH
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TravelDate that = (TravelDate) o;

        // The comparison calls equals on this object's fields, so all three of its dates must be
        // non-null; hashCode has the same requirement.
        if (!mMinDate.equals(that.mMinDate)) return false;
        if (!mMaxDate.equals(that.mMaxDate)) return false;
        return mDefaultDate.equals(that.mDefaultDate);
    }

    @Override
    public int hashCode() {
        // A 31-based fold in the order min, max, default, over the same fields that equals
        // compares.
        int result = mMinDate.hashCode();
        result = 31 * result + mMaxDate.hashCode();
        result = 31 * result + mDefaultDate.hashCode();
        return result;
    }
}
