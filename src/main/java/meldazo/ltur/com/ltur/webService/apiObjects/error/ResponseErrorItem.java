/*
 * Holds one error entry from a web-service error response, with Gson mapping the JSON keys
 * message, severity, fieldName, fieldOrigin and errorType onto five string fields. Instances come
 * from deserialization or from the no-argument constructor plus setters. The copy constructor
 * duplicates an existing entry field by field. equals and hashCode both use all five fields.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.error;

import com.google.gson.annotations.SerializedName;

public class ResponseErrorItem {
    @SerializedName("message")
    private String mErrorMessage;

    @SerializedName("severity")
    private String mSeverity;

    @SerializedName("fieldName")
    private String mFieldName;

    @SerializedName("fieldOrigin")
    private String mFieldOrigin;

    @SerializedName("errorType")
    private String mErrorType;

    /**
     * Copy constructor
     */
    public ResponseErrorItem(ResponseErrorItem responseErrorItem) {
        // Strings are immutable, so copying the references gives an independent entry: a setter
        // called on either object leaves the other unchanged.
        this.mErrorMessage = responseErrorItem.getErrorMessage();
        this.mSeverity = responseErrorItem.getSeverity();
        this.mFieldName = responseErrorItem.getFieldName();
        this.mFieldOrigin = responseErrorItem.getFieldOrigin();
        this.mErrorType = responseErrorItem.getErrorType();
    }

    /**
     * Leaves every field null until Gson or the setters fill them in.
     */
    public ResponseErrorItem() {

    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorMessage(String mErrorMessage) {
        this.mErrorMessage = mErrorMessage;
    }

    public String getSeverity() {
        return mSeverity;
    }

    public void setSeverity(String mSeverity) {
        this.mSeverity = mSeverity;
    }

    public String getFieldName() {
        return mFieldName;
    }

    public void setFieldName(String mFieldName) {
        this.mFieldName = mFieldName;
    }

    public String getFieldOrigin() {
        return mFieldOrigin;
    }

    public void setFieldOrigin(String mFieldOrigin) {
        this.mFieldOrigin = mFieldOrigin;
    }

    public String getErrorType() {
        return mErrorType;
    }

    public void setErrorType(String mErrorType) {
        this.mErrorType = mErrorType;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ResponseErrorItem that = (ResponseErrorItem) o;

        // Checks run in field order and stop at the first mismatch.
        if (!mErrorMessage.equals(that.mErrorMessage)) return false;
        if (!mSeverity.equals(that.mSeverity)) return false;
        if (!mFieldName.equals(that.mFieldName)) return false;
        if (!mFieldOrigin.equals(that.mFieldOrigin)) return false;
        return mErrorType.equals(that.mErrorType);

    }

    @Override
    public int hashCode() {
        // Combines the five field hashes in the same order that equals checks them, multiplying by
        // 31 before each addition, so entries that compare equal give equal hashes, as HashSet and
        // HashMap lookups need.
        int result = mErrorMessage.hashCode();
        result = 31 * result + mSeverity.hashCode();
        result = 31 * result + mFieldName.hashCode();
        result = 31 * result + mFieldOrigin.hashCode();
        result = 31 * result + mErrorType.hashCode();
        return result;
    }
}
