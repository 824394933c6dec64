/*
 * Minimal concrete adapter for items that only need row selection. It passes itself to the
 * strategies as the plain row listener and hands each selection to the listener given at
 * construction.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview;

import android.util.SparseArray;

import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterListener;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public class ListAdapter <T extends BaseUiItemInterface>
        extends BaseListAdapter<T, ListAdapterListener> {

    private ListAdapterSelectionListener<T> mListAdapterSelectionListener;

    public ListAdapter(SparseArray<ListAdapterStrategy> adapterStrategyMap,
                       ListAdapterSelectionListener<T> listAdapterSelectionListener) {
        super(adapterStrategyMap);
        mListAdapterSelectionListener = listAdapterSelectionListener;
    }

    @Override
    protected ListAdapterSelectionListener<T> getListAdapterSelectionListener() {
        return mListAdapterSelectionListener;
    }

    @Override
    protected ListAdapterListener getListAdapterListener() {
        return this;
    }
}
