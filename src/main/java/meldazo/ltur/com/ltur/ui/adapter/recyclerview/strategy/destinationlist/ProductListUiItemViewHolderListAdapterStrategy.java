/*
 * Row strategy for a product cell in a product list. bindUiItem gives the one listener to the
 * holder through two setters, binds the item into the data binding, then loads its image URL. The
 * item must be a ProductListUiItem and the holder must come from setViewHolder, or a cast throws.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.destinationlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductListAdapterListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ProductAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.viewholder.destinationlist.ProductViewHolder;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductListUiItem;

public class ProductListUiItemViewHolderListAdapterStrategy implements ProductAdapterStrategy {

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.cell_product, parent, false);
        return new ProductViewHolder(v);
    }

    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface baseUiItem, ProductListAdapterListener listener) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        productViewHolder.setListener(listener);
        // The same listener is passed again, here under its product-specific type.
        productViewHolder.setProductListAdapterListener(listener);

        ViewDataBinding viewDataBinding = productViewHolder.getViewDataBinding();
        viewDataBinding.setVariable(14, baseUiItem);
        // Bindings are flushed before the image load so the text fields are set within this call.
        viewDataBinding.executePendingBindings();

        ProductListUiItem item = (ProductListUiItem) baseUiItem;
        productViewHolder.loadImage(item.getImageUrl());
    }
}
