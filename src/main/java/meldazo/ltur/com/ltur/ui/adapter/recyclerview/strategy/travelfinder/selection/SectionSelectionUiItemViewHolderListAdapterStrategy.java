/*
 * Inflates the section selection row into a plain BaseViewHolder and binds a list item into it
 * through data binding. No listener is given to the holder, so the row carries only the item.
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
import meldazo.ltur.com.ltur.ui.adapter.viewholder.travelfinder.BaseViewHolder;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public class SectionSelectionUiItemViewHolderListAdapterStrategy implements ListAdapterStrategy {

    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface baseUiItem, ListAdapterListener listener) {
        // Throws ClassCastException for a holder not created by this strategy's setViewHolder.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        ViewDataBinding viewDataBinding = baseViewHolder.getViewDataBinding();

        // generated data binding variable id of the layout's item
        viewDataBinding.setVariable(21, baseUiItem);
        viewDataBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false: RecyclerView adds the view to the parent itself, and the parent
        // here only supplies layout params.
        View rootView = layoutInflater.inflate(R.layout.cell_travelfinder_section_selection, viewGroup, false);
        return new BaseViewHolder(rootView);
    }
}
