/*
 * A selection row carrying a float rating value that is 0 until set. It has no icon and no
 * selection flag.
 */
package meldazo.ltur.com.ltur.ui.model.travelfinder.selection;

public class RatingSelectionUiItem extends BaseSelectionUiItem {

    private float mRatingValue = 0;

    public RatingSelectionUiItem() {
        super(SelectionViewType.RATING);
    }

    public float getRatingValue() {
        return mRatingValue;
    }

    public void setRatingValue(float ratingValue) {
        mRatingValue = ratingValue;
    }
}
