/*
 * Holds a product's review scores and trip-type recommendation figures as eighteen double values,
 * which Gson fills from the upper-case JSON keys named in each SerializedName annotation. Callers
 * read and change the values through plain getters and setters, none of which check ranges. The
 * copy constructor copies every field through the getters. equals and hashCode both cover the same
 * eighteen fields and compare them bit by bit, so two equal objects always give the same hash.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.recommendation;

import com.google.gson.annotations.SerializedName;

/**
 * Value holder with no derived values: every getter returns exactly what Gson or a setter last
 * stored.
 */
public class Recommendations {
    /**
     * Per-aspect average ratings. A key missing from the JSON leaves its field at 0.0, which
     * cannot be told apart from a real score of zero.
     */
    @SerializedName("AVERAGE_RATING_CATERING")
    private double   mAverageRatingCatering;
    @SerializedName("AVERAGE_RATING_HOTEL")
    private double   mAverageRatingHotel;
    @SerializedName("AVERAGE_RATING_LOCATION")
    private double   mAverageRatingLocation;
    @SerializedName("AVERAGE_RATING_ROOM")
    private double   mAverageRatingRoom;
    @SerializedName("AVERAGE_RATING_SERVICE")
    private double   mAverageRatingService;
    @SerializedName("AVERAGE_RATING_SPORT")
    private double   mAverageRatingSport;
    @SerializedName("AVERAGE_RATING_TOTAL")
    private double   mAverageRatingTotal;
    /**
     * Held as a double, not an int, so a JSON value such as 12 or 12.0 is read the same way.
     * equals and hashCode also treat it as a double.
     */
    @SerializedName("RATING_COUNT")
    private double   mRatingCount;
    /**
     * Kept separately from mAverageRatingTotal. No code here links the two values or works one out
     * from the other.
     */
    @SerializedName("OVERALL_AVERAGE_RATING")
    private double   mOverallAverageRating;
    /**
     * Trip-type recommendation figures, from RECOMMENDATIONS_BEACH_HOLIDAY through
     * RECOMMENDATIONS_WELLNESS. Like the ratings, each one defaults to 0.0 when its key is absent.
     */
    @SerializedName("RECOMMENDATIONS_BEACH_HOLIDAY")
    private double   mRecommendationsBeachHoliday;
    @SerializedName("RECOMMENDATIONS_BUSINESS_TRIP")
    private double   mRecommendationsBusinessTrip;
    @SerializedName("RECOMMENDATIONS_CITY_BREAK")
    private double   mRecommendationsCityBreak;
    @SerializedName("RECOMMENDATIONS_COUPLES")
    private double   mRecommendationsCouples;
    @SerializedName("RECOMMENDATIONS_FAMILY")
    private double   mRecommendationsFamily;
    @SerializedName("RECOMMENDATIONS_FRIENDS")
    private double   mRecommendationsFriends;
    @SerializedName("RECOMMENDATIONS_SINGLE")
    private double   mRecommendationsSingle;
    @SerializedName("RECOMMENDATIONS_TOTAL")
    private double   mRecommendationsTotal;
    @SerializedName("RECOMMENDATIONS_WELLNESS")
    private double   mRecommendationsWellness;

    /**
     * Copies all eighteen values by reading the source's getters. Since every field is a
     * primitive, later setter calls on either object do not affect the other. A null argument
     * throws NullPointerException at the first getter call. A new field must be added here as well
     * as to equals and hashCode, or copies will silently drop it.
     */
    public Recommendations(Recommendations recommendations) {
        this.mAverageRatingCatering = recommendations.getAverageRatingCatering();
        this.mAverageRatingHotel = recommendations.getAverageRatingHotel();
        this.mAverageRatingLocation = recommendations.getAverageRatingLocation();
        this.mAverageRatingRoom = recommendations.getAverageRatingRoom();
        this.mAverageRatingService = recommendations.getAverageRatingService();
        this.mAverageRatingSport = recommendations.getAverageRatingSport();
        this.mAverageRatingTotal = recommendations.getAverageRatingTotal();
        this.mRatingCount = recommendations.getRatingCount();
        this.mOverallAverageRating = recommendations.getOverallAverageRating();
        this.mRecommendationsBeachHoliday = recommendations.getRecommendationsBeachHoliday();
        this.mRecommendationsBusinessTrip = recommendations.getRecommendationsBusinessTrip();
        this.mRecommendationsCityBreak = recommendations.getRecommendationsCityBreak();
        this.mRecommendationsCouples = recommendations.getRecommendationsCouples();
        this.mRecommendationsFamily = recommendations.getRecommendationsFamily();
        this.mRecommendationsFriends = recommendations.getRecommendationsFriends();
        this.mRecommendationsSingle = recommendations.getRecommendationsSingle();
        this.mRecommendationsTotal = recommendations.getRecommendationsTotal();
        this.mRecommendationsWellness = recommendations.getRecommendationsWellness();
    }

