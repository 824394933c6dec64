/*
 * Gson-mapped teaser label with just a name, a copy constructor, and equality and hashing on that
 * name.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.teaser;

import com.google.gson.annotations.SerializedName;

public class Labels {

    // ----- instance fields -----
    @SerializedName("name")
    private String mName;


    // ----- constructors -----
    public Labels(Labels labels) {
        // Copies through the getter; a null source throws NullPointerException.
        mName = labels.getName();
    }

    public Labels() {
    }


    // ----- getters and setters -----
    public String getName() {
        return mName;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        Labels that = (Labels) obj;

        return mName != null ? mName.equals(that.mName) : that.mName == null;
    }

    @Override
    public int hashCode() {
        // A null name hashes to 0, in line with equals counting two null names as equal.
        return mName != null ? mName.hashCode() : 0;
    }
}
