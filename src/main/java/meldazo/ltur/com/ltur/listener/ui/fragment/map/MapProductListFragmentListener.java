/*
 * Reports a clicked Product and, separately, the list of Products from a newly loaded page.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.map;

import java.util.List;

import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;

public interface MapProductListFragmentListener
{
	void onProductClicked(final Product product);

	void onNextPageLoaded(final List<Product> products);
}
