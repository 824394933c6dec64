/*
 * Static helpers that turn hotel, rating and review data into lists of UI items. The attribute
 * methods share two private helpers: createAttributeItems merges facility and room attributes, and
 * createUiItem renders attributes as bullet text. The rating methods map category ratings to
 * header items or selectable items, and the HotelRatings variant reuses
 * createTotalRatingDetailUiItem for its first entry. Nothing is kept between calls, so each call
 * builds fresh lists.
 */
package meldazo.ltur.com.ltur.ui.model.factory;

import android.content.Context;

import androidx.annotation.Nullable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.ImageTextUiItem;
import meldazo.ltur.com.ltur.ui.model.TitleDescriptionUiItem;
import meldazo.ltur.com.ltur.ui.model.rating.RatingDetailUiItem;
import meldazo.ltur.com.ltur.ui.model.rating.RatingUiItemViewType;
import meldazo.ltur.com.ltur.ui.model.rating.SelectableRatingDetailUiItem;
import meldazo.ltur.com.ltur.util.date.DateUtil;
import meldazo.ltur.com.ltur.util.locale.LocaleUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.product.ProductUtil;
import meldazo.ltur.com.ltur.util.rating.RatingMappingUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Hotel;
import meldazo.ltur.com.ltur.webService.apiObjects.products.attributes.AttributeItem;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.CategoryRating;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.CategoryRatingType;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.HotelRatings;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.Review;

/**
 * Class used to create UI item lists from data object for different views.
 */
public final class UiItemFactory {

    private UiItemFactory() {
        // Private constructor to prevent instantiation
    }

    /**
     * Returns at most two items, one for facility attributes and one for room attributes, in that
     * order. A null or empty attribute list adds no item, so the result can be empty.
     */
    public static List<TitleDescriptionUiItem> createProductAttributes(final Hotel hotel, final Context context) {
        final List<TitleDescriptionUiItem> uiItems = new ArrayList<>();
        if (hotel.getAttributes() != null && !hotel.getAttributes().isEmpty()) {
            uiItems.add(createUiItem(context.getString(R.string.section_headings_facility), hotel.getAttributes()));
        }
        if (hotel.getRoom().getAttributes() != null && !hotel.getRoom().getAttributes().isEmpty()) {
            uiItems.add(createUiItem(context.getString(R.string.section_headings_room), hotel.getRoom().getAttributes()));
        }
        return uiItems;
    }

    /**
     * Turns the first count merged attributes into icon and name items. An attribute whose icon
     * href is not a valid URL is logged and skipped, so the list can be shorter than count: count
     * 4 with one bad href gives 3 items.
     */
    public static List<ImageTextUiItem> createImageTextUiItems(final Hotel hotel, final int count) {
        final List<AttributeItem> attributeItems = createAttributeItems(hotel, count);

        final List<ImageTextUiItem> imageTextUiItems = new ArrayList<>();
        for (final AttributeItem attributeItem : attributeItems) {
            try {
                final URL url = new URL(attributeItem.getIconHref());
                imageTextUiItems.add(new ImageTextUiItem(url, attributeItem.getName()));
            } catch (final MalformedURLException e) {
                LturLogger.error(UiItemFactory.class.getSimpleName(),
                        "MalformedURLException occurred while trying to create url for hotel attribute icon.");
            }
        }

        return imageTextUiItems;
    }

    /**
     * Maps each category rating of one review in its given order. The GENERAL rating becomes a
     * SINGLE_HEADER item carrying the review's title, text, customer info and review month, and
     * every other type becomes a selectable item. The header is not moved to the front, so it
     * stays wherever GENERAL sits in the list.
     */
    public static List<RatingDetailUiItem> createRatingDetailUiItems(final Review userRating, final Context context) {
        final List<RatingDetailUiItem> uiItems = new ArrayList<>(userRating.getCategoryRatings().size());
        for (final CategoryRating categoryRating : userRating.getCategoryRatings()) {
            if (categoryRating.getType() == CategoryRatingType.GENERAL) {
                final RatingDetailUiItem uiItem = new RatingDetailUiItem(RatingUiItemViewType.SINGLE_HEADER);
                uiItem.setTitle(userRating.getTitle());
                uiItem.setHolidayCheckRating((float) categoryRating.getValue());
                uiItem.setDescriptionText(categoryRating.getText());
                if (userRating.isRecommended()) {
                    uiItem.setRecommendationText(context.getString(R.string.recommendations_recommendation));
                }
                uiItem.setCustomerInfoText(RatingMappingUtil.getCustomerInfoText(userRating, context));
                // The review date string is converted and shown as short month and year in the
                // current app locale.
                uiItem.setSubtitle(
                        DateUtil.shortMonthOfYearString(
                                DateUtil.convertDateString(userRating.getReviewDate()),
                                LocaleUtil.currentAppLocale()));
                uiItems.add(uiItem);
            } else {
                uiItems.add(new SelectableRatingDetailUiItem(categoryRating, context));
            }
        }
        return uiItems;
    }

