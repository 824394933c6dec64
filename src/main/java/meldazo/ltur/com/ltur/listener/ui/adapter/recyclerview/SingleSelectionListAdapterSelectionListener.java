/*
 * Adds click callbacks for single-selectable items on top of typed selection.
 */
package meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview;

import meldazo.ltur.com.ltur.ui.model.SingleSelectableUiItemInterface;

public interface SingleSelectionListAdapterSelectionListener<T extends SingleSelectableUiItemInterface> extends ListAdapterSelectionListener<T>
{
	void onItemClicked(final T uiItem, final int position);

	/**
	 * Overload reporting a switch of selection: the deselected item and its position first, then
	 * the newly selected item and its position.
	 */
	void onItemClicked(final T deselectItem, final int deselectPosition, final T selectItem, final int selectPosition);
}
