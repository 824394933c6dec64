/*
 * Adds a bookmark-button click to typed item selection, passing both the typed item and its
 * position.
 */
package meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview;

import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public interface ProductListAdapterSelectionListener<T extends BaseUiItemInterface> extends ListAdapterSelectionListener<T>
{
	void onBookmarkButtonClicked(final T uiItem, final int position);
}
