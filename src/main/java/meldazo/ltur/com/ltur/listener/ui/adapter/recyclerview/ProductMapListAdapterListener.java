/*
 * Adds a product-item button click, by View and position, to the inherited bookmark and selection
 * callbacks.
 */
package meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview;

import android.view.View;

public interface ProductMapListAdapterListener extends ProductListAdapterListener
{
	void onProductItemButtonClicked(final View clickedView, final int position);
}
