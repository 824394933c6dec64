/*
 * Inflates the simple selection row into a SelectableViewHolder and binds a list item into it
 * through data binding, passing the ListAdapterListener to the holder on each bind. The layout and
 * variable id are shared with the rating variant of this strategy.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.selection;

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

public class SimpleSelectionUiItemViewHolderListAdapterStrategy implements ListAdapterStrategy {

    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface baseUiItem, ListAdapterListener listener) {
        // Only a SelectableViewHolder passes this cast; a holder of another type throws
        // ClassCastException.
        SelectableViewHolder selectableViewHolder = (SelectableViewHolder) holder;
        selectableViewHolder.setListener(listener);
        ViewDataBinding viewDataBinding = selectableViewHolder.getViewDataBinding();

        // generated data binding variable id of the layout's item
        viewDataBinding.setVariable(26, baseUiItem);
        // Bound immediately rather than on the next frame, so a reused row never shows its
        // previous item.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.cell_travelfinder_simple_selection, viewGroup, false);
        return new SelectableViewHolder(rootView);
    }
}
