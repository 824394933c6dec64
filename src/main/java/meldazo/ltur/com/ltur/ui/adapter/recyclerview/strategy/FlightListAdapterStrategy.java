/*
 * Strategy contract whose bound rows receive a FlightListViewHolderListener.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy;

import meldazo.ltur.com.ltur.listener.ui.viewholder.FlightListViewHolderListener;

public interface FlightListAdapterStrategy extends BaseListAdapterStrategy<FlightListViewHolderListener> {
}
