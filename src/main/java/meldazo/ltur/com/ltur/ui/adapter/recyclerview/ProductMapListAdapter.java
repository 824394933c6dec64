/*
 * Product adapter for the map list. Alongside the inherited bookmark handling, it turns
 * product-button taps into the item at the tapped position and forwards both to the map selection
 * listener. That listener also receives plain row selections.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview;

import android.util.SparseArray;
import android.view.View;

import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductMapListAdapterListener;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductMapListAdapterSelectionListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.BaseListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductListUiItem;

public class ProductMapListAdapter extends BaseProductListAdapter<ProductMapListAdapterListener, ProductMapListAdapterSelectionListener<ProductListUiItem>> implements ProductMapListAdapterListener {

    public ProductMapListAdapter(SparseArray<? extends BaseListAdapterStrategy<ProductMapListAdapterListener>> adapterStrategyMap,
                                 ProductMapListAdapterSelectionListener<ProductListUiItem> productMapListAdapterSelectionListener) {
        super(adapterStrategyMap, productMapListAdapterSelectionListener);
    }

    @Override
    protected ListAdapterSelectionListener<ProductListUiItem> getListAdapterSelectionListener() {
        return mProductListAdapterSelectionListener;
    }

    @Override
    public void onProductItemButtonClicked(View view, int adapterPosition) {
        ProductListUiItem uiItem = mSearchUiBaseItemList.get(adapterPosition);
        // A null listener makes product clicks a no-op. The item is still looked up first, so an
        // out-of-range position throws either way.
        if (mProductListAdapterSelectionListener != null)
            mProductListAdapterSelectionListener.onProductClicked(uiItem, adapterPosition);
    }

    @Override
    protected ProductMapListAdapterListener getListAdapterListener() {
        return this;
    }
}
