/*
 * Inflates the simple selection row into a SelectableViewHolder and binds a list item into it
 * through data binding. It uses the same layout and variable id as
 * SimpleSelectionUiItemViewHolderListAdapterStrategy and differs only in taking a
 * RatingListAdapterListener, which it hands to the holder on every bind.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.RatingListAdapterListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.RatingListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.SelectableViewHolder;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public class SimpleRatingSelectionUiItemViewHolderListAdapterStrategy implements RatingListAdapterStrategy {

    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface baseUiItem, RatingListAdapterListener listener) {
        // The holder must come from setViewHolder below; any other type throws ClassCastException.
        SelectableViewHolder selectableViewHolder = (SelectableViewHolder) holder;
        selectableViewHolder.setListener(listener);
        ViewDataBinding viewDataBinding = selectableViewHolder.getViewDataBinding();

        // generated data binding variable id of the layout's item
        viewDataBinding.setVariable(26, baseUiItem);
        // Forces the binding now so a reused row shows the new item at once.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.cell_travelfinder_simple_selection, viewGroup, false);
        return new SelectableViewHolder(rootView);
    }
}
