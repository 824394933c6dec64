/*
 * Builds rating rows from API rating data and adds a selection flag that notifies data-binding
 * observers when it changes. One constructor maps a category rating to a CATEGORY row with its
 * text. Another makes a CATEGORY row from only a type and a value, with no description, so
 * isSelectable stays false. A third maps a whole review to a LIST row with a date, a
 * recommendation, customer info and general text.
 */
package meldazo.ltur.com.ltur.ui.model.rating;

import android.content.Context;

import androidx.databinding.Bindable;

import java.util.Date;

import meldazo.ltur.com.ltur.BR;
import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.SingleSelectableUiItemInterface;
import meldazo.ltur.com.ltur.util.date.DateUtil;
import meldazo.ltur.com.ltur.util.locale.LocaleUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.rating.RatingMappingUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.CategoryRating;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.CategoryRatingType;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.Review;

public class SelectableRatingDetailUiItem extends RatingDetailUiItem implements SingleSelectableUiItemInterface {

    private boolean mSelected = false;

    public SelectableRatingDetailUiItem(CategoryRating categoryRating, Context appContext) {
        super(RatingUiItemViewType.CATEGORY);

        setTitle(RatingMappingUtil.getTitleText(categoryRating.getType(), appContext));
        setDescriptionText(categoryRating.getText());
        // The API value is a double and is narrowed to float, because the parent stores scores as
        // float.
        setHolidayCheckRating((float) categoryRating.getValue());
    }

    /**
     * Constructor to create a single review item
     *
     * @param type      the {@link CategoryRatingType} to be created
     * @param value     the {@link CategoryRating} value
     * @param appContext the {@link Context}
     */
    public SelectableRatingDetailUiItem(CategoryRatingType type, double value, Context appContext) {
        super(RatingUiItemViewType.CATEGORY);

        setTitle(RatingMappingUtil.getTitleText(type, appContext));
        setHolidayCheckRating((float) value);
    }

    public SelectableRatingDetailUiItem(Review review, Context appContext) {
        super(RatingUiItemViewType.LIST);

        setIdentifier(review.getReviewId());
        setTitle(review.getTitle());

        // When conversion yields null, the subtitle stays null and only a warning is logged, but
        // the row is still built.
        Date reviewDate = DateUtil.convertDateString(review.getReviewDate());

        if (reviewDate != null) {
            setSubtitle(DateUtil.shortMonthOfYearString(reviewDate, LocaleUtil.currentAppLocale()));
        } else {
            LturLogger.warning(getClass().getSimpleName(), "Date conversion failed.");
        }

        setHolidayCheckRating((float) review.getAverageRating());

        // The recommendation text is set only for recommended reviews and stays null for all
        // others.
        if (review.isRecommended()) {
            setRecommendationText(appContext.getString(R.string.recommendations_recommendation));
        }

        setCustomerInfoText(RatingMappingUtil.getCustomerInfoText(review, appContext));

        // The loop does not stop at the first match, so with several GENERAL ratings the last
        // one's text wins. With none, the description stays null and the row is not selectable.
        for (CategoryRating categoryRating : review.getCategoryRatings()) {
            if (categoryRating.getType() == CategoryRatingType.GENERAL) {
                setDescriptionText(categoryRating.getText());
            }
        }
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return mSelected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        mSelected = isSelected;
        // Firing BR.selected lets bound views refresh. That id exists because the getter carries
        // @Bindable.
        notifyPropertyChanged(BR.selected);
    }
}
