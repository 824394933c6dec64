/*
 * Wraps HotelInformation under the top-level "hotelInformation" key, so Gson can read the whole
 * response body into one object. The only constructor is a copy constructor, which copies the
 * inner object through HotelInformation's copy constructor. equals and hashCode treat a missing
 * inner object as equal to another missing one.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.hotelInformation;

import com.google.gson.annotations.SerializedName;

/**
 * The API object for
 * {
 * "hotelInformation": {
 * <info>
 * }
 * }
 * This is mainly used for the deserialisation
 */
public class RootHotelInformation
{
    @SerializedName("hotelInformation")
    private HotelInformation mHotelInformation;

    public RootHotelInformation(RootHotelInformation pHotelInformation)
    {
        // The source must have its hotel information set, because HotelInformation's copy
        // constructor reads that object's fields.
        mHotelInformation = new HotelInformation(pHotelInformation.getHotelInformation());
    }

    public HotelInformation getHotelInformation()
    {
        return mHotelInformation;
    }

    public void setHotelInformation(HotelInformation pHotelInformation)
    {
        mHotelInformation = pHotelInformation;
    }

    @Override
    public boolean equals(Object pO)
    {
        if (this == pO)
            return true;
        if (pO == null || getClass() != pO.getClass())
            return false;

        RootHotelInformation that = (RootHotelInformation) pO;

        return mHotelInformation != null ? mHotelInformation.equals(that.mHotelInformation) : that.mHotelInformation == null;
    }

    @Override
    public int hashCode()
    {
        return mHotelInformation != null ? mHotelInformation.hashCode() : 0;
    }
}
