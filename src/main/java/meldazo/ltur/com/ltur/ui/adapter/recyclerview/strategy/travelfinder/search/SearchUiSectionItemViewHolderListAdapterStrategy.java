/*
 * Inflates the search section row into a plain BaseViewHolder and binds a list item into it
 * through data binding. No listener is set on the holder, so only the item reaches the row.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.search;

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

public class SearchUiSectionItemViewHolderListAdapterStrategy implements ListAdapterStrategy {

    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface baseUiItem, ListAdapterListener listener) {
        // A holder of any other type throws ClassCastException; setViewHolder below yields the
        // expected BaseViewHolder.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        ViewDataBinding viewDataBinding = baseViewHolder.getViewDataBinding();

        // generated data binding variable id of the layout's item
        viewDataBinding.setVariable(2, baseUiItem);
        // Binds immediately so the row is up to date before RecyclerView measures it.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.cell_travelfinder_search_section_item, viewGroup, false);
        return new BaseViewHolder(rootView);
    }
}
