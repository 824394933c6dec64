/*
 * Callback that receives the Product whose entry was clicked in a teaser product list.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.teaser;

import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;

public interface TeaserProductListFragmentListener {
    void onProductClicked(Product product);
}
