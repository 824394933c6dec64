/*
 * Describes the allowed number of children and the allowed age range, plus a default list of
 * integers that is returned as the value for the single key TRAVELLERS_CHILDREN_AGE. Unlike the
 * adults model, it reports its property as a list: isListProperty is true for any name and
 * getJsonValues returns the default list, while getJsonValue returns null. The copy constructor
 * duplicates the list so that the copy and the source can be edited separately.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import meldazo.ltur.com.ltur.listener.webService.apiObjects.QueryParameterModel;

/**
 * Model for the available children of a travel. The model also includes a min/max age.
 */
public class Children implements QueryParameterModel {

    // VRIABLES
    @SerializedName("min")
    private int mMinChildren;

    @SerializedName("max")
    private int mMaxChildren;

    @SerializedName("ageMin")
    private int mMinAge;

    @SerializedName("ageMax")
    private int mMaxAge;

    @SerializedName("default")
    private List<Integer> mDefaultValues = new ArrayList<>();

    // CONTRUCTOR
    public Children() {
    }

    public Children(Children children) {
        mMinChildren = children.getMinChildren();
        mMaxChildren = children.getMaxChildren();
        mMinAge = children.getMinAge();
        mMaxAge = children.getMaxAge();
        // A new ArrayList with the same elements; because Integer values are immutable, adding or
        // removing entries on one object leaves the other unchanged.
        mDefaultValues = new ArrayList<>(children.getDefaultValues());
    }

    @Override
    public List<String> getJsonKeys() {
        return Arrays.asList("TRAVELLERS_CHILDREN_AGE");
    }

    @Override
    public <T> T getJsonValue(String propertyName) {
       return null;
    }

    @Override
    public boolean isListProperty(String propertyName) {
        return true;
    }

    @Override
    public List<Integer> getJsonValues(String propertyName) {
        return mDefaultValues;
    }

    // GETTERS SETTERS
    public int getMinChildren() {
        return mMinChildren;
    }

    public void setMinChildren(int minChildren) {
        mMinChildren = minChildren;
    }

    public int getMaxChildren() {
        return mMaxChildren;
    }

    public void setMaxChildren(int maxChildren) {
        mMaxChildren = maxChildren;
    }

    public int getMinAge() {
        return mMinAge;
    }

    public void setMinAge(int minAge) {
        mMinAge = minAge;
    }

    public int getMaxAge() {
        return mMaxAge;
    }

    public void setMaxAge(int maxAge) {
        mMaxAge = maxAge;
    }

    public List<Integer> getDefaultValues() {
        return mDefaultValues;
    }

    public void setDefaultValues(List<Integer> defaultValues) {
        mDefaultValues = defaultValues;
    }

    // EQUALS HASH
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Children children = (Children) o;

        if (mMinChildren != children.mMinChildren) return false;
        if (mMaxChildren != children.mMaxChildren) return false;
        if (mMinAge != children.mMinAge) return false;
        if (mMaxAge != children.mMaxAge) return false;
        return mDefaultValues.equals(children.mDefaultValues);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold as the other models, with the list's own hashCode last, so
        // equal ages in a different order give a different hash.
        int result = mMinChildren;
        result = 31 * result + mMaxChildren;
        result = 31 * result + mMinAge;
        result = 31 * result + mMaxAge;
        result = 31 * result + mDefaultValues.hashCode();
        return result;
    }
}
