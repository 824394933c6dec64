package meldazo.ltur.com.ltur.util.rating;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.util.StringUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.CategoryRatingType;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.Review;

/**
 * Maps the string keys and enum values used in ratings and reviews to localized display texts.
 */
public class RatingMappingUtil {

    /**
     * Keys compared against Review.getTravelledWith(). They must match the incoming values
     * exactly, because a string switch is case-sensitive.
     */
    private static final String TRAVEL_COMPANY_KEY_SINGLE = "SINGLE";
    private static final String TRAVEL_COMPANY_KEY_COUPLE = "COUPLE";
    private static final String TRAVEL_COMPANY_KEY_FAMILY = "FAMILY";
    private static final String TRAVEL_COMPANY_KEY_FRIENDS = "FRIENDS";

    /**
     * Keys compared against Review.getAge(). An unmatched key produces no age part at all.
     */
    private static final String AGE_OPTION_KEY_14_TO_18 = "AGE14_18";
    private static final String AGE_OPTION_KEY_19_TO_25 = "AGE19_25";
    private static final String AGE_OPTION_KEY_26_TO_30 = "AGE26_30";
    private static final String AGE_OPTION_KEY_31_TO_35 = "AGE31_35";
    private static final String AGE_OPTION_KEY_36_TO_40 = "AGE36_40";
    private static final String AGE_OPTION_KEY_41_TO_45 = "AGE41_45";
    private static final String AGE_OPTION_KEY_46_TO_50 = "AGE46_50";
    private static final String AGE_OPTION_KEY_51_TO_55 = "AGE51_55";
    private static final String AGE_OPTION_KEY_56_TO_60 = "AGE56_60";
    private static final String AGE_OPTION_KEY_61_TO_65 = "AGE61_65";
    private static final String AGE_OPTION_KEY_66_TO_70 = "AGE66_70";
    private static final String AGE_OPTION_KEY_70_PLUS = "AGE70PLUS";


    /**
     * Returns a title text for the given rating type
     *
     * @param ratingType the rating type that should be mapped
     * @param context the context
     * @return <li>{@code recommendations_hotel_general} for {@code HOTEL}</li>
     *         <li>{@code recommendations_hotel_facility} for {@code LOCATION}</li>
     *         <li>{@code recommendations_staff} for {@code SERVICE}</li>
     *         <li>{@code recommendations_food_and_beverage} for {@code FOOD}</li>
     *         <li>{@code recommendations_sports_and_entertainment} for {@code SPORT}</li>
     *         <li>{@code recommendations_rooms} for {@code ROOM}</li>
     *         <li>{@code reviews_holiday_check_total} if no match was found</li>
     */
    public static String getTitleText(CategoryRatingType ratingType, Context context) {
        // A null ratingType throws a NullPointerException here, because switching on an enum
        // dereferences it.
        switch (ratingType) {
            case HOTEL:
                return context.getString(R.string.recommendations_hotel_general);
            case LOCATION:
                return context.getString(R.string.recommendations_hotel_facility);
            case SERVICE:
                return context.getString(R.string.recommendations_staff);
            case FOOD:
                return context.getString(R.string.recommendations_food_and_beverage);
            case SPORT:
                return context.getString(R.string.recommendations_sports_and_entertainment);
            case ROOM:
                return context.getString(R.string.recommendations_rooms);
            // Any enum constant not listed above, including ones added later, falls back to the
            // total-rating title.
            default:
                return context.getString(R.string.reviews_holiday_check_total);
        }
    }

    /**
     * creates the text for some customer information for a review
     *
     * @param review the review of which the infos should be created
     * @param context the context
     * @return the text for some customer information for a review
     */
    public static String getCustomerInfoText(Review review, Context context) {
        // Parts are joined in a fixed order: first name, optional age, travel company.
        List<String> customerInfoParts = new ArrayList<>();
        // The first name is added unchecked, so a null first name is still passed on as a list
        // element.
        customerInfoParts.add(review.getFirstName());

        String ageString = getAgeString(review.getAge(), context);
        // The age part is left out entirely when the age is null or not a known key.
        if (ageString != null) {
            customerInfoParts.add(ageString);
        }

        // The travel company is always added. An unknown or null key contributes an empty string
        // rather than being skipped.
        String travelledWithString = getTravelCompanyString(review.getTravelledWith(), context);
        customerInfoParts.add(travelledWithString);

        return StringUtil.createCommaSeparatedString(customerInfoParts);
    }

    /**
     * Returns null for a null or unrecognized age key, so callers can drop the part.
     */
    private static String getAgeString(String age, Context context) {
        if (age == null) {
            return null;
        }

        switch (age) {
            case AGE_OPTION_KEY_14_TO_18:
                return context.getString(R.string.reviews_age_14_to_18);
            case AGE_OPTION_KEY_19_TO_25:
                return context.getString(R.string.reviews_age_19_to_25);
            case AGE_OPTION_KEY_26_TO_30:
                return context.getString(R.string.reviews_age_26_to_30);
            case AGE_OPTION_KEY_31_TO_35:
                return context.getString(R.string.reviews_age_31_to_35);
            case AGE_OPTION_KEY_36_TO_40:
                return context.getString(R.string.reviews_age_36_to_40);
            case AGE_OPTION_KEY_41_TO_45:
                return context.getString(R.string.reviews_age_41_to_45);
            case AGE_OPTION_KEY_46_TO_50:
                return context.getString(R.string.reviews_age_46_to_50);
            case AGE_OPTION_KEY_51_TO_55:
                return context.getString(R.string.reviews_age_51_to_55);
            case AGE_OPTION_KEY_56_TO_60:
                return context.getString(R.string.reviews_age_56_to_60);
            case AGE_OPTION_KEY_61_TO_65:
                return context.getString(R.string.reviews_age_61_to_65);
            case AGE_OPTION_KEY_66_TO_70:
                return context.getString(R.string.reviews_age_66_to_70);
            case AGE_OPTION_KEY_70_PLUS:
                return context.getString(R.string.reviews_age_70_plus);
        }
        // Reached for any key not listed above.
        return null;
    }

    private static String getTravelCompanyString(String travelledWith, Context context) {
        // A null travelledWith is treated like an unknown key.
        if (travelledWith == null) {
            return "";
        }

        switch (travelledWith) {
            case TRAVEL_COMPANY_KEY_FAMILY:
                return context.getString(R.string.reviews_travelled_with_family);
            case TRAVEL_COMPANY_KEY_COUPLE:
                return context.getString(R.string.reviews_travelled_with_couple);
            case TRAVEL_COMPANY_KEY_FRIENDS:
                return context.getString(R.string.reviews_travelled_with_friends);
            case TRAVEL_COMPANY_KEY_SINGLE:
                return context.getString(R.string.reviews_travelled_as_single);
        }
        // Returns empty rather than null, which keeps the caller from adding a null element.
        return "";
    }
}
