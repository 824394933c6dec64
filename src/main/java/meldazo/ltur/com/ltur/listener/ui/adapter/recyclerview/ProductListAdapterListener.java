/*
 * Adds a bookmark-button click, by View and position, to plain item selection.
 */
package meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview;

import android.view.View;

public interface ProductListAdapterListener extends ListAdapterListener
{
	void onBookmarkButtonClicked(final View clickedView, final int position);
}
