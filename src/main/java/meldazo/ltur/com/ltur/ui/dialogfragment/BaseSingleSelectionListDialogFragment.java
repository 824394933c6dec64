package meldazo.ltur.com.ltur.ui.dialogfragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.ListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.selection.SingleSelectionUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SingleSelectionUiItem;
import meldazo.ltur.com.ltur.util.logging.LturLogger;

/**
 * Base class for dialogs which show a list of selectable items where one can be selected.
 * Selections and deselections are reported through {@link #itemSelected(Object)} and
 * {@link #itemDeselected(Object)}.
 *
 */
public abstract class BaseSingleSelectionListDialogFragment<T> extends BaseDialogFragment implements ListAdapterSelectionListener<SingleSelectionUiItem> {

    /**
     * Title of the dialog
     */
    private String mTitle;
    /**
     * List adapter instance which can be referenced by other classes to notify data change.
     */
    protected ListAdapter<SingleSelectionUiItem> mAdapter = null;
    /**
     * Map to hold the on create and bind view holder strategies for the list ui items.
     */
    private SparseArray<ListAdapterStrategy> mAdapterStrategyMap = new SparseArray<>();
    /**
     * Item list currently shown in the recycler view.
     */
    private List<SingleSelectionUiItem> mAdapterUiItemList = new ArrayList<>();

    /**
     * Takes effect only if set before onCreateView, because the title view is filled once there.
     */
    public void setTitle(String title) {
        this.mTitle = title;
    }

    private void setupTitleView(View rootView) {
        TextView title = rootView.findViewById(R.id.additional_search_criteria_selection_title);
        title.setText(mTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.dialog_fragment_travel_finder_additional_search_criteria_selection, container, false);
        // The strategy map has to be filled before setUpRecyclerView, because the adapter is built
        // from it there.
        createAdapterOnBindViewHolderStrategyMap();
        setupTitleView(rootView);
        setUpRecyclerView(rootView);
        Button restrictionSelectionButton = rootView.findViewById(R.id.additional_search_criteria_selection_button);
        restrictionSelectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return rootView;
    }

    /**
     * Creates the {@link SparseArray} which holds the {@link ListAdapterStrategy}s which are applied
     * in the list adapter to modify the behaviour of certain item list views contained in the
     * recycler view.
     */
    private void createAdapterOnBindViewHolderStrategyMap() {
        // A throwaway item is created only to read the view type id used as the strategy key.
        int singleSelectionUiItemViewType = new SingleSelectionUiItem().getViewTypeId();
        mAdapterStrategyMap.put(singleSelectionUiItemViewType, new SingleSelectionUiItemViewHolderListAdapterStrategy());
    }

    /**
     * Method is used to setup the recycler view with the given container.
     *
     * @param container Container instance of a view to referenced the recycler view contained.
     */
    private void setUpRecyclerView(View container) {
        RecyclerView myView = container.findViewById(R.id.additional_search_criteria_selection_recycler_view);
        myView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ListAdapter<>(mAdapterStrategyMap, this);

        // The adapter gets the same list this class appends to and marks, so later changes to
        // items show up after a data set change notification.
        mAdapter.applySearchUiBaseItemList(mAdapterUiItemList);

        myView.setAdapter(mAdapter);
    }

    /**
     * Marks only the first item with a matching id; an unknown id changes nothing. Items are only
     * present after the conversion in onCreateView, so an earlier call finds nothing.
     */
    protected void selectItemById(int id) {
        for (SingleSelectionUiItem selectionUiItem : mAdapterUiItemList) {
            if (id == selectionUiItem.getId()) {
                selectionUiItem.setSelected(true);
                LturLogger.verbose(getClass().getSimpleName(), "Selected the item: " + selectionUiItem);
                break;
            }
        }
    }

    /**
     * Appends to the existing list without clearing it, so calling it twice shows every item
     * twice.
     */
    protected void convertItemListToSingleSelectionUiItemList(Iterator<T> iterator) {
        while (iterator.hasNext()) {
            T item = iterator.next();
            SingleSelectionUiItem singleSelectionUiItem = convertItemToSingleSelectionUiItem(item);
            mAdapterUiItemList.add(singleSelectionUiItem);
        }
    }

    protected abstract SingleSelectionUiItem convertItemToSingleSelectionUiItem(T item);

    protected abstract T findItemById(int id);

    /**
     * Method gets called when an item was clicked in the single selection item list.
     *
     * @param singleSelectionUiItem Item which was clicked in the list.
     */
    @Override
    public void onItemSelected(SingleSelectionUiItem singleSelectionUiItem) {
        // Item ids are the lookup keys for findItemById, so ids given in
        // convertItemToSingleSelectionUiItem must match it.
        T item = findItemById(singleSelectionUiItem.getId());
        notifySelectionListener(singleSelectionUiItem, item);
    }

    private void notifySelectionListener(SingleSelectionUiItem singleSelectionUiItem, T item) {
        // Tapping an unselected item selects it and closes the dialog. Tapping the selected item
        // clears it and keeps the list open, redrawn without the mark.
        if (!singleSelectionUiItem.isSelected()) {
            itemSelected(item);
            dismiss();
        } else {
            itemDeselected(item);
            singleSelectionUiItem.setSelected(false);
            mAdapter.notifyDataSetChanged();
        }
    }

    protected abstract void itemDeselected(T item);

    protected abstract void itemSelected(T item);

}
