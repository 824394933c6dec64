/*
 * Groups the extras Gson fills for a hotel product: image URLs, a bookmark map, a hotel
 * description, weather data and a booking link. The copy constructor builds new lists, maps and
 * nested objects, so editing a copy leaves its source unchanged. Because equals and hashCode cover
 * every field, a fresh copy starts equal to its source. The bookmark flag is kept as an integer
 * under one key of the map rather than as its own field.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.references;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import meldazo.ltur.com.ltur.webService.apiObjects.products.weather.Meteo;

public class References
{
    /**
     * Starts empty so that equals and hashCode can call methods on it directly, unless
     * setImageUrls later stores null.
     */
    @SerializedName("hotelImages") private List<String> mImageUrls = new ArrayList<>();
    @SerializedName("bookmarks") private Map<String, Integer> mBookmarks = new HashMap<>();
    @SerializedName("hotelDescription") private HotelDescription mHotelDescription;
    @SerializedName("meteo") private Meteo mMeteo;
    @SerializedName("bookingHref") private String mBookingHref;

    /**
     * Map key under which the bookmark state is stored.
     */
    private static final String JSON_KEY_BOOKMARKED = "bookmarked";

    public References()
    {

    }

    /**
     * Description and weather objects are copied only when present, so a null in the source stays
     * null in the copy.
     */
    public References(References references)
    {
        this.mImageUrls = new ArrayList<>(references.getImageUrls());
        HotelDescription description = references.getHotelDescription();
        if(description != null)
        {
            this.mHotelDescription = new HotelDescription(description);
        }
        Meteo meteo = references.getMeteo();
        if(meteo != null)
        {
            this.mMeteo = new Meteo(meteo);
        }
        this.mBookingHref = references.getBookingHref();
        // Reads the field directly because no getter for the bookmark map exists.
        mBookmarks = new HashMap<>(references.mBookmarks);
    }

    public List<String> getImageUrls()
    {
        return mImageUrls;
    }

    public void setImageUrls(List<String> images)
    {
        mImageUrls = images;
    }

    public HotelDescription getHotelDescription()
    {
        return mHotelDescription;
    }

    public void setHotelDescription(HotelDescription hotelDescription)
    {
        mHotelDescription = hotelDescription;
    }

    public Meteo getMeteo()
    {
        return mMeteo;
    }

    public void setMeteo(Meteo meteo)
    {
        mMeteo = meteo;
    }

    public String getBookingHref()
    {
        return mBookingHref;
    }

    public void setBookingHref(String bookingHref)
    {
        mBookingHref = bookingHref;
    }

    /**
     * Any positive value counts as bookmarked: a stored 2 gives true, while 0 or a missing key
     * gives false.
     */
    public boolean isBookmarked()
    {
        Integer bookmarked = mBookmarks.get(JSON_KEY_BOOKMARKED);
        return (bookmarked != null && bookmarked > 0);
    }
    public void setBookmarked(boolean isBookmarked)
    {
        // Stores 1 or 0, which isBookmarked reads back as true or false; the map's content also
        // feeds equals and hashCode.
        mBookmarks.put(JSON_KEY_BOOKMARKED,isBookmarked ? 1:0);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        References that = (References) o;

        if (!mImageUrls.equals(that.mImageUrls)) return false;
        if (mHotelDescription != null ? !mHotelDescription.equals(that.mHotelDescription) : that.mHotelDescription != null)
            return false;
        if (mMeteo != null ? !mMeteo.equals(that.mMeteo) : that.mMeteo != null) return false;
        if (mBookingHref != null ? !mBookingHref.equals(that.mBookingHref) : that.mBookingHref != null)
            return false;
        return mBookmarks.equals(that.mBookmarks);

    }

    @Override
    public int hashCode()
    {
        int result = mImageUrls.hashCode();
        result = 31 * result + (mHotelDescription != null ? mHotelDescription.hashCode() : 0);
        result = 31 * result + (mMeteo != null ? mMeteo.hashCode() : 0);
        result = 31 * result + (mBookingHref != null ? mBookingHref.hashCode() : 0);
        result = 31 * result + mBookmarks.hashCode();
        return result;
    }

    @Override
    public String toString()
    {
        return "References{" +
                "mImageUrls=" + mImageUrls +
                ", mHotelDescription=" + mHotelDescription +
                ", mMeteo=" + mMeteo +
                ", mBookingHref='" + mBookingHref + '\'' +
                ", mBookmarks=" + mBookmarks +
                '}';
    }
}
