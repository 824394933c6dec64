/*
 * Inflates the search content row into a SelectableViewHolder and binds a list item into it
 * through data binding. The listener is handed to the holder on every bind, so a reused row
 * reports to the current listener.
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
import meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.SelectableViewHolder;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public class SearchUiContentItemViewHolderListAdapterStrategy implements ListAdapterStrategy {

    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface baseUiItem, ListAdapterListener listener) {
        // The holder must come from this strategy's setViewHolder; any other type throws
        // ClassCastException.
        SelectableViewHolder selectableViewHolder = (SelectableViewHolder) holder;
        selectableViewHolder.setListener(listener);
        ViewDataBinding viewDataBinding = selectableViewHolder.getViewDataBinding();

        // generated data binding variable id of the layout's item
        viewDataBinding.setVariable(1, baseUiItem);
        viewDataBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View rootView = layoutInflater.inflate(R.layout.cell_travelfinder_search_content_item, viewGroup, false);
        return new SelectableViewHolder(rootView);
    }
}
