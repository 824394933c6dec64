/*
 * Creates and binds flight list rows. setViewHolder inflates cell_flight into a
 * FlightListViewHolder, and bindUiItem gives that holder the listener before pushing the item into
 * its data binding. It implements FlightListAdapterStrategy rather than ListAdapterStrategy, so
 * its bind takes the flight-specific FlightListViewHolderListener.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.flight;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.viewholder.FlightListViewHolderListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.FlightListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.viewholder.flight.FlightListViewHolder;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public class FlightListUiItemViewHolderListAdapterStrategy implements FlightListAdapterStrategy {
    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface uiItem, FlightListViewHolderListener listener) {
        FlightListViewHolder flightViewHolder = (FlightListViewHolder) holder;
        // The listener is reassigned on every bind, so a recycled holder never keeps the listener
        // from an earlier bind.
        flightViewHolder.setFlightListViewHolderListener(listener);

        ViewDataBinding viewDataBinding = flightViewHolder.getViewDataBinding();
        // generated data binding id of the layout's item variable
        viewDataBinding.setVariable(9, uiItem);
        // Flushes the binding immediately so the row is drawn with the new item rather than one
        // frame later.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View listItemNewsView = layoutInflater.inflate(R.layout.cell_flight, viewGroup, false);
        return new FlightListViewHolder(listItemNewsView);
    }
}
