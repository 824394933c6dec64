/*
 * Extends typed selection for FlightListUiItem with separate callbacks for outbound, inbound and
 * book-now clicks, each passing the row's item.
 */
package meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview;

import meldazo.ltur.com.ltur.ui.model.flight.FlightListUiItem;

public interface FlightListAdapterListener extends ListAdapterSelectionListener<FlightListUiItem>
{
	void onOutboundViewClicked(final FlightListUiItem uiItem);

	void onInboundViewClicked(final FlightListUiItem uiItem);

	void onBookNowButtonClicked(final FlightListUiItem uiItem);
}
