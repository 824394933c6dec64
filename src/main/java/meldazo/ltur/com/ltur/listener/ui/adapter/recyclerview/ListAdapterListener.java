/*
 * Reports a selected list item by its clicked View and its position.
 */
package meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview;

import android.view.View;

public interface ListAdapterListener
{
	void onItemSelected(final View clickedView, final int position);
}
