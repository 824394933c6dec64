/*
 * Concrete product list adapter that hands a SparseArray of product strategies and a selection
 * listener to its base class. It fills in the two hooks the base asks for: the selection listener
 * it stored, and the adapter itself as the row listener.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy;

import android.util.SparseArray;

import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductListAdapterListener;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductListAdapterSelectionListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.BaseProductListAdapter;
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductListUiItem;

public final class ProductListAdapter extends BaseProductListAdapter<ProductListAdapterListener, ProductListAdapterSelectionListener<ProductListUiItem>> {

    public ProductListAdapter(SparseArray<? extends BaseListAdapterStrategy<ProductListAdapterListener>> strategies, ProductListAdapterSelectionListener<ProductListUiItem> productListAdapterSelectionListener) {
        super(strategies, productListAdapterSelectionListener);
    }

    @Override
    protected ListAdapterSelectionListener<ProductListUiItem> getListAdapterSelectionListener() {
        return mProductListAdapterSelectionListener;
    }

    @Override
    protected ProductListAdapterListener getListAdapterListener() {
        // Returning this works only because the adapter's type, through its base class, implements
        // ProductListAdapterListener.
        return this;
    }
}
