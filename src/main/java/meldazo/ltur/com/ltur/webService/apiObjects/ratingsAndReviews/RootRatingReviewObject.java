/*
 * Holds a hotel's ratings and reviews, read from JSON under the keys hotelRatings and
 * hotelReviews. It offers a copy constructor and equality by value over both parts.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews;

import com.google.gson.annotations.SerializedName;

public class RootRatingReviewObject {
    @SerializedName("hotelRatings")

    private HotelRatings mHotelRatings;


    @SerializedName("hotelReviews")

    private HotelReviews mHotelReviews;

    /**
     * The copy holds new HotelRatings and HotelReviews objects built by those types' constructors
     * from the source's parts, rather than the source's own instances.
     */
    public RootRatingReviewObject(RootRatingReviewObject source) {
        mHotelRatings = new HotelRatings(source.getHotelRatings());
        mHotelReviews = new HotelReviews(source.getHotelReviews());
    }

    public HotelRatings getHotelRatings() {
        return mHotelRatings;
    }

    public void setHotelRatings(HotelRatings hotelRatings) {
        mHotelRatings = hotelRatings;
    }

    public HotelReviews getHotelReviews() {
        return mHotelReviews;
    }

    public void setHotelReviews(HotelReviews hotelReviews) {
        mHotelReviews = hotelReviews;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RootRatingReviewObject that = (RootRatingReviewObject) o;

        if (!mHotelRatings.equals(that.mHotelRatings)) return false;
        return mHotelReviews.equals(that.mHotelReviews);

    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: a ratings hash of 3 and a reviews hash of 5 give
        // 31*3+5 = 98.
        int result = mHotelRatings.hashCode();
        result = 31 * result + mHotelReviews.hashCode();
        return result;
    }
}
