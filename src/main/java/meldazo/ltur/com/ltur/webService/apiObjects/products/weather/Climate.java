/*
 * Holds five climate tables from a JSON payload, each a map from String keys to Integer values,
 * filled by Gson through the named fields. The copy constructor gives each table its own HashMap.
 * Equals and hashCode compare the five maps in a fixed order and treat two null maps as equal.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.weather;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Climate
{
    @SerializedName ( "dayTemperature" )
    private Map<String, Integer> mDayTemperature;

    @SerializedName ( "nightTemperature" )
    private Map<String, Integer> mNightTemperature;

    @SerializedName ( "sunshine" )
    private Map<String, Integer> mSunshine;

    @SerializedName ( "rainday" )
    private Map<String, Integer> mRainday;

    @SerializedName ( "waterTemperature" )
    private Map<String, Integer> mWaterTemperature;

    /**
     * Each map is rebuilt as a new HashMap, and since String and Integer are immutable, changing
     * either object afterwards leaves the other untouched; every map of the source must be
     * non-null, as new HashMap(null) throws NullPointerException.
     */
    public Climate ( Climate climate )
    {
        mDayTemperature = new HashMap<> ( climate.getDayTemperature() );
        mNightTemperature = new HashMap<> ( climate.getNightTemperature() );
        mSunshine = new HashMap<> ( climate.getSunshine() );
        mRainday = new HashMap<> ( climate.getRainday() );
        mWaterTemperature = new HashMap<> ( climate.getWaterTemperature() );
    }

    /**
     * Leaves all five maps null until they are set or filled by Gson, which is why equals and
     * hashCode guard each map against null.
     */
    public Climate ()
    {

    }

    public Map<String, Integer> getDayTemperature ()
    {
        return mDayTemperature;
    }

    public void setDayTemperature ( Map<String, Integer> dayTemperature )
    {
        mDayTemperature = dayTemperature;
    }

    public Map<String, Integer> getNightTemperature ()
    {
        return mNightTemperature;
    }

    public void setNightTemperature ( Map<String, Integer> nightTemperature )
    {
        mNightTemperature = nightTemperature;
    }

    public Map<String, Integer> getSunshine ()
    {
        return mSunshine;
    }

    public void setSunshine ( Map<String, Integer> sunshine )
    {
        mSunshine = sunshine;
    }

    public Map<String, Integer> getRainday ()
    {
        return mRainday;
    }

    public void setRainday ( Map<String, Integer> rainday )
    {
        mRainday = rainday;
    }

    public Map<String, Integer> getWaterTemperature ()
    {
        return mWaterTemperature;
    }

    public void setWaterTemperature ( Map<String, Integer> waterTemperature )
    {
        mWaterTemperature = waterTemperature;
    }

    @Override
    public boolean equals ( Object o )
    {
        if ( this == o ) return true;
        if ( o == null || getClass() != o.getClass() ) return false;

        final Climate climate = ( Climate ) o;

        // Each test is true when the maps differ, including when only one side is null; two null
        // maps count as equal.
        if ( mDayTemperature != null ? !mDayTemperature.equals ( climate.mDayTemperature ) : climate.mDayTemperature != null )
            return false;
        if ( mNightTemperature != null ? !mNightTemperature.equals ( climate.mNightTemperature ) : climate.mNightTemperature != null )
            return false;
        if ( mSunshine != null ? !mSunshine.equals ( climate.mSunshine ) : climate.mSunshine != null )
            return false;
        if ( mRainday != null ? !mRainday.equals ( climate.mRainday ) : climate.mRainday != null )
            return false;
        return mWaterTemperature != null ? mWaterTemperature.equals ( climate.mWaterTemperature ) : climate.mWaterTemperature == null;

    }

    @Override
    public int hashCode ()
    {
        // A null map adds 0, and the maps are folded with the multiplier 31 in the same order
        // equals compares them; for example, all maps null gives 0 at every step.
        int result = mDayTemperature != null ? mDayTemperature.hashCode() : 0;
        result = 31 * result + ( mNightTemperature != null ? mNightTemperature.hashCode() : 0 );
        result = 31 * result + ( mSunshine != null ? mSunshine.hashCode() : 0 );
        result = 31 * result + ( mRainday != null ? mRainday.hashCode() : 0 );
        result = 31 * result + ( mWaterTemperature != null ? mWaterTemperature.hashCode() : 0 );
        return result;
    }
}
