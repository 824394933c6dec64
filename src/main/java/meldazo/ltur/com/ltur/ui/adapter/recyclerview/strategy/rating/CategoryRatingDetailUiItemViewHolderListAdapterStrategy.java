/*
 * Creates and binds the per-category rating rows of the hotel details. setViewHolder inflates
 * cell_hotel_detail_rating_category into a CategoryRatingDetailViewHolder, and bindUiItem gives
 * that holder the listener and then binds the item. RatingListUiItemViewHolderListAdapterStrategy
 * uses the same binding id, so both layouts need their item variable under that id; otherwise
 * setVariable ignores the item.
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
import meldazo.ltur.com.ltur.ui.adapter.viewholder.rating.CategoryRatingDetailViewHolder;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public class CategoryRatingDetailUiItemViewHolderListAdapterStrategy implements ListAdapterStrategy {
    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface uiItem, ListAdapterListener listener) {
        // The cast needs the holder type created by setViewHolder below; a holder of another type
        // throws ClassCastException.
        CategoryRatingDetailViewHolder ratingSelectableViewHolder = (CategoryRatingDetailViewHolder) holder;
        ratingSelectableViewHolder.setListener(listener);

        ViewDataBinding viewDataBinding = ratingSelectableViewHolder.getViewDataBinding();
        // generated data binding id of the layout's item variable
        viewDataBinding.setVariable(22, uiItem);
        // Binds immediately so the row's values match this item in the current frame.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View listItemInfoView = layoutInflater.inflate(R.layout.cell_hotel_detail_rating_category, viewGroup, false);
        return new CategoryRatingDetailViewHolder(listItemInfoView);
    }
}
