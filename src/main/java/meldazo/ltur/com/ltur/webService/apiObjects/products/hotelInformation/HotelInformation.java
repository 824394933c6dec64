/*
 * Groups the details, summary and image list of one hotel, which Gson maps from the
 * "hotelInformation" JSON object. The copy constructor builds a new object at each level by
 * calling the copy constructors of HotelDetails, HotelSummary and HotelImage. equals and hashCode
 * combine those three parts and call their methods directly, so all three fields must be non-null
 * for either to work.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.hotelInformation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The API object for
 * "hotelInformation": {
 * "hotelDetails": { ... },
 * "hotelSummary": { ... },
 * "hotelImages": [ ... ]
 * }
 */

public class HotelInformation
{
    @SerializedName("hotelDetails")
    private HotelDetails mHotelDetails;

    @SerializedName("hotelSummary")
    private HotelSummary mHotelSummary;

    @SerializedName("hotelImages")
    private List<HotelImage> mHotelImages;

    public HotelInformation(HotelInformation pHotelInformation)
    {
        mHotelDetails = new HotelDetails(pHotelInformation.getHotelDetails());
        mHotelSummary = new HotelSummary(pHotelInformation.getHotelSummary());
        mHotelImages = new ArrayList<>();
        // The source list is walked in order, and each image is copied into the fresh ArrayList.
        // The copy keeps the same image order, and its list can change without touching the
        // source's list. A null image list in the source throws here.
        for (HotelImage currentHotelImages : pHotelInformation.getHotelImages())
        {
            HotelImage insHotelImage = new HotelImage(currentHotelImages);
            mHotelImages.add(insHotelImage);
        }
    }

    public HotelInformation()
    {
        super();
    }

    public HotelDetails getHotelDetails()
    {
        return mHotelDetails;
    }

    public void setHotelDetails(HotelDetails pHotelDetails)
    {
        mHotelDetails = pHotelDetails;
    }

    public HotelSummary getHotelSummary()
    {
        return mHotelSummary;
    }

    public void setHotelSummary(HotelSummary pHotelSummary)
    {
        mHotelSummary = pHotelSummary;
    }

    public List<HotelImage> getHotelImages()
    {
        return mHotelImages;
    }

    public void setHotelImages(List<HotelImage> pHotelImages)
    {
        mHotelImages = pHotelImages;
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

        HotelInformation that = (HotelInformation) pO;

        if (!mHotelDetails.equals(that.mHotelDetails))
        {
            return false;
        }
        if (!mHotelSummary.equals(that.mHotelSummary))
        {
            return false;
        }
        return mHotelImages.equals(that.mHotelImages);

    }

    @Override
    public int hashCode()
    {
        // Follows the same order as equals: details, then summary, then images. Each step
        // multiplies the running value by 31 before adding the next part's hash.
        int result = mHotelDetails.hashCode();
        result = 31 * result + mHotelSummary.hashCode();
        result = 31 * result + mHotelImages.hashCode();
        return result;
    }
}
