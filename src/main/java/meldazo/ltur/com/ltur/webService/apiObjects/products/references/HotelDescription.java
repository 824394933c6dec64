/*
 * Holds a hotel's location text, read from the JSON key "location". Two descriptions compare equal
 * when their locations match, or when neither has one.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.references;

import com.google.gson.annotations.SerializedName;

public class HotelDescription
{
    @SerializedName("location") private String mLocation;

    /**
     * Copies the location reference. Strings are immutable, so the copy shares no changeable state
     * with the source.
     */
    public HotelDescription(HotelDescription hotelDescription)
    {
        mLocation = hotelDescription.getLocation();
    }

    public HotelDescription()
    {

    }


    public String getLocation()
    {
        return mLocation;
    }

    public void setLocation(String location)
    {
        mLocation = location;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HotelDescription that = (HotelDescription) o;

        return mLocation != null ? mLocation.equals(that.mLocation) : that.mLocation == null;
    }

    @Override
    public int hashCode()
    {
        return mLocation != null ? mLocation.hashCode() : 0;
    }
}
