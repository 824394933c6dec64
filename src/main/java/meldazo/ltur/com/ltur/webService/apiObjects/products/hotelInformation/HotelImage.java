/*
 * Gson-mapped hotel image holding one URL, with a copy constructor and equality and hashing based
 * on that URL alone.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.hotelInformation;

import com.google.gson.annotations.SerializedName;

/**
 * The API object for one entry of
 * "hotelImages": [ { "url": STRING } ]
 */

public class HotelImage
{
    @SerializedName("url")
    private String mUrl;

    public HotelImage(HotelImage pHotelImage)
    {
        // Reads the field directly from the other instance; a null argument throws
        // NullPointerException.
        mUrl = pHotelImage.mUrl;
    }

    public HotelImage()
    {
        super();
    }

    @Override
    public boolean equals(Object pO)
    {
        if (this == pO)
        {
            return true;
        }
        if (pO == null || getClass() != pO.getClass())
        {
            return false;
        }

        HotelImage that = (HotelImage) pO;

        return mUrl != null ? mUrl.equals(that.mUrl) : that.mUrl == null;
    }

    @Override
    public int hashCode()
    {
        // A null URL hashes to 0, in line with equals treating two null URLs as equal.
        return mUrl != null ? mUrl.hashCode() : 0;
    }
}
