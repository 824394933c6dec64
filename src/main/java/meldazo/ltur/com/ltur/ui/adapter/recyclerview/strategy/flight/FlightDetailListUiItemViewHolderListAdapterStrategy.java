/*
 * Builds and binds a flight detail row. setViewHolder inflates cell_flight_detail into a
 * FlightDetailViewHolder, and bindUiItem later fills that holder from a FlightDetailUiItem.
 * Binding first starts the airline image load on the holder's AsynchronousImageView, then hands
 * the whole item to the row's data binding. The listener argument is unused.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.flight;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.viewholder.flight.FlightDetailViewHolder;
import meldazo.ltur.com.ltur.ui.custom.AsynchronousImageView;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;
import meldazo.ltur.com.ltur.ui.model.flight.FlightDetailUiItem;

public class FlightDetailListUiItemViewHolderListAdapterStrategy implements ListAdapterStrategy {
    @Override
    public void bindUiItem(RecyclerView.ViewHolder holder, BaseUiItemInterface uiItem, ListAdapterListener listener) {
        // Both casts throw ClassCastException if the adapter routes another holder or item type
        // here.
        FlightDetailViewHolder flightViewHolder = (FlightDetailViewHolder) holder;
        FlightDetailUiItem flightDetailUiItem = (FlightDetailUiItem) uiItem;

        AsynchronousImageView mAsyncImageView = flightViewHolder.getImageView();
        // The white background is reset on every bind because a recycled holder keeps its earlier
        // state. The two-argument getColor with a null theme needs API 23 or newer.
        mAsyncImageView.setBackgroundColor(mAsyncImageView.getContext().getResources().getColor(R.color.white, null));
        // toString() is called on the URL object, so a null airline image URL throws
        // NullPointerException here, before the binding step runs.
        mAsyncImageView.loadImage(flightDetailUiItem.getAirlineImageUrl().toString());

        ViewDataBinding viewDataBinding = flightViewHolder.getViewDataBinding();
        // generated data binding id of the layout's item variable
        viewDataBinding.setVariable(8, uiItem);
        // Applies the item synchronously, so the row shows the new values in this frame rather
        // than at the next scheduled binding pass.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies layout params.
        View listItemNewsView = layoutInflater.inflate(R.layout.cell_flight_detail, viewGroup, false);
        return new FlightDetailViewHolder(listItemNewsView);
    }
}
