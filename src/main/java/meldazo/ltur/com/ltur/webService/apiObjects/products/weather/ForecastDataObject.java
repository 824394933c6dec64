/*
 * Holds one entry of a forecast list from a JSON payload: icon and date strings, the minimum and
 * maximum temperature with their time strings, and wind speed, bearing and compass text, all
 * filled by Gson through the named fields. A copy constructor duplicates every field. Equals and
 * hashCode cover all nine fields, so entries can be compared inside Forecast's list and its copy
 * compares equal to the source.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.weather;

import com.google.gson.annotations.SerializedName;

public class ForecastDataObject
{
    @SerializedName ( "icon" )
    private String mIcon;

    @SerializedName ( "date" )
    private String mDate;

    @SerializedName ( "temperatureMin" )
    private double mTemperatureMin;

    @SerializedName ( "temperatureMinTime" )
    private String mTemperatureMinTime;

    @SerializedName ( "temperatureMax" )
    private double mTemperatureMax;

    @SerializedName ( "temperatureMaxTime" )
    private String mTemperatureMaxTime;

    @SerializedName ( "windSpeed" )
    private double mWindSpeed;

    @SerializedName ( "windBearing" )
    private double mWindBearing;

    @SerializedName ( "windBearingCompass" )
    private String mWindBearingCompass;

    /**
     * Copies field by field; the five String fields are immutable, so sharing them still gives an
     * independent object, and the doubles are copied by value.
     */
    public ForecastDataObject ( ForecastDataObject forecastDataObject )
    {
        mIcon = forecastDataObject.getIcon();
        mDate = forecastDataObject.getDate();
        mTemperatureMin = forecastDataObject.getTemperatureMin();
        mTemperatureMinTime = forecastDataObject.getTemperatureMinTime();
        mTemperatureMax = forecastDataObject.getTemperatureMax();
        mTemperatureMaxTime = forecastDataObject.getTemperatureMaxTime();
        mWindSpeed = forecastDataObject.getWindSpeed();
        mWindBearing = forecastDataObject.getWindBearing();
        mWindBearingCompass = forecastDataObject.getWindBearingCompass();
    }

    /**
     * Leaves every String null and every double 0.0 until set or filled by Gson.
     */
    public ForecastDataObject ()
    {

    }

    public String getIcon ()
    {
        return mIcon;
    }

    public void setIcon ( String icon )
    {
        mIcon = icon;
    }

    public String getDate ()
    {
        return mDate;
    }

    public void setDate ( String date )
    {
        mDate = date;
    }

    public double getTemperatureMin ()
    {
        return mTemperatureMin;
    }

    public void setTemperatureMin ( double temperatureMin )
    {
        mTemperatureMin = temperatureMin;
    }

    public String getTemperatureMinTime ()
    {
        return mTemperatureMinTime;
    }

    public void setTemperatureMinTime ( String temperatureMinTime )
    {
        mTemperatureMinTime = temperatureMinTime;
    }

    public double getTemperatureMax ()
    {
        return mTemperatureMax;
    }

    public void setTemperatureMax ( double temperatureMax )
    {
        mTemperatureMax = temperatureMax;
    }

    public String getTemperatureMaxTime ()
    {
        return mTemperatureMaxTime;
    }

    public void setTemperatureMaxTime ( String temperatureMaxTime )
    {
        mTemperatureMaxTime = temperatureMaxTime;
    }

    public double getWindSpeed ()
    {
        return mWindSpeed;
    }

    public void setWindSpeed ( double windSpeed )
    {
        mWindSpeed = windSpeed;
    }

    public double getWindBearing ()
    {
        return mWindBearing;
    }

    public void setWindBearing ( double windBearing )
    {
        mWindBearing = windBearing;
    }

    public String getWindBearingCompass ()
    {
        return mWindBearingCompass;
    }

    public void setWindBearingCompass ( String windBearingCompass )
    {
        mWindBearingCompass = windBearingCompass;
    }

    @Override
    public boolean equals ( Object o )
    {
        if ( this == o ) return true;
        if ( o == null || getClass() != o.getClass() ) return false;

        final ForecastDataObject that = ( ForecastDataObject ) o;

        // The four doubles are checked first with Double.compare, so NaN equals NaN and 0.0
        // differs from -0.0, matching the bit-based hash below.
        if ( Double.compare ( that.mTemperatureMin, mTemperatureMin ) != 0 ) return false;
        if ( Double.compare ( that.mTemperatureMax, mTemperatureMax ) != 0 ) return false;
        if ( Double.compare ( that.mWindSpeed, mWindSpeed ) != 0 ) return false;
        if ( Double.compare ( that.mWindBearing, mWindBearing ) != 0 ) return false;
        // The five strings are dereferenced without null checks, so an entry with any of them null
        // throws NullPointerException here and in hashCode.
        if ( !mIcon.equals ( that.mIcon ) ) return false;
        if ( !mDate.equals ( that.mDate ) ) return false;
        if ( !mTemperatureMinTime.equals ( that.mTemperatureMinTime ) ) return false;
        if ( !mTemperatureMaxTime.equals ( that.mTemperatureMaxTime ) ) return false;
        return mWindBearingCompass.equals ( that.mWindBearingCompass );

    }

    @Override
    public int hashCode ()
    {
        int result;
        long temp;
        // Combines the fields in declaration order with the multiplier 31, and each double is
        // folded from 64 to 32 bits by XORing its high and low halves; for example, 1.5 has bits
        // 0x3FF8000000000000, so it contributes 0x3FF80000, which is 1073217536.
        result = mIcon.hashCode();
        result = 31 * result + mDate.hashCode();
        temp = Double.doubleToLongBits ( mTemperatureMin );
        result = 31 * result + ( int ) ( temp ^ ( temp >>> 32 ) );
        result = 31 * result + mTemperatureMinTime.hashCode();
        temp = Double.doubleToLongBits ( mTemperatureMax );
        result = 31 * result + ( int ) ( temp ^ ( temp >>> 32 ) );
        result = 31 * result + mTemperatureMaxTime.hashCode();
        temp = Double.doubleToLongBits ( mWindSpeed );
        result = 31 * result + ( int ) ( temp ^ ( temp >>> 32 ) );
        temp = Double.doubleToLongBits ( mWindBearing );
        result = 31 * result + ( int ) ( temp ^ ( temp >>> 32 ) );
        result = 31 * result + mWindBearingCompass.hashCode();
        return result;
    }
}
