/*
 * Holds a trip's departure and return dates as raw JSON strings plus a duration number. It offers
 * a copy constructor and value equality over all three fields. The dates are neither parsed nor
 * checked against the duration, so a mismatched set is kept as given.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.travelPeriod;

import com.google.gson.annotations.SerializedName;

public class ProductTravelPeriod
{
    @SerializedName("departureDate") private String mDepartureDate;
    @SerializedName("returnDate") private String mReturnDate;
    /**
     * A primitive int, so it reads as 0 when the JSON leaves it out.
     */
    @SerializedName("duration") private int mDuration;

    public ProductTravelPeriod(ProductTravelPeriod productTravelPeriod)
    {
        this.mDepartureDate = productTravelPeriod.getDepartureDate();
        this.mReturnDate = productTravelPeriod.getReturnDate();
        this.mDuration = productTravelPeriod.getDuration();
    }

    public ProductTravelPeriod()
    {
        
    }

    public String getDepartureDate()
    {
        return mDepartureDate;
    }

    public void setDepartureDate(String departureDate)
    {
        mDepartureDate = departureDate;
    }

    public String getReturnDate()
    {
        return mReturnDate;
    }

    public void setReturnDate(String returnDate)
    {
        mReturnDate = returnDate;
    }

    public int getDuration()
    {
        return mDuration;
    }

    public void setDuration(int duration)
    {
        mDuration = duration;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductTravelPeriod that = (ProductTravelPeriod) o;

        // Compares the int duration first, which skips both string comparisons whenever the
        // durations differ.
        return mDuration == that.mDuration &&
                (mDepartureDate != null ? mDepartureDate.equals(that.mDepartureDate) : that.mDepartureDate == null) &&
                (mReturnDate != null ? mReturnDate.equals(that.mReturnDate) : that.mReturnDate == null);

    }

    @Override
    public int hashCode()
    {
        int result = mDepartureDate != null ? mDepartureDate.hashCode() : 0;
        result = 31 * result + (mReturnDate != null ? mReturnDate.hashCode() : 0);
        // With both dates null and a duration of 7, the steps give 0, then 31*0+0 = 0, then 31*0+7
        // = 7.
        result = 31 * result + mDuration;
        return result;
    }
}
