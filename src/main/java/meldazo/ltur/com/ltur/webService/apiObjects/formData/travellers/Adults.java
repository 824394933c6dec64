/*
 * Describes the allowed adult count as a minimum, maximum and default, and exposes the default as
 * a single query parameter through QueryParameterModel. getJsonKeys reports one key and
 * getJsonValue answers with the default count. The list-valued methods report that this model has
 * no list property.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

import meldazo.ltur.com.ltur.listener.webService.apiObjects.QueryParameterModel;

/**
 * Model of the available adults. The model includes a min number, max number and a default value.
 */
public class Adults implements QueryParameterModel {

    private static final String JSON_KEY = "TRAVELLERS_ADULTS";

    // VARIABLES
    @SerializedName("min")
    private int mMinAdults;

    @SerializedName("max")
    private int mMaxAdults;

    @SerializedName("default")
    private int mDefaultValue;

    // CONTRUCTOR
    public Adults(Adults adults) {
        // Copies the three counts; all are primitives, so the copy is fully independent of the
        // source.
        mMinAdults = adults.getMinAdults();
        mMaxAdults = adults.getMaxAdults();
        mDefaultValue = adults.getDefaultValue();
    }

    public Adults() {
    }

    @Override
    public List<String> getJsonKeys() {
        return Arrays.asList(JSON_KEY);
    }

    @Override
    public Integer getJsonValue(String propertyName) {
        return mDefaultValue;
    }

    @Override
    public boolean isListProperty(String propertyName) {
        return false;
    }

    @Override
    public <T> List<T> getJsonValues(String propertyName) {
       return null;
    }

    // GETTERS SETTERS
    public int getMinAdults() {
        return mMinAdults;
    }

    public void setMinAdults(int minAdults) {
        mMinAdults = minAdults;
    }

    public int getMaxAdults() {
        return mMaxAdults;
    }

    public void setMaxAdults(int maxAdults) {
        mMaxAdults = maxAdults;
    }

    public int getDefaultValue() {
        return mDefaultValue;
    }

    public void setDefaultValue(int defaultValue) {
        mDefaultValue = defaultValue;
    }

    // EQUALS HASH

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Adults adults = (Adults) o;

        if (mMinAdults != adults.mMinAdults) return false;
        if (mMaxAdults != adults.mMaxAdults) return false;
        return mDefaultValue == adults.mDefaultValue;
    }

    @Override
    public int hashCode() {
        // For min 1, max 4 and default 2 the hash is (1 * 31 + 4) * 31 + 2 = 1087.
        int result = mMinAdults;
        result = 31 * result + mMaxAdults;
        result = 31 * result + mDefaultValue;
        return result;
    }
}
