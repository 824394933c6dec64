/*
 * Holds the overline and headline text of a teaser product, with a copy constructor and value
 * equality over both strings.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.teaser;

import com.google.gson.annotations.SerializedName;

public class TeaserProductLabels {

    // ----- instance fields -----
    @SerializedName("overline")
    private String mOverline;

    @SerializedName("headline")
    private String mHeadline;


    // ----- constructors -----
    public TeaserProductLabels(TeaserProductLabels labels) {
        // Both strings are shared with the source, which must be non-null.
        mOverline = labels.getOverline();
        mHeadline = labels.getHeadline();
    }

    public TeaserProductLabels() {
    }


    // ----- getters and setters -----
    public String getOverline() {
        return mOverline;
    }

    public void setOverline(String overline) {
        mOverline = overline;
    }

    public String getHeadline() {
        return mHeadline;
    }

    public void setHeadline(String headline) {
        mHeadline = headline;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        TeaserProductLabels that = (TeaserProductLabels) obj;

        // Both fields must be non-null on this instance. A null field on the other object just
        // makes the result false.
        if (!mOverline.equals(that.mOverline))
            return false;
        return mHeadline.equals(that.mHeadline);
    }

    @Override
    public int hashCode() {
        // For example, two instances with the same overline and headline give the same hash: 31
        // times the overline hash plus the headline hash.
        int result = mOverline.hashCode();
        result = 31 * result + mHeadline.hashCode();
        return result;
    }
}
