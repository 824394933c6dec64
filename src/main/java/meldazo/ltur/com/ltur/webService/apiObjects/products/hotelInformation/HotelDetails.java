/*
 * Holds a hotel's description map, which Gson fills from the "descriptions" JSON object, as one
 * part of HotelInformation. The copy constructor gives each copy its own map. equals and hashCode
 * both delegate to that map, so the map must be set before either is called.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.hotelInformation;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * The API object for
 * "hotelDetails": {
 * "descriptions": {
 * "<key>": "<description>", STRING MAP
 * }
 */

public class HotelDetails
{
    @SerializedName("descriptions")
    private Map<String, String> mDescriptions;

    public Map<String, String> getDescriptions()
    {
        return mDescriptions;
    }

    public void setDescriptions(Map<String, String> pDescriptions)
    {
        mDescriptions = pDescriptions;
    }

    public HotelDetails(HotelDetails pHotelDetails)
    {
        // A new HashMap keeps later puts or removes on either object local to it, while the
        // strings inside are shared. The source's map must be non-null, because the HashMap copy
        // constructor throws on null.
        mDescriptions = new HashMap<>(pHotelDetails.getDescriptions());
    }

    public HotelDetails()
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

        HotelDetails that = (HotelDetails) pO;

        return mDescriptions.equals(that.mDescriptions);

    }

    @Override
    public int hashCode()
    {
        return mDescriptions.hashCode();
    }
}
