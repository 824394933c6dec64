/*
 * Row strategy for a product teaser that uses the same cell and binding as the product list
 * strategy. setViewHolder gives each cell a fixed width and height from dimension resources, plus
 * an equal margin on all four sides. bindUiItem sets the listener twice, binds the item, then
 * loads the image URL. Its casts need a holder from setViewHolder and a ProductListUiItem.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.destinationlist;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductListAdapterListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ProductAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.viewholder.destinationlist.ProductViewHolder;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductListUiItem;

public class TeaserProductListUiItemViewHolderStrategy implements ProductAdapterStrategy {

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.cell_product, parent, false);

        Resources resources = parent.getContext().getResources();
        // getDimension returns pixels as a float and the int cast truncates, so a 150.75px width
        // becomes 150.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                (int) resources.getDimension(R.dimen.cell_product_width),
                (int) resources.getDimension(R.dimen.cell_product_height));
        int margin = (int) resources.getDimension(R.dimen.margin_small);
        // One margin value is used on every side.
        layoutParams.setMargins(margin, margin, margin, margin);
        // These params replace the ones inflate built from the parent, so the size declared in the
        // cell's layout no longer applies.
        v.setLayoutParams(layoutParams);
        return new ProductViewHolder(v);
    }

    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface baseUiItem, ProductListAdapterListener listener) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        productViewHolder.setListener(listener);
        productViewHolder.setProductListAdapterListener(listener);

        ViewDataBinding viewDataBinding = productViewHolder.getViewDataBinding();
        viewDataBinding.setVariable(14, baseUiItem);
        viewDataBinding.executePendingBindings();

        ProductListUiItem item = (ProductListUiItem) baseUiItem;
        productViewHolder.loadImage(item.getImageUrl());
    }
}
