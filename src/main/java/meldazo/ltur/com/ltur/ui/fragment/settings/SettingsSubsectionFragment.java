/*
 * Shows a full-screen single-choice list of SingleSelectionUiItem rows and reports which row the
 * user picks. loadData fills the item list, and onCreateView registers a bind strategy keyed by
 * view type and hands both the map and the list to a ListAdapter. The adapter calls back into
 * onItemSelected, which moves the selected flag, redraws the list and forwards the item to the
 * optional listener. loadData appends to the list without notifying the adapter.
 */
package meldazo.ltur.com.ltur.ui.fragment.settings;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.settings.SettingsSubsectionFragmentListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.ListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.selection.SingleSelectionUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SingleSelectionUiItem;

public class SettingsSubsectionFragment extends BaseSettingsFragment<SingleSelectionUiItem>
        implements ListAdapterSelectionListener<SingleSelectionUiItem> {
    /**
     * Maps a view type id to the strategy that binds rows of that type; only the
     * SingleSelectionUiItem type is registered.
     */
    private SparseArray<ListAdapterStrategy> mAdapterStrategyMap = new SparseArray<>();
    /**
     * Stays null until onCreateView runs, and onItemSelected dereferences it, so selections can
     * only arrive once the view exists.
     */
    private ListAdapter<SingleSelectionUiItem> mAdapter = null;

    private SettingsSubsectionFragmentListener mListener;

    /**
     * The list handed to the adapter; loadData appends to it and onItemSelected flips the selected
     * flags of its items.
     */
    private List<SingleSelectionUiItem> mSearchUiBaseItemList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_full_screen_list, container, false);

        // The strategy map has to be filled before setUpRecyclerView builds the adapter from it.
        createAdapterOnBindViewHolderStrategyMap();
        setUpRecyclerView(view);

        return view;
    }

    /**
     * Builds a throwaway item only to read the view type id its class reports, so the map key is
     * the same id the items carry.
     */
    private void createAdapterOnBindViewHolderStrategyMap() {
        SingleSelectionUiItem searchItem = new SingleSelectionUiItem();
        int viewTypeId = searchItem.getViewTypeId();

        mAdapterStrategyMap.put(viewTypeId, new SingleSelectionUiItemViewHolderListAdapterStrategy());
    }

    private void setUpRecyclerView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.full_screen_list_fragment_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passing this as the selection listener routes row taps back to onItemSelected.
        mAdapter = new ListAdapter<>(mAdapterStrategyMap, this);
        mAdapter.applySearchUiBaseItemList(mSearchUiBaseItemList);
        recyclerView.setAdapter(mAdapter);
    }

    public void setListener(SettingsSubsectionFragmentListener listener) {
        mListener = listener;
    }

    @Override
    public void onItemSelected(SingleSelectionUiItem singleSelectionUiItem) {
        // Deselect the previous selection
        for(SingleSelectionUiItem item : mSearchUiBaseItemList) {
            // Only the first selected item is cleared, which relies on at most one being selected
            // at a time; if the tapped item was already selected it is cleared here and set again
            // below.
            if (item.isSelected()) {
                item.setSelected(false);
                break;
            }
        }

        singleSelectionUiItem.setSelected(true);
        // A full refresh redraws both the previously selected row and the new one.
        mAdapter.notifyDataSetChanged();

        // The listener is optional; without one the selection still shows in the list.
        if (mListener != null) {
            mListener.onItemSelected(singleSelectionUiItem);
        }
    }

    @Override
    public void loadData(List<SingleSelectionUiItem> dataList) {
        // Appends instead of replacing, so a second call keeps the earlier items ahead of the new
        // ones.
        mSearchUiBaseItemList.addAll(dataList);
    }
}