    /**
     * No-argument constructor, which Gson can use when it builds instances. Every field starts at
     * 0.0 until JSON data or a setter replaces it.
     */
    public Recommendations() {

    }

    /**
     * Getters and setters below read or write one field each. The setters accept any double,
     * including negatives, NaN and infinities, with no checks.
     */
    public double getAverageRatingCatering() {
        return mAverageRatingCatering;
    }

    public void setAverageRatingCatering(double averageRatingCatering) {
        mAverageRatingCatering = averageRatingCatering;
    }

    public double getAverageRatingHotel() {
        return mAverageRatingHotel;
    }

    public void setAverageRatingHotel(double averageRatingHotel) {
        mAverageRatingHotel = averageRatingHotel;
    }

    public double getAverageRatingLocation() {
        return mAverageRatingLocation;
    }

    public void setAverageRatingLocation(double averageRatingLocation) {
        mAverageRatingLocation = averageRatingLocation;
    }

    public double getAverageRatingRoom() {
        return mAverageRatingRoom;
    }

    public void setAverageRatingRoom(double averageRatingRoom) {
        mAverageRatingRoom = averageRatingRoom;
    }

    public double getAverageRatingService() {
        return mAverageRatingService;
    }

    public void setAverageRatingService(double averageRatingService) {
        mAverageRatingService = averageRatingService;
    }

    public double getAverageRatingSport() {
        return mAverageRatingSport;
    }

    public void setAverageRatingSport(double averageRatingSport) {
        mAverageRatingSport = averageRatingSport;
    }

    public double getAverageRatingTotal() {
        return mAverageRatingTotal;
    }

    public void setAverageRatingTotal(double averageRatingTotal) {
        mAverageRatingTotal = averageRatingTotal;
    }

    /**
     * Returns the count as a double. Callers needing a whole number must convert it themselves,
     * which truncates any fractional part.
     */
    public double getRatingCount() {
        return mRatingCount;
    }

    public void setRatingCount(double ratingCount) {
        mRatingCount = ratingCount;
    }

    public double getOverallAverageRating() {
        return mOverallAverageRating;
    }

    public void setOverallAverageRating(double overallAverageRating) {
        mOverallAverageRating = overallAverageRating;
    }

    public double getRecommendationsBeachHoliday() {
        return mRecommendationsBeachHoliday;
    }

    public void setRecommendationsBeachHoliday(double recommendationsBeachHoliday) {
        mRecommendationsBeachHoliday = recommendationsBeachHoliday;
    }

    public double getRecommendationsBusinessTrip() {
        return mRecommendationsBusinessTrip;
    }

    public void setRecommendationsBusinessTrip(double recommendationsBusinessTrip) {
        mRecommendationsBusinessTrip = recommendationsBusinessTrip;
    }

    public double getRecommendationsCityBreak() {
        return mRecommendationsCityBreak;
    }

    public void setRecommendationsCityBreak(double recommendationsCityBreak) {
        mRecommendationsCityBreak = recommendationsCityBreak;
    }

    public double getRecommendationsCouples() {
        return mRecommendationsCouples;
    }

    public void setRecommendationsCouples(double recommendationsCouples) {
        mRecommendationsCouples = recommendationsCouples;
    }

    public double getRecommendationsFamily() {
        return mRecommendationsFamily;
    }

    public void setRecommendationsFamily(double recommendationsFamily) {
        mRecommendationsFamily = recommendationsFamily;
    }

    public double getRecommendationsFriends() {
        return mRecommendationsFriends;
    }

    public void setRecommendationsFriends(double recommendationsFriends) {
        mRecommendationsFriends = recommendationsFriends;
    }

    public double getRecommendationsSingle() {
        return mRecommendationsSingle;
    }

    public void setRecommendationsSingle(double recommendationsSingle) {
        mRecommendationsSingle = recommendationsSingle;
    }

    public double getRecommendationsTotal() {
        return mRecommendationsTotal;
    }

    public void setRecommendationsTotal(double recommendationsTotal) {
        mRecommendationsTotal = recommendationsTotal;
    }

