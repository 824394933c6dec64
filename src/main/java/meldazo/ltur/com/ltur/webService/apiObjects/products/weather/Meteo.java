/*
 * Pairs a Forecast with a Climate read from a JSON payload, offering a deep copy through each
 * part's copy constructor and equality over both parts.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.weather;

import com.google.gson.annotations.SerializedName;

public class Meteo
{
    @SerializedName ( "forecast" )
    private Forecast mForecast;

    @SerializedName ( "climate" )
    private Climate mClimate;

    /**
     * Both parts of the source must be non-null, since each is passed straight to a copy
     * constructor that reads its fields.
     */
    public Meteo ( Meteo meteo )
    {
        mForecast = new Forecast ( meteo.getForecast() );
        mClimate = new Climate ( meteo.getClimate() );
    }

    public Meteo ()
    {

    }

    public Forecast getForecast ()
    {
        return mForecast;
    }

    public void setForecast ( Forecast forecast )
    {
        mForecast = forecast;
    }

    public Climate getClimate ()
    {
        return mClimate;
    }

    public void setClimate ( Climate climate )
    {
        mClimate = climate;
    }

    @Override
    public boolean equals ( Object o )
    {
        if ( this == o ) return true;
        if ( o == null || getClass() != o.getClass() ) return false;

        final Meteo meteo = ( Meteo ) o;

        // Unlike the copy constructor, equals and hashCode accept null parts: two null forecasts
        // or two null climates match, and a null part hashes as 0.
        if ( mForecast != null ? !mForecast.equals ( meteo.mForecast ) : meteo.mForecast != null )
            return false;
        return mClimate != null ? mClimate.equals ( meteo.mClimate ) : meteo.mClimate == null;

    }

    @Override
    public int hashCode ()
    {
        int result = mForecast != null ? mForecast.hashCode() : 0;
        result = 31 * result + ( mClimate != null ? mClimate.hashCode() : 0 );
        return result;
    }
}
