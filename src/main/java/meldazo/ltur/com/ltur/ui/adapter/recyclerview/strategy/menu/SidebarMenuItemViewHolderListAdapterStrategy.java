/*
 * Creates and binds sidebar menu rows. setViewHolder inflates cell_sidebar_menu into a
 * SelectableViewHolder, and bindUiItem passes the ListAdapterListener to the holder and then binds
 * the item. The rating list and both rating header strategies also use SelectableViewHolder, but
 * the header strategies never set a listener on it.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.menu;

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

public class SidebarMenuItemViewHolderListAdapterStrategy implements ListAdapterStrategy {
    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface uiItem, ListAdapterListener listener) {
        SelectableViewHolder menuItemViewHolder = (SelectableViewHolder) holder;
        // The listener is replaced on each bind, so a recycled menu row never calls back to a
        // listener from an earlier bind.
        menuItemViewHolder.setListener(listener);

        ViewDataBinding viewDataBinding = menuItemViewHolder.getViewDataBinding();
        // generated data binding id of the layout's item variable
        viewDataBinding.setVariable(25, uiItem);
        // Flushing synchronously keeps the displayed values in step with the item the row now
        // represents, even during fast scrolling.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View listItemNewsView = layoutInflater.inflate(R.layout.cell_sidebar_menu, viewGroup, false);
        return new SelectableViewHolder(listItemNewsView);
    }
}
