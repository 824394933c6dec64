/*
 * Base for sort-option picker dialogs. The caller supplies the options and an optional listener.
 * When the view is created, each option becomes a list item whose text is the option's title
 * string and whose id is its ordinal; subclasses map a clicked id back to an option. Selecting an
 * option reports it to the listener, and deselecting one dismisses the dialog and reports that.
 */
package meldazo.ltur.com.ltur.ui.dialogfragment.sorting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.constants.enums.sorting.SortOption;
import meldazo.ltur.com.ltur.listener.ui.fragment.sorting.SortingSelectionDialogFragmentListener;
import meldazo.ltur.com.ltur.ui.dialogfragment.BaseSingleSelectionListDialogFragment;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SingleSelectionUiItem;
import meldazo.ltur.com.ltur.util.logging.LturLogger;

/**
 * Base class for sorting selection.
 *
 */
public abstract class SortOptionSelectionDialogFragment extends BaseSingleSelectionListDialogFragment<SortOption> {
    /**
     * Options to show. They are read only when the view is created, so they must be set before
     * that.
     */
    private List<SortOption> mProductSortOptionList = new ArrayList<>();
    private SortingSelectionDialogFragmentListener mDialogFragmentListener;

    @Override
    protected SingleSelectionUiItem convertItemToSingleSelectionUiItem(SortOption sortOption) {
        SingleSelectionUiItem singleSelectionUiItem = new SingleSelectionUiItem();
        int stringResource = sortOption.getStringTitle();
        // getResources needs the fragment attached to a context, which holds here because this
        // runs from onCreateView.
        String selectionText = getResources().getString(stringResource);
        singleSelectionUiItem.setSelectionText(selectionText);
        // The ordinal becomes the item id, so the third enum constant gets id 2, and
        // findItemById(2) must return that same constant.
        singleSelectionUiItem.setId(sortOption.ordinal());
        return singleSelectionUiItem;
    }

    public void setProductSortOptionList(List<SortOption> productSortOptionList) {
        this.mProductSortOptionList = productSortOptionList;
    }

    /**
     * This marks an item only once onCreateView has built the list items. Called earlier, the list
     * is still empty and nothing is selected.
     */
    public void setSelectedSortOption(SortOption sortOption) {
        if(sortOption == null){
            LturLogger.warning(getClass().getSimpleName(), "Trying to select a SortOption that is null.");
        }else {
            int itemId = sortOption.ordinal();
            selectItemById(itemId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title and items must be in place before the base onCreateView builds the title view
        // and adapter from them.
        setTitle(getString(R.string.sorting_title));
        convertItemListToSingleSelectionUiItemList(mProductSortOptionList.iterator());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setDialogFragmentListener(SortingSelectionDialogFragmentListener dialogFragmentListener) {
        this.mDialogFragmentListener = dialogFragmentListener;
    }

    @Override
    protected void itemDeselected(SortOption item) {
        // On deselection this is where the dialog closes, whereas on selection the base class
        // dismisses it after itemSelected returns.
        dismiss();
        if(mDialogFragmentListener != null) {
            mDialogFragmentListener.onItemDeselected(this, item);
        }
    }

    @Override
    protected void itemSelected(SortOption productSortOption) {
        // Without a listener, selecting an option only closes the dialog.
        if(mDialogFragmentListener != null) {
            mDialogFragmentListener.onItemSelected(this, productSortOption);
        }
    }
}