    /**
     * Builds the overall list: the total item first if present, then hotel, location, service,
     * food, sport and room in that fixed order. Categories with a value of 0 or less are left out,
     * so average 4.8 with food 0 and the rest positive yields six items.
     */
    public static List<RatingDetailUiItem> createRatingDetailUiItems(final HotelRatings hotelRatings, final Context context) {
        final List<RatingDetailUiItem> uiItems = new ArrayList<>();

        // Add total rating at the beginning
        final RatingDetailUiItem totalRatingUnit = createTotalRatingDetailUiItem(hotelRatings, context);
        if (totalRatingUnit != null) {
            uiItems.add(totalRatingUnit);
        }

        // Add individual values and hide categories which are not set
        // CHECKSTYLE:OFF NoWhitespaceBefore
        if (hotelRatings.getHotelRating() > 0) {
            uiItems.add(new SelectableRatingDetailUiItem(CategoryRatingType.HOTEL, hotelRatings.getHotelRating(), context));
        }
        if (hotelRatings.getLocationRating() > 0) {
            uiItems.add(new SelectableRatingDetailUiItem(CategoryRatingType.LOCATION, hotelRatings.getLocationRating(), context));
        }
        if (hotelRatings.getServiceRating() > 0) {
            uiItems.add(new SelectableRatingDetailUiItem(CategoryRatingType.SERVICE, hotelRatings.getServiceRating(), context));
        }
        if (hotelRatings.getFoodRating() > 0) {
            uiItems.add(new SelectableRatingDetailUiItem(CategoryRatingType.FOOD, hotelRatings.getFoodRating(), context));
        }
        if (hotelRatings.getSportRating() > 0) {
            uiItems.add(new SelectableRatingDetailUiItem(CategoryRatingType.SPORT, hotelRatings.getSportRating(), context));
        }
        if (hotelRatings.getRoomRating() > 0) {
            uiItems.add(new SelectableRatingDetailUiItem(CategoryRatingType.ROOM, hotelRatings.getRoomRating(), context));
        }
        // CHECKSTYLE:ON

        return uiItems;
    }

    /**
     * One selectable item per review, in input order. An empty list gives an empty result.
     */
    public static List<SelectableRatingDetailUiItem> createRatingListUiItems(final List<Review> userRatings, final Context context) {
        final List<SelectableRatingDetailUiItem> uiItems = new ArrayList<>(userRatings.size());
        for (final Review userRating : userRatings) {
            uiItems.add(new SelectableRatingDetailUiItem(userRating, context));
        }
        return uiItems;
    }

    /**
     * Returns null and logs a warning when the average rating is 0 or less, so callers must check
     * for null, as the HotelRatings list builder does.
     */
    public static @Nullable RatingDetailUiItem createTotalRatingDetailUiItem(final HotelRatings hotelRatings, final Context context) {
        if (hotelRatings.getAverageRating() > 0) {
            final RatingDetailUiItem uiItem = new RatingDetailUiItem(RatingUiItemViewType.TOTAL_HEADER);
            uiItem.setTitle(RatingMappingUtil.getTitleText(CategoryRatingType.GENERAL, context));
            uiItem.setHolidayCheckRating((float) hotelRatings.getAverageRating());
            // The recommendation value is passed to the same formatter the product rows use.
            uiItem.setRecommendationText(ProductUtil.recommendationString(hotelRatings.getRecommendation()));
            return uiItem;
        } else {
            LturLogger.warning(UiItemFactory.class.getSimpleName(), "Ui item creation failed since average rating was not found!");
        }

        return null;
    }

    /**
     * Joins facility and then room attributes and keeps the first count of them. With 3 facility
     * and 4 room attributes and count 5, the result holds all three facility ones and the first
     * two room ones.
     */
    private static List<AttributeItem> createAttributeItems(final Hotel hotel, final int count) {
        // A negative capacity would make ArrayList throw, so it is clamped to 0, and the loop
        // below then adds nothing.
        final List<AttributeItem> attributeItems = new ArrayList<>(count >= 0 ? count : 0);

        final List<AttributeItem> allAttributeItems = new ArrayList<>();
        if (hotel.getAttributes() != null && !hotel.getAttributes().isEmpty()) {
            allAttributeItems.addAll(hotel.getAttributes());
        }
        if (hotel.getRoom().getAttributes() != null && !hotel.getRoom().getAttributes().isEmpty()) {
            allAttributeItems.addAll(hotel.getRoom().getAttributes());
        }
        for (int i = 0; i < count && i < allAttributeItems.size(); i++) {
            attributeItems.add(allAttributeItems.get(i));
        }

        return attributeItems;
    }

    /**
     * Builds one title item whose subtitle lists each attribute name on its own line after a
     * bullet. Each line, including the last, ends with the system line separator, so the text ends
     * in a line break.
     */
    private static TitleDescriptionUiItem createUiItem(final String title, final List<AttributeItem> attributeItems) {
        final TitleDescriptionUiItem titleDescriptionUiItem = new TitleDescriptionUiItem();
        titleDescriptionUiItem.setTitle(title);

        final StringBuilder bullets = new StringBuilder("");
        for (final AttributeItem item : attributeItems) {
            bullets.append("\u2022 " + item.getName() + System.lineSeparator());
        }
        titleDescriptionUiItem.setSubtitle(bullets.toString());

        return titleDescriptionUiItem;
    }
}
