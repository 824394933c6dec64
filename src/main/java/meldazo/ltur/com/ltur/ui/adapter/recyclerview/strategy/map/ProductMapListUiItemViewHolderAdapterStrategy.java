/*
 * Creates and binds product rows for the map list. setViewHolder inflates cell_product_map into a
 * ProductMapListViewHolder. bindUiItem stores the ProductMapListAdapterListener on the holder,
 * binds the item through data binding, and then asks the holder to load the product image. It
 * implements ProductMapAdapterStrategy, whose bind takes the map-specific listener type.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductMapListAdapterListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ProductMapAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.viewholder.map.ProductMapListViewHolder;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductListUiItem;

public class ProductMapListUiItemViewHolderAdapterStrategy implements ProductMapAdapterStrategy {
    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface uiItem, ProductMapListAdapterListener listener) {
        ProductMapListViewHolder productMapListViewHolder = (ProductMapListViewHolder) holder;
        // The listener is set on every bind so that a recycled holder reports to the current
        // listener.
        productMapListViewHolder.setProductMapListAdapterListener(listener);

        ViewDataBinding viewDataBinding = productMapListViewHolder.getViewDataBinding();
        // generated data binding id of the layout's item variable
        viewDataBinding.setVariable(15, uiItem);
        viewDataBinding.executePendingBindings();
        // The image load runs after the binding is flushed. It is the only place the item is cast
        // to ProductListUiItem, so an item of another type fails with ClassCastException no later
        // than this line.
        productMapListViewHolder.loadImage(((ProductListUiItem) uiItem).getImageUrl());
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View listItemProductItemView = layoutInflater.inflate(R.layout.cell_product_map, viewGroup, false);
        return new ProductMapListViewHolder(listItemProductItemView);
    }
}
