/*
 * Row strategy for an image-and-text cell: bindUiItem pushes the item into the cell's data
 * binding, then loads the item's image URL; both casts need a holder from setViewHolder and an
 * ImageTextUiItem.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterListener;
import meldazo.ltur.com.ltur.ui.adapter.viewholder.ImageTextViewHolder;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;
import meldazo.ltur.com.ltur.ui.model.ImageTextUiItem;

public class ImageTextUiItemViewHolderListAdapterStrategy implements ListAdapterStrategy {

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.cell_image_text, parent, false);
        return new ImageTextViewHolder(v);
    }

    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface baseUiItem, ListAdapterListener listener) {
        ImageTextViewHolder viewHolder = (ImageTextViewHolder) holder;

        ViewDataBinding viewDataBinding = viewHolder.getViewDataBinding();
        viewDataBinding.setVariable(10, baseUiItem);
        // Applies the bound value now instead of on the next frame, so the cell is current before
        // it is drawn.
        viewDataBinding.executePendingBindings();

        // Throws ClassCastException for any other item type.
        ImageTextUiItem item = (ImageTextUiItem) baseUiItem;

        viewHolder.loadImage(item.getImageUrl());
    }
}
