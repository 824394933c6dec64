/*
 * Models a location as country, region and city objects plus its own latitude and longitude, as
 * Gson maps them from a "location" JSON object. The copy constructor passes each of the three
 * objects to its class's copy constructor and copies the two doubles. equals and hashCode use the
 * same five fields, treating a null object as equal to another null and counting it as 0 in the
 * hash.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.location;

import com.google.gson.annotations.SerializedName;

/**
 * "location": {
 * "country": {
 * "code": STRING,
 * "name": STRING
 * },
 * "region": {
 * "code": STRING,
 * "name": STRING
 * },
 * "city": {
 * "code": STRING,
 * "name": STRING
 * },
 * "latitude": DOUBLE,
 * "longitude": DOUBLE
 * },
 */

public class Location
{
    @SerializedName("country")
    private Country mCountry;

    @SerializedName("region")
    private Region mRegion;

    @SerializedName("city")
    private City mCity;

    /**
     * The coordinates sit directly on this object rather than in a GPSLocation. This matches the
     * flat "latitude" and "longitude" keys inside the JSON location object.
     */
    @SerializedName("latitude")
    private double mLatitude;

    @SerializedName("longitude")
    private double mLongitude;

    /**
     * Each nested object goes through the copy constructor of its own class, so the copy holds new
     * Country, Region and City instances rather than the source's.
     */
    public Location(Location pLocation)
    {
        mCountry = new Country(pLocation.getCountry());
        mRegion = new Region(pLocation.getRegion());
        mCity = new City(pLocation.getCity());
        mLatitude = pLocation.getLatitude();
        mLongitude = pLocation.getLongitude();
    }

    public Location()
    {
        super();
    }

    public Country getCountry()
    {
        return mCountry;
    }

    public void setCountry(Country pCountry)
    {
        mCountry = pCountry;
    }

    public Region getRegion()
    {
        return mRegion;
    }

    public void setRegion(Region pRegion)
    {
        mRegion = pRegion;
    }

    public City getCity()
    {
        return mCity;
    }

    public void setCity(City pCity)
    {
        mCity = pCity;
    }

    public double getLatitude()
    {
        return mLatitude;
    }

    public void setLatitude(double pLatitude)
    {
        mLatitude = pLatitude;
    }

    public double getLongitude()
    {
        return mLongitude;
    }

    public void setLongitude(double pLongitude)
    {
        mLongitude = pLongitude;
    }

    @Override
    public boolean equals(Object pO)
    {
        if (this == pO)
            return true;
        if (pO == null || getClass() != pO.getClass())
            return false;

        Location location = (Location) pO;

        // The primitive coordinate checks run before the nested object comparisons. As in
        // GPSLocation, Double.compare makes NaN equal to NaN and tells 0.0 from -0.0.
        if (Double.compare(location.mLatitude, mLatitude) != 0)
            return false;
        if (Double.compare(location.mLongitude, mLongitude) != 0)
            return false;
        // The country, region and city objects are compared null-safely; two null values are equal.
        if (mCountry != null ? !mCountry.equals(location.mCountry) : location.mCountry != null)
            return false;
        if (mRegion != null ? !mRegion.equals(location.mRegion) : location.mRegion != null)
            return false;
        return mCity != null ? mCity.equals(location.mCity) : location.mCity == null;

    }

    @Override
    public int hashCode()
    {
        int result;
        long temp;
        result = mCountry != null ? mCountry.hashCode() : 0;
        result = 31 * result + (mRegion != null ? mRegion.hashCode() : 0);
        result = 31 * result + (mCity != null ? mCity.hashCode() : 0);
        // temp is reused for both coordinates. Each double's bits are folded to an int by XORing
        // its upper 32 bits into its lower 32 bits before the multiply-by-31 step.
        temp = Double.doubleToLongBits(mLatitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLongitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
