/*
 * Inflates the switch selection row into a SwitchSelectionUiItemViewHolder and binds a list item
 * into it through data binding. bindUiItem hands the adapter's listener to the holder, then sets
 * the item and flushes the binding, and may do so again each time the holder is reused.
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
import meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.selection.SwitchSelectionUiItemViewHolder;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public class SwitchSelectionUiItemViewHolderListAdapterStrategy implements ListAdapterStrategy {

    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface baseUiItem, ListAdapterListener listener) {
        // Only holders created by this strategy's setViewHolder pass this cast; others throw
        // ClassCastException.
        SwitchSelectionUiItemViewHolder switchSelectionUiItemViewHolder = (SwitchSelectionUiItemViewHolder) holder;
        switchSelectionUiItemViewHolder.setListener(listener);
        ViewDataBinding viewDataBinding = switchSelectionUiItemViewHolder.getViewDataBinding();

        // generated data binding variable id of the layout's item
        viewDataBinding.setVariable(29, baseUiItem);
        // Flushed now so the switch shows the new item's state before the row is drawn.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.cell_switch_selection, viewGroup, false);
        return new SwitchSelectionUiItemViewHolder(rootView);
    }
}
