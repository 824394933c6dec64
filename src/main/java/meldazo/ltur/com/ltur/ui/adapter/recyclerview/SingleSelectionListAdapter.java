/*
 * Single-choice list adapter. A row selection is reported together with the item that was selected
 * before, if any, found by scanning for the first item whose isSelected flag is set. The adapter
 * reads the flags when a row is selected but does not set them. deselectSelectedItem clears the
 * first set flag and redraws that row.
 */
package meldazo.ltur.com.ltur.ui.adapter.recyclerview;

import android.util.SparseArray;
import android.view.View;

import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.SingleSelectionListAdapterSelectionListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.model.SingleSelectableUiItemInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;

public class SingleSelectionListAdapter<T extends SingleSelectableUiItemInterface>
        extends ListAdapter<T> {

    private SingleSelectionListAdapterSelectionListener<T> mSingleSelectionListAdapterSelectionListener;

    public SingleSelectionListAdapter(SparseArray<ListAdapterStrategy> adapterStrategyMap,
                                      SingleSelectionListAdapterSelectionListener<T> singleSelectionListAdapterSelectionListener) {
        // The same listener also goes to the parent, so getListAdapterSelectionListener returns
        // this object.
        super(adapterStrategyMap, singleSelectionListAdapterSelectionListener);
        mSingleSelectionListAdapterSelectionListener = singleSelectionListAdapterSelectionListener;
    }

    @Override
    public void onItemSelected(View view, int adapterPosition) {
        T currentlySelectedUiItem = mSearchUiBaseItemList.get(adapterPosition);

        T previouslySelectedUiItem = null;
        // The counter rises only past unselected items, so when the loop breaks it equals the
        // selected item's index. With [a, b selected, c] and c tapped at 2, the scan stops at b
        // with 1, giving onItemClicked(c, 2, b, 1).
        int previouslySelectedUiItemPosition = 0;
        for (T uiItem : mSearchUiBaseItemList) {
            if (uiItem.isSelected()) {
                previouslySelectedUiItem = uiItem;
                break;
            }
            previouslySelectedUiItemPosition++;
        }

        // If the tapped row is the first selected item, it is reported as both the current and the
        // previous item, with equal positions.
        if (previouslySelectedUiItem != null) {
            LturLogger.debug(getClass().getName(), "Single selectable item selected by the user. Sending event with selected and previously selected item.");
            if (mSingleSelectionListAdapterSelectionListener != null)
                mSingleSelectionListAdapterSelectionListener.onItemClicked(currentlySelectedUiItem, adapterPosition, previouslySelectedUiItem, previouslySelectedUiItemPosition);
        } else {
            LturLogger.debug(getClass().getName(), "Single selectable item selected by the user. Sending event with selected item. No item had been selected previously.");
            if (mSingleSelectionListAdapterSelectionListener != null)
                mSingleSelectionListAdapterSelectionListener.onItemClicked(currentlySelectedUiItem, adapterPosition);
        }
    }

    public void deselectSelectedItem() {
        int selectedUiItemPosition = 0;
        for (T uiItem : mSearchUiBaseItemList) {
            if (uiItem.isSelected()) {
                uiItem.setSelected(false);
                notifyItemChanged(selectedUiItemPosition);
                break;
            }
            selectedUiItemPosition++;
        }
    }
}
