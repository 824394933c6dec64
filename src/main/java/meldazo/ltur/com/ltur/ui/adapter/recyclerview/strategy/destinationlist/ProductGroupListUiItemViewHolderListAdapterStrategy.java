/*
 * Row strategy for a selectable product-group cell: it sets the listener on the holder, then binds
 * the item through the cell's data binding, with no image load and no cast of the item.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.destinationlist;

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

public class ProductGroupListUiItemViewHolderListAdapterStrategy implements ListAdapterStrategy {

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final View v = inflater.inflate(R.layout.cell_product_group, parent, false);
        return new SelectableViewHolder(v);
    }

    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface baseUiItem, ListAdapterListener listener) {
        SelectableViewHolder viewHolder = (SelectableViewHolder) holder;
        // The listener is set on every bind because RecyclerView reuses holders, so this keeps the
        // current listener on the row.
        viewHolder.setListener(listener);

        ViewDataBinding viewDataBinding = viewHolder.getViewDataBinding();
        // If the id does not name a variable of the inflated layout, setVariable returns false and
        // the cell stays unbound.
        viewDataBinding.setVariable(13, baseUiItem);
        viewDataBinding.executePendingBindings();
    }
}
