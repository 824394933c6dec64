/*
 * Aggregate rating figures for one hotel, mapped from JSON keys through Gson's SerializedName
 * annotations. It holds seven double scores, an int recommendation and an int review count. The
 * copy constructor duplicates all nine values. equals compares every field, and hashCode mixes the
 * same fields in the same order, so equal objects get equal hashes.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews;

import com.google.gson.annotations.SerializedName;

public class HotelRatings {
    /**
     * Each annotation gives the JSON key Gson reads and writes, so renaming a Java field does not
     * change the wire format; changing a key string does.
     */
    @SerializedName("averageRating")
    private double mAverageRating;
    @SerializedName("hotelRating")
    private double mHotelRating;
    @SerializedName("locationRating")
    private double mLocationRating;
    @SerializedName("serviceRating")
    private double mServiceRating;
    @SerializedName("foodRating")
    private double mFoodRating;
    @SerializedName("roomRating")
    private double mRoomRating;
    @SerializedName("sportRating")
    private double mSportRating;
    /**
     * Kept as an int, unlike the double scores, so hashCode adds it directly without any bit
     * folding.
     */
    @SerializedName("recommendation")
    private int mRecommendation;
    /**
     * This count is stored as received and is not derived from any list of reviews.
     */
    @SerializedName("numberOfReviews")
    private int mNumberOfReviews;

    /**
     * All fields are primitives, so copying the values yields a fully independent object; later
     * setter calls on either copy do not affect the other.
     */
    public HotelRatings(HotelRatings rating){
        mAverageRating = rating.getAverageRating();
        mHotelRating = rating.getHotelRating();
        mLocationRating = rating.getLocationRating();
        mServiceRating = rating.getServiceRating();
        mFoodRating = rating.getFoodRating();
        mRoomRating = rating.getRoomRating();
        mSportRating = rating.getSportRating();
        mRecommendation = rating.getRecommendation();
        mNumberOfReviews = rating.getNumberOfReviews();
    }

    /**
     * Leaves every field at its default of 0.0 or 0 until setters or Gson fill them in; Gson uses
     * a no-argument constructor when one exists.
     */
    public HotelRatings(){

    }

    public double getAverageRating() {
        return mAverageRating;
    }

    public void setAverageRating(double averageRating) {
        mAverageRating = averageRating;
    }

    public double getHotelRating() {
        return mHotelRating;
    }

    public void setHotelRating(double hotelRating) {
        mHotelRating = hotelRating;
    }

    public double getLocationRating() {
        return mLocationRating;
    }

    public void setLocationRating(double locationRating) {
        mLocationRating = locationRating;
    }

    public double getServiceRating() {
        return mServiceRating;
    }

    public void setServiceRating(double serviceRating) {
        mServiceRating = serviceRating;
    }

    public double getFoodRating() {
        return mFoodRating;
    }

    public void setFoodRating(double foodRating) {
        mFoodRating = foodRating;
    }

    public double getRoomRating() {
        return mRoomRating;
    }

    public void setRoomRating(double roomRating) {
        mRoomRating = roomRating;
    }

    public double getSportRating() {
        return mSportRating;
    }

    public void setSportRating(double sportRating) {
        mSportRating = sportRating;
    }

    public int getRecommendation() {
        return mRecommendation;
    }

    public void setRecommendation(int recommendation) {
        mRecommendation = recommendation;
    }

    public int getNumberOfReviews() {
        return mNumberOfReviews;
    }

    public void setNumberOfReviews(int numberOfReviews) {
        mNumberOfReviews = numberOfReviews;
    }

    /**
     * Returns false at the first field that differs, and the order of the checks does not change
     * the result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HotelRatings that = (HotelRatings) o;

        // Double.compare, not ==, keeps equals consistent with the hash: NaN matches NaN, but 0.0
        // and -0.0 are treated as different values.
        if (Double.compare(that.mAverageRating, mAverageRating) != 0)
            return false;
        if (Double.compare(that.mHotelRating, mHotelRating) != 0)
            return false;
        if (Double.compare(that.mLocationRating, mLocationRating) != 0)
            return false;
        if (Double.compare(that.mServiceRating, mServiceRating) != 0)
            return false;
        if (Double.compare(that.mFoodRating, mFoodRating) != 0)
            return false;
        if (Double.compare(that.mRoomRating, mRoomRating) != 0)
            return false;
        if (Double.compare(that.mSportRating, mSportRating) != 0)
            return false;
        if (mRecommendation != that.mRecommendation)
            return false;
        return mNumberOfReviews == that.mNumberOfReviews;

    }

    /**
     * Each double is turned into its 64-bit pattern, and the two halves are XORed down to 32 bits.
     * For example, 1.0 has bits 0x3FF0000000000000; XOR with the same value shifted right 32 gives
     * low bits 0x3FF00000, so it contributes 1072693248. Each step multiplies the running result
     * by 31 before adding the next field, so field order matters, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(mAverageRating);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mHotelRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLocationRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mServiceRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mFoodRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mRoomRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mSportRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // The two int fields are added as they are, with no folding.
        result = 31 * result + mRecommendation;
        result = 31 * result + mNumberOfReviews;
        return result;
    }
}
