/*
 * Inflates the rating selection row into a RatingSelectionUiItemViewHolder and fills it through
 * two bindings: the rating bar's own binding gets the item's rating value, and the cell binding
 * gets the whole item. It implements RatingListAdapterStrategy, so the listener it hands to the
 * holder is a RatingListAdapterListener rather than a ListAdapterListener.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.databinding.CellTravelfinderRatingSelectionBinding;
import meldazo.ltur.com.ltur.databinding.ViewHolidayCheckRatingBarBinding;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.RatingListAdapterListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.RatingListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.selection.RatingSelectionUiItemViewHolder;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.RatingSelectionUiItem;

public class RatingSelectionUiItemViewHolderListAdapterStrategy implements RatingListAdapterStrategy {

    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface baseUiItem, RatingListAdapterListener listener) {
        RatingSelectionUiItemViewHolder ratingSelectionUiItemViewHolder = (RatingSelectionUiItemViewHolder) holder;
        ratingSelectionUiItemViewHolder.setListener(listener);

        ViewHolidayCheckRatingBarBinding viewHolidayCheckRatingBarBinding = ratingSelectionUiItemViewHolder.getViewHolidayCheckRatingBarBinding();
        // Only a RatingSelectionUiItem carries a rating value; for any other item the rating bar
        // binding is not touched and keeps whatever value it last held.
        if (baseUiItem instanceof RatingSelectionUiItem) {
            RatingSelectionUiItem ratingSelectionUiItem = (RatingSelectionUiItem) baseUiItem;
            // generated data binding variable id of the rating bar's value
            viewHolidayCheckRatingBarBinding.setVariable(16, ratingSelectionUiItem.getRatingValue());
            // Flushed right after its variable is set so the bar shows the value before the row is
            // drawn.
            viewHolidayCheckRatingBarBinding.executePendingBindings();
        }

        // The cell binding receives the whole item regardless of its type, so it is set even when
        // the rating branch above was skipped.
        CellTravelfinderRatingSelectionBinding cellTravelfinderRatingSelectionBinding = ratingSelectionUiItemViewHolder.getCellTravelfinderRatingSelectionBinding();
        // generated data binding variable id of the layout's item
        cellTravelfinderRatingSelectionBinding.setVariable(18, baseUiItem);
        cellTravelfinderRatingSelectionBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.cell_travelfinder_rating_selection, viewGroup, false);
        return new RatingSelectionUiItemViewHolder(rootView);
    }
}
