package meldazo.ltur.com.ltur.webService.apiObjects.teaser;

import com.google.gson.annotations.SerializedName;

public class TeaserProductProperties {

    // ----- instance fields -----
    @SerializedName("image")
    private String mImageUrl;


    // ----- constructors -----
    public TeaserProductProperties(TeaserProductProperties teaserProductProperties) {
        // The URL string is shared; a null argument throws a NullPointerException.
        mImageUrl = teaserProductProperties.getImageUrl();
    }

    public TeaserProductProperties() {
    }


    // ----- getters and setters -----
    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        TeaserProductProperties that = (TeaserProductProperties) obj;

        // A null image URL equals only another null image URL.
        return mImageUrl != null ? mImageUrl.equals(that.mImageUrl) : that.mImageUrl == null;
    }

    @Override
    public int hashCode() {
        // Must match equals, which compares only the image URL; a null URL hashes to 0.
        return mImageUrl != null ? mImageUrl.hashCode() : 0;
    }
}
