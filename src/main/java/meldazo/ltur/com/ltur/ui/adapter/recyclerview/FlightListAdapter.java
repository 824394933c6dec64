/*
 * Adapter for flight results that acts as its own view holder listener. Outbound, inbound and
 * book-now taps arrive with a position, are turned into the flight item there, and are forwarded
 * to a replaceable flight listener. The same flight listener also receives the plain row
 * selections handled in the base class.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview;

import android.util.SparseArray;
import android.view.View;

import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.FlightListAdapterListener;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.listener.ui.viewholder.FlightListViewHolderListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.FlightListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.model.flight.FlightListUiItem;

public class FlightListAdapter
        extends BaseListAdapter<FlightListUiItem, FlightListViewHolderListener>
        implements FlightListViewHolderListener {

    /**
     * May be null or swapped through the setter. When it is null, the three flight click handlers
     * drop the event instead of forwarding it.
     */
    private FlightListAdapterListener mFlightListAdapterListener;

    public FlightListAdapter(SparseArray<FlightListAdapterStrategy> adapterStrategies,
                             FlightListAdapterListener flightListAdapterListener) {
        super(adapterStrategies);
        mFlightListAdapterListener = flightListAdapterListener;
    }

    @Override
    public void onOutboundViewClicked(View view, int adapterPosition) {
        FlightListUiItem uiItem = mSearchUiBaseItemList.get(adapterPosition);
        if (mFlightListAdapterListener != null) {
            mFlightListAdapterListener.onOutboundViewClicked(uiItem);
        }
    }

    @Override
    public void onInboundViewClicked(View view, int adapterPosition) {
        FlightListUiItem uiItem = mSearchUiBaseItemList.get(adapterPosition);
        if (mFlightListAdapterListener != null) {
            mFlightListAdapterListener.onInboundViewClicked(uiItem);
        }
    }

    @Override
    public void onBookNowButtonClicked(View view, int adapterPosition) {
        FlightListUiItem uiItem = mSearchUiBaseItemList.get(adapterPosition);
        if (mFlightListAdapterListener != null) {
            mFlightListAdapterListener.onBookNowButtonClicked(uiItem);
        }
    }

    public void setFlightListAdapterListener(FlightListAdapterListener flightListAdapterListener) {
        mFlightListAdapterListener = flightListAdapterListener;
    }

    /**
     * Returns the flight listener itself, so whatever is set through the setter also receives row
     * selections from the base class.
     */
    @Override
    protected ListAdapterSelectionListener<FlightListUiItem> getListAdapterSelectionListener() {
        return mFlightListAdapterListener;
    }

    @Override
    protected FlightListViewHolderListener getListAdapterListener() {
        return this;
    }
}