    public double getRecommendationsWellness() {
        return mRecommendationsWellness;
    }

    public void setRecommendationsWellness(double recommendationsWellness) {
        mRecommendationsWellness = recommendationsWellness;
    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
     * Recommendations, even with identical values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // The cast is safe because the class check above has already confirmed the runtime type.
        Recommendations that = (Recommendations) o;

        // Double.compare, not ==, decides each field. As a result, NaN equals NaN, which keeps
        // equals reflexive for NaN scores. Also 0.0 and -0.0 count as different, so objects whose
        // only difference is that sign are unequal. The method returns false at the first field
        // that differs.
        if (Double.compare(that.mAverageRatingCatering, mAverageRatingCatering) != 0) return false;
        if (Double.compare(that.mAverageRatingHotel, mAverageRatingHotel) != 0) return false;
        if (Double.compare(that.mAverageRatingLocation, mAverageRatingLocation) != 0) return false;
        if (Double.compare(that.mAverageRatingRoom, mAverageRatingRoom) != 0) return false;
        if (Double.compare(that.mAverageRatingService, mAverageRatingService) != 0) return false;
        if (Double.compare(that.mAverageRatingSport, mAverageRatingSport) != 0) return false;
        if (Double.compare(that.mAverageRatingTotal, mAverageRatingTotal) != 0) return false;
        if (Double.compare(that.mRatingCount, mRatingCount) != 0) return false;
        if (Double.compare(that.mOverallAverageRating, mOverallAverageRating) != 0) return false;
        // Same Double.compare test, wrapped onto two lines only because of its length.
        if (Double.compare(that.mRecommendationsBeachHoliday, mRecommendationsBeachHoliday) != 0)
            return false;
        if (Double.compare(that.mRecommendationsBusinessTrip, mRecommendationsBusinessTrip) != 0)
            return false;
        if (Double.compare(that.mRecommendationsCityBreak, mRecommendationsCityBreak) != 0)
            return false;
        if (Double.compare(that.mRecommendationsCouples, mRecommendationsCouples) != 0)
            return false;
        if (Double.compare(that.mRecommendationsFamily, mRecommendationsFamily) != 0) return false;
        if (Double.compare(that.mRecommendationsFriends, mRecommendationsFriends) != 0)
            return false;
        if (Double.compare(that.mRecommendationsSingle, mRecommendationsSingle) != 0) return false;
        if (Double.compare(that.mRecommendationsTotal, mRecommendationsTotal) != 0) return false;
        // The last field's comparison gives the result directly. Every earlier field has already
        // matched at this point.
        return Double.compare(that.mRecommendationsWellness, mRecommendationsWellness) == 0;

    }

    /**
     * Agrees with equals because Double.doubleToLongBits gives the same bits exactly when
     * Double.compare returns 0. That includes NaN matching NaN and 0.0 differing from -0.0.
     */
    @Override
    public int hashCode() {
        // result is set from the first field. Every later field is then mixed in by multiplying by
        // 31 and adding.
        int result;
        long temp;
        temp = Double.doubleToLongBits(mAverageRatingCatering);
        // Folds the 64-bit pattern into an int by XOR-ing its high and low halves. For example,
        // 1.0 has bits 0x3FF0000000000000; the high half 0x3FF00000 XOR the low half 0 gives
        // 0x3FF00000.
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mAverageRatingHotel);
        // Multiplying by 31 before adding makes field order count. A 4.0 in hotel and 0.0 in
        // location usually hashes differently from the reverse. Int overflow just wraps around,
        // which is harmless here.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mAverageRatingLocation);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mAverageRatingRoom);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mAverageRatingService);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mAverageRatingSport);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mAverageRatingTotal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // mRatingCount is hashed from its double bits like every other field, matching how equals
        // compares it.
        temp = Double.doubleToLongBits(mRatingCount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mOverallAverageRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mRecommendationsBeachHoliday);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mRecommendationsBusinessTrip);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mRecommendationsCityBreak);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mRecommendationsCouples);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mRecommendationsFamily);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mRecommendationsFriends);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mRecommendationsSingle);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mRecommendationsTotal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // The last of the eighteen fields. Its position in this sequence must match the field set
        // used by equals for the two methods to stay consistent.
        temp = Double.doubleToLongBits(mRecommendationsWellness);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // Callers should treat the result only as a bucket key. Different objects can share a
        // hash, and equals alone decides equality.
        return result;
    }


}
