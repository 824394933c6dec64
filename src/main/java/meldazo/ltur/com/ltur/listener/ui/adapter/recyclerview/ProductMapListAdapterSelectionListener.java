/*
 * Adds a product click, with typed item and position, on top of the inherited selection and
 * bookmark callbacks.
 */
package meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview;

import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public interface ProductMapListAdapterSelectionListener<T extends BaseUiItemInterface> extends ProductListAdapterSelectionListener<T>
{
	void onProductClicked(final T product, final int position);
}
