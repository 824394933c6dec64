/*
 * Strategy contract for product rows, bound with a ProductListAdapterListener.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy;

import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductListAdapterListener;

public interface ProductAdapterStrategy extends BaseListAdapterStrategy<ProductListAdapterListener> {
}
