/*
 * Reports the selected item itself, typed to a BaseUiItemInterface subtype, with no position.
 */
package meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview;

import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public interface ListAdapterSelectionListener<T extends BaseUiItemInterface>
{
	void onItemSelected(final T uiItem);
}
