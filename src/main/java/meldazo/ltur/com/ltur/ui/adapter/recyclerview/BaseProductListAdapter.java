/*
 * Adds product behaviour to the base adapter. A bookmark click is resolved to the item at the
 * reported position and forwarded, with that position, to the product selection listener. Single
 * rows can also be removed or read by position.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview;

import android.util.SparseArray;
import android.view.View;

import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductListAdapterListener;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductListAdapterSelectionListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.BaseListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductListUiItem;

public abstract class BaseProductListAdapter<T extends ProductListAdapterListener, K extends ProductListAdapterSelectionListener<ProductListUiItem>>
        extends BaseListAdapter<ProductListUiItem, T>
        implements ProductListAdapterListener {

    /**
     * Protected so that subclasses can forward their own row events to this same listener, as
     * ProductMapListAdapter does.
     */
    protected K mProductListAdapterSelectionListener;

    public BaseProductListAdapter(SparseArray<? extends BaseListAdapterStrategy<T>> adapterStrategyMap, K productListAdapterSelectionListener) {
        super(adapterStrategyMap);
        mProductListAdapterSelectionListener = productListAdapterSelectionListener;
    }

    @Override
    public void onBookmarkButtonClicked(View view, int adapterPosition) {
        ProductListUiItem uiItem = mSearchUiBaseItemList.get(adapterPosition);
        mProductListAdapterSelectionListener.onBookmarkButtonClicked(uiItem, adapterPosition);
    }

    public void removeItem(int index) {
        // Removes by index, not by object, and notifies only that row. Rows below it shift up one
        // position, so later callbacks report the updated positions.
        mSearchUiBaseItemList.remove(index);
        notifyItemRemoved(index);
    }

    public ProductListUiItem getUiItem(int position) {
        ProductListUiItem uiItem = mSearchUiBaseItemList.get(position);
        return uiItem != null ? uiItem : null;
    }
}
