/*
 * Inflates the two-line recent-search row into a SelectableViewHolder and binds a list item into
 * it through data binding. setViewHolder must create the holder before bindUiItem receives it, and
 * bindUiItem may run again whenever the holder is reused for another item.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.recentsearch;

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

public class RecentSearchUiItemViewHolderListAdapterStrategy implements ListAdapterStrategy {

    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface baseUiItem, ListAdapterListener listener) {
        // Throws ClassCastException unless the holder came from this strategy's setViewHolder.
        SelectableViewHolder selectableViewHolder = (SelectableViewHolder) holder;
        selectableViewHolder.setListener(listener);
        ViewDataBinding viewDataBinding = selectableViewHolder.getViewDataBinding();

        // generated data binding variable id of the layout's item
        viewDataBinding.setVariable(19, baseUiItem);
        // Applies the new item at once instead of on the next frame, so a reused row does not
        // briefly show the previous item.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.cell_travelfinder_twolines_recent_search, viewGroup, false);
        return new SelectableViewHolder(rootView);
    }
}
