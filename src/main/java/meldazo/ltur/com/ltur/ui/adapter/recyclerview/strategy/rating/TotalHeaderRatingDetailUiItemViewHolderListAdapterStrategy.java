/*
 * Creates and binds the total-rating header row. setViewHolder inflates
 * cell_hotel_detail_rating_total_header into a SelectableViewHolder, and bindUiItem binds the item
 * through data binding without using the listener. It differs from the single header strategy only
 * in the inflated layout, so both header layouts need the item variable under the same id.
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

public class TotalHeaderRatingDetailUiItemViewHolderListAdapterStrategy implements ListAdapterStrategy {
    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface uiItem, ListAdapterListener listener) {
        // Only the holder is cast. The item goes into the binding unchanged, so no item-specific
        // type check happens here.
        SelectableViewHolder ratingSelectableViewHolder = (SelectableViewHolder) holder;

        ViewDataBinding viewDataBinding = ratingSelectableViewHolder.getViewDataBinding();
        // generated data binding id of the layout's item variable
        viewDataBinding.setVariable(17, uiItem);
        // Flushes the binding now so the header is correct in the frame where it is bound.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot false, the view gets the parent's layout params without being added to
        // it; RecyclerView attaches it later.
        View listItemInfoView = layoutInflater.inflate(R.layout.cell_hotel_detail_rating_total_header, viewGroup, false);
        return new SelectableViewHolder(listItemInfoView);
    }
}
