package meldazo.ltur.com.ltur.webService.apiObjects.parents;

import com.google.gson.annotations.SerializedName;

/**
 * A class representing a code and a name
 */
public class CodeNameObject {

    /**
     * The code of the object
     */
    @SerializedName("code")
    private String mCode;
    /**
     * The name of the object
     */
    @SerializedName("name")
    private String mName;

    /**
     * Standard protected constructor because this is only a helper class
     */
    protected CodeNameObject() {
        // A standard constructor for serialization using GSON
    }

    /**
     * A copy constructor to easily create deep copies
     *
     * @param codeNameObject The object to copy from
     */
    public CodeNameObject(CodeNameObject codeNameObject) {
        // Both fields are strings, so copying the references already gives an independent object.
        this.mCode = codeNameObject.getCode();
        this.mName = codeNameObject.getName();
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        this.mCode = code;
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

        CodeNameObject that = (CodeNameObject) o;

        // Null on both sides counts as equal, so objects deserialized without a code or name can
        // still be compared.
        if (mCode != null ? !mCode.equals(that.mCode) : that.mCode != null) return false;
        return mName != null ? mName.equals(that.mName) : that.mName == null;

    }

    @Override
    public int hashCode() {
        // A null field adds 0, matching equals, which treats two nulls as equal.
        int result = mCode != null ? mCode.hashCode() : 0;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        return result;
    }
}
