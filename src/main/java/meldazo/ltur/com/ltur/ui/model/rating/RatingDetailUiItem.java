/*
 * Holds the display data for one row of a ratings list: a title, a subtitle, several optional
 * texts and a float score, plus the row kind fixed at construction. The row kind's enum position
 * becomes the view type id. A row counts as selectable only once a description text has been set.
 * The fields are mutable and are filled through setters by whoever builds the row.
 */
package meldazo.ltur.com.ltur.ui.model.rating;

import androidx.databinding.BaseObservable;

import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public class RatingDetailUiItem extends BaseObservable implements BaseUiItemInterface {

    private RatingUiItemViewType mRatingUiItemViewType;
    /**
     * Identifier and title start as empty strings, while the subtitle and the other texts stay
     * null until they are set.
     */
    private String mIdentifier = "";
    private String mTitle = "";
    private String mSubtitle;
    private String mDescriptionText;
    private String mCustomerInfoText;
    private String mRecommendationText;
    private float mHolidayCheckRating;

    public RatingDetailUiItem(RatingUiItemViewType ratingUiItemViewType) {
        mRatingUiItemViewType = ratingUiItemViewType;
    }

    @Override
    public int getViewTypeId() {
        // The id comes from the ordinal, so reordering the RatingUiItemViewType constants changes
        // every id that is reported.
        return mRatingUiItemViewType.ordinal();
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public void setIdentifier(String identifier) {
        mIdentifier = identifier;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public void setSubtitle(String subtitle) {
        mSubtitle = subtitle;
    }

    public float getHolidayCheckRating() {
        return mHolidayCheckRating;
    }

    public void setHolidayCheckRating(float holidayCheckRating) {
        mHolidayCheckRating = holidayCheckRating;
    }

    public String getRecommendationText() {
        return mRecommendationText;
    }

    public void setRecommendationText(String recommendationText) {
        mRecommendationText = recommendationText;
    }

    public String getDescriptionText() {
        return mDescriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        mDescriptionText = descriptionText;
    }

    public String getCustomerInfoText() {
        return mCustomerInfoText;
    }

    public void setCustomerInfoText(String customerInfoText) {
        mCustomerInfoText = customerInfoText;
    }

    public boolean isSelectable() {
        // An empty description still makes the row selectable; only a null description makes it
        // non-selectable.
        return mDescriptionText != null;
    }

}
