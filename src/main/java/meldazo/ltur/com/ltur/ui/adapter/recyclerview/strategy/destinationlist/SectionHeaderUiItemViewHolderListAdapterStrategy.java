/*
 * Row strategy for a section header: it inflates a separator-with-text cell into a generic holder
 * and binds the item through data binding, ignoring the listener.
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
import meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.BaseViewHolder;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public class SectionHeaderUiItemViewHolderListAdapterStrategy implements ListAdapterStrategy {

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View v = inflater.inflate(R.layout.cell_separator_text, parent, false);
        return new BaseViewHolder(v);
    }

    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface baseUiItem, ListAdapterListener listener) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        ViewDataBinding viewDataBinding = baseViewHolder.getViewDataBinding();
        // The item is passed as is, with no cast, so any BaseUiItemInterface reaches the layout
        // variable.
        viewDataBinding.setVariable(20, baseUiItem);
        viewDataBinding.executePendingBindings();

    }
}
