/*
 * Holds one hotel review as Gson builds it from JSON: each @SerializedName maps a JSON key onto a
 * field, giving raw strings about the reviewer and the trip, numeric ratings for seven top-level
 * categories and their sub-aspects, a recommendation flag and a map of free texts.
 * getCategoryRatings turns the positive top-level ratings into a list of CategoryRating, pairs
 * each with the text stored under a matching key in that map, and keeps the list in
 * mCategoryRatings. That cached list is shared state: setters never clear it, and equals and
 * hashCode include it, so whether and when it was built changes both results.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Review {

    /**
     * Constant String Keys.
     */
    private static final String KEY_GENERAL = "GENERAL";
    /**
     * Like KEY_GENERAL, these keys are looked up in mTexts by getCategoryRatings, so each must
     * match the key the JSON texts object uses; when a key is absent, Map.get returns null and
     * that category is built with a null text.
     */
    private static final String KEY_HOTEL = "HOTEL";
    private static final String KEY_LOCATION = "LOCATION";
    private static final String KEY_SERVICE = "SERVICE";
    private static final String KEY_FOOD = "FOOD";
    private static final String KEY_SPORT = "SPORT";
    private static final String KEY_ROOM = "ROOM";

    /**
     * The JSON data values.
     */

    @SerializedName("reviewId")
    private String mReviewId;
    /**
     * The reviewer and trip fields are kept exactly as the JSON strings arrive, with no parsing of
     * age, dates or duration; a key missing from the JSON leaves its field null, because Gson only
     * writes the keys it finds.
     */
    @SerializedName("title")
    private String mTitle;
    @SerializedName("age")
    private String mAge;
    @SerializedName("firstName")
    private String mFirstName;
    @SerializedName("reviewDate")
    private String mReviewDate;
    @SerializedName("travelDate")
    private String mTravelDate;
    @SerializedName("travelReason")
    private String mTravelReason;
    @SerializedName("travelDuration")
    private String mTravelDuration;
    @SerializedName("traveledWith")
    private String mTravelledWith;
    @SerializedName("children")
    private String mChildren;
    @SerializedName("language")
    private String mLanguage;

    /**
     * A missing rating key leaves the field at 0.0. getCategoryRatings reads only the seven
     * overall ratings (average, hotel, location, service, food, sport, room) and treats a value of
     * 0 or below as not given; the sub-aspect ratings are reachable only through their getters.
     */
    @SerializedName("averageRating")
    private double mAverageRating;
    @SerializedName("hotelRating")
    private double mHotelRating;
    @SerializedName("hotelCleannessRating")
    private double mHotelCleannessRating;
    @SerializedName("hotelConditionRating")
    private double mHotelConditionRating;
    @SerializedName("hotelFamilyRating")
    private double mHotelFamilyRating;
    @SerializedName("hotelHandicappedRating")
    private double mHotelHandicappedRating;
    @SerializedName("locationRating")
    private double mLocationRating;
    @SerializedName("locationActivitiesRating")
    private double mLocationActivitiesRating;
    @SerializedName("locationFoodRating")
    private double mLocationFoodRating;
    @SerializedName("locationShoppingRating")
    private double mLocationShoppingRating;
    @SerializedName("serviceRating")
    private double mServiceRating;
    @SerializedName("serviceCheckinRating")
    private double mServiceCheckinRating;
    @SerializedName("serviceServiceRating")
    private double mServiceServiceRating;
    @SerializedName("serviceSkillsRating")
    private double mServiceSkillsRating;
    @SerializedName("foodRating")
    private double mFoodRating;
    @SerializedName("foodAtmosphereRating")
    private double mFoodAtmosphereRating;
    @SerializedName("foodCleannessRating")
    private double mFoodCleannessRating;
    @SerializedName("foodQualityRating")
    private double mFoodQualityRating;
    @SerializedName("foodVarietyRating")
    private double mFoodVarietyRating;
    @SerializedName("roomRating")
    private double mRoomRating;
    @SerializedName("roomBathRating")
    private double mRoomBathRating;
    @SerializedName("roomCleannessRating")
    private double mRoomCleannessRating;
    @SerializedName("roomInteriorRating")
    private double mRoomInteriorRating;
    @SerializedName("roomSizeRating")
    private double mRoomSizeRating;
    @SerializedName("sportRating")
    private double mSportRating;
    @SerializedName("sportOfferRating")
    private double mSportOfferRating;

    /**
     * A missing "recommendation" key leaves this false, so an absent answer cannot be told apart
     * from a negative one.
     */
    @SerializedName("recommendation")
    private boolean mRecommended;

    /**
     * The map can be null when the JSON has no "texts" object. It must be non-null before the copy
     * constructor runs, and before getCategoryRatings runs while any overall rating is positive,
     * because both read from it.
     */
    @SerializedName("texts")
    private Map<String, String> mTexts;

    private List<CategoryRating> mCategoryRatings;


    /**
     * Copies every field through the other review's getters. mCategoryRatings is left out, so a
     * new copy starts with no cached list and builds its own from the copied values on first use.
     * Until both sides are in the same cached state, equals counts the copy as different from a
     * source whose list was already built.
     */
    public Review (Review other){
        this.mReviewId = other.getReviewId();
        this.mTitle = other.getTitle();
        this.mAge = other.getAge();
        this.mFirstName = other.getFirstName();
        this.mReviewDate = other.getReviewDate();
        this.mTravelDate = other.getTravelDate();
        this.mTravelReason = other.getTravelReason();
        this.mTravelDuration = other.getTravelDuration();
        this.mTravelledWith = other.getTravelledWith();
        this.mChildren = other.getChildren();
        this.mLanguage = other.getLanguage();

        this.mAverageRating = other.getAverageRating();
        this.mHotelRating = other.getHotelRating();
        this.mHotelCleannessRating = other.getHotelCleannessRating();
        this.mHotelConditionRating = other.getHotelConditionRating();
        this.mHotelFamilyRating = other.getHotelFamilyRating();
        this.mHotelHandicappedRating = other.getHotelHandicappedRating();
        this.mLocationRating = other.getLocationRating();
        this.mLocationActivitiesRating = other.getLocationActivitiesRating();
        this.mLocationFoodRating = other.getLocationFoodRating();
        this.mLocationShoppingRating = other.getLocationShoppingRating();
        this.mServiceRating = other.getServiceRating();
        this.mServiceCheckinRating = other.getServiceCheckinRating();
        this.mServiceServiceRating = other.getServiceServiceRating();
        this.mServiceSkillsRating = other.getServiceSkillsRating();
        this.mFoodRating = other.getFoodRating();
        this.mFoodAtmosphereRating = other.getFoodAtmosphereRating();
        this.mFoodCleannessRating = other.getFoodCleannessRating();
        this.mFoodQualityRating = other.getFoodQualityRating();
        this.mFoodVarietyRating = other.getFoodVarietyRating();
        this.mRoomRating = other.getRoomRating();
        this.mRoomBathRating = other.getRoomBathRating();
        this.mRoomCleannessRating = other.getRoomCleannessRating();
        this.mRoomInteriorRating = other.getRoomInteriorRating();
        this.mRoomSizeRating = other.getRoomSizeRating();
        this.mSportRating = other.getSportRating();
        this.mSportOfferRating = other.getSportOfferRating();

        this.mRecommended = other.isRecommended();
        // The texts go into a new HashMap, so later puts or removes on either review's map do not
        // reach the other. The String values themselves are shared. HashMap's copy constructor
        // throws NullPointerException when the source map is null.
        this.mTexts = new HashMap<>(other.getTexts());
    }

    /**
     * Gson uses this no-argument constructor to create the instance before it fills the fields, so
     * every field starts at its Java default (null, 0.0 or false).
     */
    public Review(){
    }

    /**
     * Builds the list lazily and caches it. The order is fixed as GENERAL, HOTEL, LOCATION,
     * SERVICE, FOOD, SPORT, ROOM, and a category is added only when its rating is positive. For
     * example, averageRating 4.5, locationRating 5.0 and all others 0 give two entries: GENERAL
     * with 4.5 and the "GENERAL" text, then LOCATION with 5.0 and the "LOCATION" text. Every call
     * returns the same mutable list, so a caller that changes it changes the cache and therefore
     * what equals and hashCode see.
     */
    public List<CategoryRating> getCategoryRatings() {
        // Only null triggers a build. A list that came out empty because no rating was positive is
        // still non-null, so it is kept and never rebuilt, even after a setter later supplies a
        // rating.
        if (this.mCategoryRatings == null) {
            this.mCategoryRatings = new ArrayList<>();
            // Fails for 0.0, for negative values and for NaN, because every comparison with NaN is
            // false. The unset default of 0.0 therefore never produces an entry.
            if (mAverageRating > 0) {
                // The text argument is whatever mTexts holds under the key, which may be null. The
                // rating value is passed unchanged, with no rounding or scaling.
                CategoryRating categoryRating = new CategoryRating(CategoryRatingType.GENERAL, mTexts.get(KEY_GENERAL), mAverageRating);
                this.mCategoryRatings.add(categoryRating);
            }
            if (mHotelRating > 0) {
                CategoryRating categoryRating = new CategoryRating(CategoryRatingType.HOTEL, mTexts.get(KEY_HOTEL), mHotelRating);
                this.mCategoryRatings.add(categoryRating);
            }
            if (mLocationRating > 0){
                CategoryRating categoryRating = new CategoryRating(CategoryRatingType.LOCATION, mTexts.get(KEY_LOCATION), mLocationRating);
                this.mCategoryRatings.add(categoryRating);
            }
            if (mServiceRating > 0){
                CategoryRating categoryRating = new CategoryRating(CategoryRatingType.SERVICE, mTexts.get(KEY_SERVICE), mServiceRating);
                this.mCategoryRatings.add(categoryRating);
            }
            if (mFoodRating > 0){
                CategoryRating categoryRating = new CategoryRating(CategoryRatingType.FOOD, mTexts.get(KEY_FOOD), mFoodRating);
                this.mCategoryRatings.add(categoryRating);
            }
            // SPORT is checked before ROOM even though the room fields are declared first, so the
            // list order follows these checks, not the field order.
            if (mSportRating > 0){
                CategoryRating categoryRating = new CategoryRating(CategoryRatingType.SPORT, mTexts.get(KEY_SPORT), mSportRating);
                this.mCategoryRatings.add(categoryRating);
            }
            if (mRoomRating > 0){
                CategoryRating categoryRating = new CategoryRating(CategoryRatingType.ROOM, mTexts.get(KEY_ROOM), mRoomRating);
                this.mCategoryRatings.add(categoryRating);
            }
        }
        return this.mCategoryRatings;
    }

    /**
     * The remaining getters and setters read and write single fields directly, with no validation,
     * copying or range checks.
     */
    public String getReviewId() {
        return mReviewId;
    }

    public void setReviewId(String mReviewId) {
        this.mReviewId = mReviewId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getAge() {
        return mAge;
    }

    public void setAge(String mAge) {
        this.mAge = mAge;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public String getReviewDate() {
        return mReviewDate;
    }

    public void setReviewDate(String mReviewDate) {
        this.mReviewDate = mReviewDate;
    }

    public String getTravelDate() {
        return mTravelDate;
    }

    public void setTravelDate(String mTravelDate) {
        this.mTravelDate = mTravelDate;
    }

    public String getTravelReason() {
        return mTravelReason;
    }

    public void setTravelReason(String mTravelReason) {
        this.mTravelReason = mTravelReason;
    }

    public String getTravelDuration() {
        return mTravelDuration;
    }

    public void setTravelDuration(String mTravelDuration) {
        this.mTravelDuration = mTravelDuration;
    }

    public String getTravelledWith() {
        return mTravelledWith;
    }

    public void setTravelledWith(String mTravelledWith) {
        this.mTravelledWith = mTravelledWith;
    }

    public String getChildren() {
        return mChildren;
    }

    public void setChildren(String mChildren) {
        this.mChildren = mChildren;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String mLanguage) {
        this.mLanguage = mLanguage;
    }

    public double getAverageRating() {
        return mAverageRating;
    }

    /**
     * Changing this or any other overall rating after getCategoryRatings has run leaves the cached
     * list with the old value and the old set of categories.
     */
    public void setAverageRating(double mAverageRating) {
        this.mAverageRating = mAverageRating;
    }

    public double getHotelRating() {
        return mHotelRating;
    }

    public void setHotelRating(double mHotelRating) {
        this.mHotelRating = mHotelRating;
    }

    public double getHotelCleannessRating() {
        return mHotelCleannessRating;
    }

    public void setHotelCleannessRating(double mHotelCleannessRating) {
        this.mHotelCleannessRating = mHotelCleannessRating;
    }

    public double getHotelConditionRating() {
        return mHotelConditionRating;
    }

    public void setHotelConditionRating(double mHotelConditionRating) {
        this.mHotelConditionRating = mHotelConditionRating;
    }

    public double getHotelFamilyRating() {
        return mHotelFamilyRating;
    }

    public void setHotelFamilyRating(double mHotelFamilyRating) {
        this.mHotelFamilyRating = mHotelFamilyRating;
    }

    public double getHotelHandicappedRating() {
        return mHotelHandicappedRating;
    }

    public void setHotelHandicappedRating(double mHotelHandicappedRating) {
        this.mHotelHandicappedRating = mHotelHandicappedRating;
    }

    public double getLocationRating() {
        return mLocationRating;
    }

    public void setLocationRating(double mLocationRating) {
        this.mLocationRating = mLocationRating;
    }

    public double getLocationActivitiesRating() {
        return mLocationActivitiesRating;
    }

    public void setLocationActivitiesRating(double mLocationActivitiesRating) {
        this.mLocationActivitiesRating = mLocationActivitiesRating;
    }

    public double getLocationFoodRating() {
        return mLocationFoodRating;
    }

    public void setLocationFoodRating(double mLocationFoodRating) {
        this.mLocationFoodRating = mLocationFoodRating;
    }

    public double getLocationShoppingRating() {
        return mLocationShoppingRating;
    }

    public void setLocationShoppingRating(double mLocationShoppingRating) {
        this.mLocationShoppingRating = mLocationShoppingRating;
    }

    public double getServiceRating() {
        return mServiceRating;
    }

    public void setServiceRating(double mServiceRating) {
        this.mServiceRating = mServiceRating;
    }

    public double getServiceCheckinRating() {
        return mServiceCheckinRating;
    }

    public void setServiceCheckinRating(double mServiceCheckinRating) {
        this.mServiceCheckinRating = mServiceCheckinRating;
    }

    public double getServiceServiceRating() {
        return mServiceServiceRating;
    }

    public void setServiceServiceRating(double mServiceServiceRating) {
        this.mServiceServiceRating = mServiceServiceRating;
    }

    public double getServiceSkillsRating() {
        return mServiceSkillsRating;
    }

    public void setServiceSkillsRating(double mServiceSkillsRating) {
        this.mServiceSkillsRating = mServiceSkillsRating;
    }

    public double getFoodRating() {
        return mFoodRating;
    }

    public void setFoodRating(double mFoodRating) {
        this.mFoodRating = mFoodRating;
    }

    public double getFoodAtmosphereRating() {
        return mFoodAtmosphereRating;
    }

    public void setFoodAtmosphereRating(double mFoodAtmosphereRating) {
        this.mFoodAtmosphereRating = mFoodAtmosphereRating;
    }

    public double getFoodCleannessRating() {
        return mFoodCleannessRating;
    }

    public void setFoodCleannessRating(double mFoodCleannessRating) {
        this.mFoodCleannessRating = mFoodCleannessRating;
    }

    public double getFoodQualityRating() {
        return mFoodQualityRating;
    }

    public void setFoodQualityRating(double mFoodQualityRating) {
        this.mFoodQualityRating = mFoodQualityRating;
    }

    public double getFoodVarietyRating() {
        return mFoodVarietyRating;
    }

    public void setFoodVarietyRating(double mFoodVarietyRating) {
        this.mFoodVarietyRating = mFoodVarietyRating;
    }

    public double getRoomRating() {
        return mRoomRating;
    }

    public void setRoomRating(double mRoomRating) {
        this.mRoomRating = mRoomRating;
    }

    public double getRoomBathRating() {
        return mRoomBathRating;
    }

    public void setRoomBathRating(double mRoomBathRating) {
        this.mRoomBathRating = mRoomBathRating;
    }

    public double getRoomCleannessRating() {
        return mRoomCleannessRating;
    }

    public void setRoomCleannessRating(double mRoomCleannessRating) {
        this.mRoomCleannessRating = mRoomCleannessRating;
    }

    public double getRoomInteriorRating() {
        return mRoomInteriorRating;
    }

    public void setRoomInteriorRating(double mRoomInteriorRating) {
        this.mRoomInteriorRating = mRoomInteriorRating;
    }

    public double getRoomSizeRating() {
        return mRoomSizeRating;
    }

    public void setRoomSizeRating(double mRoomSizeRating) {
        this.mRoomSizeRating = mRoomSizeRating;
    }

    public double getSportRating() {
        return mSportRating;
    }

    public void setSportRating(double mSportRating) {
        this.mSportRating = mSportRating;
    }

    public double getSportOfferRating() {
        return mSportOfferRating;
    }

    public void setSportOfferRating(double mSportOfferRating) {
        this.mSportOfferRating = mSportOfferRating;
    }

    public boolean isRecommended() {
        return mRecommended;
    }

    public void setRecommended(boolean mRecommended) {
        this.mRecommended = mRecommended;
    }

    /**
     * Returns the stored map itself, so changes made through it affect this review and the texts
     * that a later first getCategoryRatings call picks up.
     */
    public Map<String, String> getTexts() {
        return mTexts;
    }

    /**
     * Stores the given map without copying it, so the caller and this review share it. A list
     * built earlier keeps the old texts.
     */
    public void setTexts(Map<String, String> mTexts) {
        this.mTexts = mTexts;
    }

    /**
     * The getClass test means a subclass instance is never equal to a plain Review, even with
     * identical fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Review review = (Review) o;

        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches the doubleToLongBits folding in hashCode, which keeps equal objects on equal
        // hashes.
        if (Double.compare(review.mAverageRating, mAverageRating) != 0) return false;
        if (Double.compare(review.mHotelRating, mHotelRating) != 0) return false;
        if (Double.compare(review.mHotelCleannessRating, mHotelCleannessRating) != 0) return false;
        if (Double.compare(review.mHotelConditionRating, mHotelConditionRating) != 0) return false;
        if (Double.compare(review.mHotelFamilyRating, mHotelFamilyRating) != 0) return false;
        if (Double.compare(review.mHotelHandicappedRating, mHotelHandicappedRating) != 0) return false;
        if (Double.compare(review.mLocationRating, mLocationRating) != 0) return false;
        if (Double.compare(review.mLocationActivitiesRating, mLocationActivitiesRating) != 0)
            return false;
        if (Double.compare(review.mLocationFoodRating, mLocationFoodRating) != 0) return false;
        if (Double.compare(review.mLocationShoppingRating, mLocationShoppingRating) != 0)
            return false;
        if (Double.compare(review.mServiceRating, mServiceRating) != 0) return false;
        if (Double.compare(review.mServiceCheckinRating, mServiceCheckinRating) != 0) return false;
        if (Double.compare(review.mServiceServiceRating, mServiceServiceRating) != 0) return false;
        if (Double.compare(review.mServiceSkillsRating, mServiceSkillsRating) != 0) return false;
        if (Double.compare(review.mFoodRating, mFoodRating) != 0) return false;
        if (Double.compare(review.mFoodAtmosphereRating, mFoodAtmosphereRating) != 0) return false;
        if (Double.compare(review.mFoodCleannessRating, mFoodCleannessRating) != 0) return false;
        if (Double.compare(review.mFoodQualityRating, mFoodQualityRating) != 0) return false;
        if (Double.compare(review.mFoodVarietyRating, mFoodVarietyRating) != 0) return false;
        if (Double.compare(review.mRoomRating, mRoomRating) != 0) return false;
        if (Double.compare(review.mRoomBathRating, mRoomBathRating) != 0) return false;
        if (Double.compare(review.mRoomCleannessRating, mRoomCleannessRating) != 0) return false;
        if (Double.compare(review.mRoomInteriorRating, mRoomInteriorRating) != 0) return false;
        if (Double.compare(review.mRoomSizeRating, mRoomSizeRating) != 0) return false;
        if (Double.compare(review.mSportRating, mSportRating) != 0) return false;
        if (Double.compare(review.mSportOfferRating, mSportOfferRating) != 0) return false;
        if (mRecommended != review.mRecommended) return false;
        // Objects.equals counts two nulls as equal and a null against a non-null value as
        // different, so unset string fields compare without throwing.
        if (!Objects.equals(mReviewId, review.mReviewId)) return false;
        if (!Objects.equals(mTitle, review.mTitle)) return false;
        // The cached list takes part in equality, so two reviews with identical JSON values differ
        // while only one has called getCategoryRatings; both built lists are compared element by
        // element in order.
        if (!Objects.equals(mCategoryRatings, review.mCategoryRatings)) return false;
        if (!Objects.equals(mAge, review.mAge)) return false;
        if (!Objects.equals(mFirstName, review.mFirstName)) return false;
        if (!Objects.equals(mReviewDate, review.mReviewDate)) return false;
        if (!Objects.equals(mTravelDate, review.mTravelDate)) return false;
        if (!Objects.equals(mTravelReason, review.mTravelReason)) return false;
        if (!Objects.equals(mTravelDuration, review.mTravelDuration)) return false;
        if (!Objects.equals(mTravelledWith, review.mTravelledWith)) return false;
        if (!Objects.equals(mChildren, review.mChildren)) return false;
        if (!Objects.equals(mLanguage, review.mLanguage)) return false;
        // Compared as maps, so key order is irrelevant; two null maps are equal, while a null map
        // and an empty map are not.
        return Objects.equals(mTexts, review.mTexts);

    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals checks, each step multiplying the running value by
        // 31 and adding the next field's hash. Because mCategoryRatings is included, the hash
        // changes when getCategoryRatings first builds the list, so a Review should not be a key
        // in a hash-based collection across that first call.
        int result;
        long temp;
        result = Objects.hashCode(mReviewId);
        result = 31 * result + Objects.hashCode(mTitle);
        // A null list contributes 0, while an empty built list contributes the List hash of an
        // empty list, which is 1, so building even an empty list changes the result.
        result = 31 * result + Objects.hashCode(mCategoryRatings);
        result = 31 * result + Objects.hashCode(mAge);
        result = 31 * result + Objects.hashCode(mFirstName);
        result = 31 * result + Objects.hashCode(mReviewDate);
        result = 31 * result + Objects.hashCode(mTravelDate);
        result = 31 * result + Objects.hashCode(mTravelReason);
        result = 31 * result + Objects.hashCode(mTravelDuration);
        result = 31 * result + Objects.hashCode(mTravelledWith);
        result = 31 * result + Objects.hashCode(mChildren);
        result = 31 * result + Objects.hashCode(mLanguage);
        // Each double is folded to an int by XOR-ing the high 32 bits of its bit pattern into the
        // low 32 bits. For 0.0 the bits are 0 and it adds 0. For 1.0 the bits are
        // 0x3FF0000000000000, the fold gives 0x3FF00000, and the field adds 1072693248 before the
        // next multiply by 31.
        temp = Double.doubleToLongBits(mAverageRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mHotelRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mHotelCleannessRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mHotelConditionRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mHotelFamilyRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mHotelHandicappedRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLocationRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLocationActivitiesRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLocationFoodRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLocationShoppingRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mServiceRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mServiceCheckinRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mServiceServiceRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mServiceSkillsRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mFoodRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mFoodAtmosphereRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mFoodCleannessRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mFoodQualityRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mFoodVarietyRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mRoomRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mRoomBathRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mRoomCleannessRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mRoomInteriorRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mRoomSizeRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mSportRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mSportOfferRating);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // The boolean adds 1 for true and 0 for false, so flipping only the recommendation changes
        // the hash by exactly one step before the texts' contribution is added.
        result = 31 * result + (mRecommended ? 1 : 0);
        // Objects.hashCode gives 0 for a null map. A non-null map's hash is the sum of its
        // entries' hashes, so it does not depend on iteration order, which matches the map
        // equality used in equals.
        result = 31 * result + Objects.hashCode(mTexts);
        return result;
    }
}
