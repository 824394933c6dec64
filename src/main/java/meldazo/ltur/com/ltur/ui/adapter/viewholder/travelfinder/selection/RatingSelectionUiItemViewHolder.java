/*
 * Wires the six elements of a rating bar inside a list cell so that each tap reports a fixed
 * rating value and the cell's adapter position to a listener. The constructor binds the cell
 * layout and the nested rating-bar layout, then attaches one click listener per element, each
 * capturing its own value. Taps are ignored until setListener has been called and while the holder
 * has no adapter position.
 */
package meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.selection;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.databinding.CellTravelfinderRatingSelectionBinding;
import meldazo.ltur.com.ltur.databinding.ViewHolidayCheckRatingBarBinding;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.RatingListAdapterListener;

public class RatingSelectionUiItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Values reported per element, in element order: element one reports 1.0f and element six
     * reports 6.0f.
     */
    private static final float RATING_ELEMENT_ONE = 1.0f;
    private static final float RATING_ELEMENT_TWO = 2.0f;
    private static final float RATING_ELEMENT_THREE = 3.0f;
    private static final float RATING_ELEMENT_FOUR = 4.0f;
    private static final float RATING_ELEMENT_FIVE = 5.0f;
    private static final float RATING_ELEMENT_SIX = 6.0f;

    // Databinding object
    private CellTravelfinderRatingSelectionBinding mCellTravelfinderRatingSelectionBinding;
    private ViewHolidayCheckRatingBarBinding mViewHolidayCheckRatingBarBinding;
    private RatingListAdapterListener mListener;

    public RatingSelectionUiItemViewHolder(View itemView) {
        super(itemView);
        mCellTravelfinderRatingSelectionBinding = DataBindingUtil.bind(itemView);
        View ratingBarChild = itemView.findViewById(R.id.ratingBar);
        // The rating bar is its own included layout, so it gets a separate binding, exposed
        // through getViewHolidayCheckRatingBarBinding.
        mViewHolidayCheckRatingBarBinding = DataBindingUtil.bind(ratingBarChild);

        // Only the single rating elements react to clicks, not the cell itself
        itemView.setClickable(false);

        setupRatingElementClickListener(ratingBarChild, R.id.view_holiday_check_rating_bar_element_one, RATING_ELEMENT_ONE);
        setupRatingElementClickListener(ratingBarChild, R.id.view_holiday_check_rating_bar_element_two, RATING_ELEMENT_TWO);
        setupRatingElementClickListener(ratingBarChild, R.id.view_holiday_check_rating_bar_element_three, RATING_ELEMENT_THREE);
        setupRatingElementClickListener(ratingBarChild, R.id.view_holiday_check_rating_bar_element_four, RATING_ELEMENT_FOUR);
        setupRatingElementClickListener(ratingBarChild, R.id.view_holiday_check_rating_bar_element_five, RATING_ELEMENT_FIVE);
        setupRatingElementClickListener(ratingBarChild, R.id.view_holiday_check_rating_bar_element_six, RATING_ELEMENT_SIX);
    }

    /**
     * Looks the element up inside the rating bar rather than the whole cell and makes it clickable
     * so it receives taps on its own.
     */
    private void setupRatingElementClickListener(View ratingBarView, int elementId, final float selectedRating) {
        View ratingElement = ratingBarView.findViewById(elementId);
        ratingElement.setClickable(true);
        ratingElement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means the holder is not currently bound to an adapter position, so there is
                // no item to report. Example: tapping element three on the cell at position 4
                // calls onRatingSelected(3.0f, 4).
                int viewAdapterPosition = getAdapterPosition();
                if (null != mListener && -1 != viewAdapterPosition) {
                    mListener.onRatingSelected(selectedRating, viewAdapterPosition);
                }
            }
        });
    }

    // Getter

    public CellTravelfinderRatingSelectionBinding getCellTravelfinderRatingSelectionBinding() {
        return mCellTravelfinderRatingSelectionBinding;
    }

    public ViewHolidayCheckRatingBarBinding getViewHolidayCheckRatingBarBinding() {
        return mViewHolidayCheckRatingBarBinding;
    }

    // Setter

    public void setListener(RatingListAdapterListener listener) {
        // The click handlers read this field at tap time, so a listener set or replaced after
        // construction takes effect on the next tap.
        mListener = listener;
    }
}
