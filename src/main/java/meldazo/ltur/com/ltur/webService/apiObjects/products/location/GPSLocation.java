/*
 * Holds a latitude and longitude pair, which Gson reads from the "latitude" and "longitude" JSON
 * keys. equals and hashCode both work on the exact bit patterns of the two doubles, so they agree
 * with each other.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.location;

import com.google.gson.annotations.SerializedName;

/**
 * This class is the API object for
 * "latitude": DOUBLE
 * "longitude": DOUBLE
 */
public class GPSLocation
{
    @SerializedName("latitude")
    private double mLatitude;

    @SerializedName("longitude")
    private double mLongitude;

    public GPSLocation(GPSLocation pGPSLocation)
    {
        mLatitude = pGPSLocation.getLatitude();
        mLongitude = pGPSLocation.getLongitude();
    }

    public GPSLocation()
    {
        super();
    }

    public double getLatitude()
    {
        return mLatitude;
    }

    public void setLatitude(double latitude)
    {
        this.mLatitude = latitude;
    }

    public double getLongitude()
    {
        return mLongitude;
    }

    public void setLongitude(double longtitude)
    {
        this.mLongitude = longtitude;
    }

    @Override
    public boolean equals(Object pO)
    {
        if (this == pO)
            return true;
        if (pO == null || getClass() != pO.getClass())
            return false;

        GPSLocation that = (GPSLocation) pO;

        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches the bit-based hashCode.
        if (Double.compare(that.mLatitude, mLatitude) != 0)
            return false;
        return Double.compare(that.mLongitude, mLongitude) == 0;
    }

    @Override
    public int hashCode()
    {
        // Each double's 64 bits are folded to 32 by XORing the high half into the low half. A
        // latitude of 0.0 has all bits zero, so it contributes 0.
        long tempLatitude = Double.doubleToLongBits(mLatitude);
        int result = (int) (tempLatitude ^ (tempLatitude >>> 32));
        long tempLongitude = Double.doubleToLongBits(mLongitude);
        result = 31 * result + (int) (tempLongitude ^ (tempLongitude >>> 32));
        return result;
    }
}
