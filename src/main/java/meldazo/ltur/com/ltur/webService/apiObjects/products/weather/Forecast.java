/*
 * Holds a forecast for one position from a JSON payload: latitude, longitude, timezone and a list
 * of ForecastDataObject entries. The copy constructor deep-copies the list entry by entry. Equals
 * and hashCode cover all four fields.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.weather;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Forecast
{
    @SerializedName ( "latitude" )
    private double mLatitude;

    @SerializedName ( "longitude" )
    private double mLongitude;

    @SerializedName ( "timezone" )
    private String mTimezone;

    @SerializedName ( "data" )
    private List<ForecastDataObject> mData;

    /**
     * The source's data list must be non-null; each entry goes through the ForecastDataObject copy
     * constructor, so the copy shares no mutable entries with the source.
     */
    public Forecast ( Forecast forecast )
    {
        mLatitude = forecast.getLatitude();
        mLongitude = forecast.getLongitude();
        mTimezone = forecast.getTimezone();

        mData = new ArrayList<>();
        for ( ForecastDataObject forecastDataObject : forecast.getData() )
        {
            ForecastDataObject copy = new ForecastDataObject ( forecastDataObject );
            mData.add ( copy );
        }
    }

    public Forecast ()
    {

    }

    public double getLatitude ()
    {
        return mLatitude;
    }

    public void setLatitude ( double latitude )
    {
        mLatitude = latitude;
    }

    public double getLongitude ()
    {
        return mLongitude;
    }

    public void setLongitude ( double longitude )
    {
        mLongitude = longitude;
    }

    public String getTimezone ()
    {
        return mTimezone;
    }

    public void setTimezone ( String timezone )
    {
        mTimezone = timezone;
    }

    public List<ForecastDataObject> getData ()
    {
        return mData;
    }

    public void setData ( List<ForecastDataObject> data )
    {
        mData = data;
    }

    @Override
    public boolean equals ( Object o )
    {
        if ( this == o ) return true;
        if ( o == null || getClass() != o.getClass() ) return false;

        final Forecast forecast = ( Forecast ) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the bit-based hash below.
        if ( Double.compare ( forecast.mLatitude, mLatitude ) != 0 ) return false;
        if ( Double.compare ( forecast.mLongitude, mLongitude ) != 0 ) return false;
        // Timezone and data are dereferenced directly, so a Forecast with either one null throws
        // NullPointerException here and in hashCode.
        if ( !mTimezone.equals ( forecast.mTimezone ) ) return false;
        return mData.equals ( forecast.mData );

    }

    @Override
    public int hashCode ()
    {
        int result;
        long temp;
        temp = Double.doubleToLongBits ( mLatitude );
        // Folds the 64 bits of the double into 32 by XORing the high half into the low half; -0.0
        // has bits 0x8000000000000000 and gives Integer.MIN_VALUE, while 0.0 gives 0.
        result = ( int ) ( temp ^ ( temp >>> 32 ) );
        temp = Double.doubleToLongBits ( mLongitude );
        result = 31 * result + ( int ) ( temp ^ ( temp >>> 32 ) );
        result = 31 * result + mTimezone.hashCode();
        result = 31 * result + mData.hashCode();
        return result;
    }
}
