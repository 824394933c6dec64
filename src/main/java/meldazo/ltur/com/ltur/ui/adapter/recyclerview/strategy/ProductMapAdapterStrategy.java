/*
 * Strategy contract whose bound rows receive a ProductMapListAdapterListener.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy;

import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductMapListAdapterListener;

public interface ProductMapAdapterStrategy extends BaseListAdapterStrategy<ProductMapListAdapterListener> {
}
