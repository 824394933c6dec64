/*
 * Creates and binds hotel information rows. setViewHolder inflates cell_hotel_detail_information
 * into a plain BaseViewHolder, and bindUiItem only pushes the item into that holder's data
 * binding. The listener parameter is ignored, so these rows get no callback from this strategy.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.hotelinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.BaseViewHolder;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public class HotelInfoUiItemViewHolderListAdapterStrategy implements ListAdapterStrategy {
    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface uiItem, ListAdapterListener listener) {
        // Only the holder is cast. The item reaches the binding unchanged as a
        // BaseUiItemInterface, and no item-specific getter is called.
        BaseViewHolder hotelInfoSelectableViewHolder = (BaseViewHolder) holder;

        ViewDataBinding viewDataBinding = hotelInfoSelectableViewHolder.getViewDataBinding();
        // generated data binding id of the layout's item variable
        viewDataBinding.setVariable(31, uiItem);
        // Applies the binding right away so the row shows this item's values before it is laid
        // out.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent is passed only for layout parameters; RecyclerView attaches the view itself.
        View listItemInfoView = layoutInflater.inflate(R.layout.cell_hotel_detail_information, viewGroup, false);
        return new BaseViewHolder(listItemInfoView);
    }
}
