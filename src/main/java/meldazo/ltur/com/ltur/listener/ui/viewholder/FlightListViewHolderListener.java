/*
 * Extends the list-adapter listener with three click callbacks for a flight list row: the book-now
 * button, the inbound view and the outbound view. Each receives the clicked View and the row's
 * position.
 */
package meldazo.ltur.com.ltur.listener.ui.viewholder;

import android.view.View;

import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterListener;

public interface FlightListViewHolderListener extends ListAdapterListener {
    void onBookNowButtonClicked(View view, int position);

    void onInboundViewClicked(View view, int position);

    void onOutboundViewClicked(View view, int position);
}
