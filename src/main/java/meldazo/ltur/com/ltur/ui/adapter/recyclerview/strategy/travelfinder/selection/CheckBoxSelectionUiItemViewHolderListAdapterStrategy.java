/*
 * Inflates the check-box selection row into a CheckBoxSelectionUiItemViewHolder and binds a list
 * item into it through data binding. bindUiItem first gives the holder the adapter's listener,
 * then sets the item and flushes the binding, and it may repeat this each time the holder is
 * reused.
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
import meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.selection.CheckBoxSelectionUiItemViewHolder;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public class CheckBoxSelectionUiItemViewHolderListAdapterStrategy implements ListAdapterStrategy {

    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface baseUiItem, ListAdapterListener listener) {
        // Only holders made by this strategy's setViewHolder pass this cast; others throw
        // ClassCastException.
        CheckBoxSelectionUiItemViewHolder checkBoxSelectionUiItemViewHolder = (CheckBoxSelectionUiItemViewHolder) holder;
        checkBoxSelectionUiItemViewHolder.setListener(listener);
        ViewDataBinding dataBinding = checkBoxSelectionUiItemViewHolder.getViewDataBinding();

        // generated data binding variable id of the layout's item
        dataBinding.setVariable(5, baseUiItem);
        // Forced now so the check box reflects the new item before the row is drawn, not the item
        // it held before.
        dataBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.cell_travelfinder_check_box_selection, viewGroup, false);
        return new CheckBoxSelectionUiItemViewHolder(rootView);
    }
}
