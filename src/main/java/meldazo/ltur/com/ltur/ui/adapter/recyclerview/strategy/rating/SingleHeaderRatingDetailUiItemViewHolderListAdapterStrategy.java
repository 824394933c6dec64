/*
 * Creates and binds the single-rating header row. setViewHolder inflates
 * cell_hotel_detail_rating_single_header into a SelectableViewHolder, and bindUiItem only binds
 * the item. It matches the total header strategy in everything but the inflated layout, including
 * the binding id.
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

public class SingleHeaderRatingDetailUiItemViewHolderListAdapterStrategy implements ListAdapterStrategy {
    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface uiItem, ListAdapterListener listener) {
        // No listener is set on this holder, unlike the sidebar menu and rating list strategies
        // that use the same holder class.
        SelectableViewHolder ratingSelectableViewHolder = (SelectableViewHolder) holder;

        ViewDataBinding viewDataBinding = ratingSelectableViewHolder.getViewDataBinding();
        // generated data binding id of the layout's item variable
        viewDataBinding.setVariable(17, uiItem);
        // Applies the binding synchronously so the header shows this item's values immediately.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // false keeps the inflater from attaching the view; RecyclerView adds it when the holder
        // is used.
        View listItemInfoView = layoutInflater.inflate(R.layout.cell_hotel_detail_rating_single_header, viewGroup, false);
        return new SelectableViewHolder(listItemInfoView);
    }
}
