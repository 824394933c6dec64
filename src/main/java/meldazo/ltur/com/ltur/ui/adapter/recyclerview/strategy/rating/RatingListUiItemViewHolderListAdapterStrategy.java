/*
 * Creates and binds the rating list row of the hotel details. setViewHolder inflates
 * cell_hotel_detail_rating_list into a SelectableViewHolder, and bindUiItem attaches the listener
 * and binds the item under the same id as the category rating rows. The two rating header
 * strategies use the same holder class, but unlike this one they never set its listener.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.rating;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.SelectableViewHolder;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public class RatingListUiItemViewHolderListAdapterStrategy implements ListAdapterStrategy {
    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface uiItem, ListAdapterListener listener) {
        SelectableViewHolder ratingSelectableViewHolder = (SelectableViewHolder) holder;
        // The listener is reassigned on each bind because recycled holders are reused for other
        // positions.
        ratingSelectableViewHolder.setListener(listener);

        ViewDataBinding viewDataBinding = ratingSelectableViewHolder.getViewDataBinding();
        // generated data binding id of the layout's item variable
        viewDataBinding.setVariable(22, uiItem);
        // Flushes at once so a recycled row never shows an earlier item's values.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View listItemInfoView = layoutInflater.inflate(R.layout.cell_hotel_detail_rating_list, viewGroup, false);
        return new SelectableViewHolder(listItemInfoView);
    }
}
