/*
 * Drives a RecyclerView from a list of UI items, where each item's view type id picks a strategy
 * that creates the view holder and binds the item. Subclasses supply two things: the listener
 * object passed to each strategy during binding, and the selection listener that receives the item
 * when a row reports a selection. Row callbacks carry an adapter position, which is looked up in
 * the shared item list before anything is forwarded. The list and the displayed rows must
 * therefore stay in step through the notify calls below.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterListener;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.BaseListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;

public abstract class BaseListAdapter<T extends BaseUiItemInterface, K extends ListAdapterListener>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ListAdapterListener {

    /**
     * Keyed by view type id. Every id returned by an item's getViewTypeId needs an entry here, or
     * SparseArray.get yields null and creating or binding that row throws.
     */
    private SparseArray<? extends BaseListAdapterStrategy<K>> mAdapterStrategyMap;
    List<T> mSearchUiBaseItemList;

    BaseListAdapter(SparseArray<? extends BaseListAdapterStrategy<K>> adapterStrategyMap) {
        mSearchUiBaseItemList = new ArrayList<>();
        mAdapterStrategyMap = adapterStrategyMap;
    }

    /**
     * Stores the caller's list itself rather than a copy. Later appends and removals change that
     * same list, so it must allow additions and removals.
     */
    public void applySearchUiBaseItemList(List<T> searchUiBaseItemList) {
        mSearchUiBaseItemList = searchUiBaseItemList;
        notifyDataSetChanged();
    }

    public void appendSearchUiBaseItemList(List<T> searchUiBaseItemList) {
        // The old size becomes the first new position: appending 3 items to a list of 5 notifies
        // inserts at positions 5 through 7.
        int itemCountBeforeInsert = mSearchUiBaseItemList.size();
        int insertItemCount = searchUiBaseItemList.size();
        mSearchUiBaseItemList.addAll(searchUiBaseItemList);
        notifyItemRangeInserted(itemCountBeforeInsert, insertItemCount);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return mAdapterStrategyMap.get(viewType).setViewHolder(layoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mAdapterStrategyMap
                .get(holder.getItemViewType())
                .bindUiItem(holder,
                        mSearchUiBaseItemList.get(position),
                        getListAdapterListener());
    }

    @Override
    public int getItemViewType(int position) {
        return mSearchUiBaseItemList.get(position).getViewTypeId();
    }

    @Override
    public int getItemCount() {
        return mSearchUiBaseItemList.size();
    }

    @Override
    public void onItemSelected(View view, int adapterPosition) {
        T uiItem = mSearchUiBaseItemList.get(adapterPosition);
        getListAdapterSelectionListener().onItemSelected(uiItem);
    }

    protected abstract K getListAdapterListener();
    protected abstract ListAdapterSelectionListener<T> getListAdapterSelectionListener();
}
