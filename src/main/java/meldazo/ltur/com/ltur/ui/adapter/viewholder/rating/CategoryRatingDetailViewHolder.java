package meldazo.ltur.com.ltur.ui.adapter.viewholder.rating;

import android.view.View;
import android.widget.ImageView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.SelectableViewHolder;

/**
 * Expandable rating-category row; each tap flips the chevron between 0 and 180 degrees.
 */
public class CategoryRatingDetailViewHolder extends SelectableViewHolder {
    private ImageView mChevronImageView;

    /**
     * ViewHolder to expand and collapse child views containing the details for each rating category.
     * @param itemView required because RecyclerView requires a view to display.
     */
    public CategoryRatingDetailViewHolder(View itemView) {
        super(itemView);
        mChevronImageView =
                itemView.findViewById(R.id.cell_hotel_detail_rating_category_chevron);
    }

    /**
     * Changes the view when selected while retaining the implementation of the superclass
     * by transforming the chevron that indicates the dropdown action.
     */
    @Override
    public void onClick(View view) {
        // The superclass must run first so the listener still receives the selection; the chevron
        // handling below only adds to it.
        super.onClick(view);
        // The choice is based on the current rotation. During a running animation the value is
        // neither 0 nor 180, so a fast second tap always animates back to 0.
        if (mChevronImageView.getRotation() == 0.0f) {
            mChevronImageView.animate().rotation(180.0f).start();
        } else {
            mChevronImageView.animate().rotation(0.0f).start();
        }
    }

}
