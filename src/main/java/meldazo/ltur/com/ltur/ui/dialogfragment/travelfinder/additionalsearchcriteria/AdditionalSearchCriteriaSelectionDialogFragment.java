/*
 * Shows one group of additional search criteria as a single-choice list dialog. Options passed to
 * setOptionList are kept for id lookup and turned into SingleSelectionUiItems that carry the
 * option name as text and the option id as key. The base class reports selection changes through
 * itemSelected and itemDeselected, and these are forwarded to the listener together with the
 * dialog itself, so the receiver can read getOptionGroupId to know which group changed.
 */
package meldazo.ltur.com.ltur.ui.dialogfragment.travelfinder.additionalsearchcriteria;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.additionalcriteriaselection.AdditionalCriteriaSelectionDialogFragmentListener;
import meldazo.ltur.com.ltur.ui.dialogfragment.BaseSingleSelectionListDialogFragment;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SingleSelectionUiItem;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.optionGroups.Option;

public class AdditionalSearchCriteriaSelectionDialogFragment extends BaseSingleSelectionListDialogFragment<Option> {

    private int mOptionGroupId;
    private List<Option> mOptionList = new ArrayList<>();
    private AdditionalCriteriaSelectionDialogFragmentListener mDialogFragmentListener;

    /**
     * The list reference is stored before conversion so that findItemById searches the same
     * options that are displayed; a null list fails at iterator().
     */
    public void setOptionList(List<Option> optionList) {
        mOptionList = optionList;
        convertItemListToSingleSelectionUiItemList(optionList.iterator());
    }

    /**
     * selectedOption must not be null because its id is read directly.
     */
    public void setSelectedOption(Option selectedOption) {
        selectItemById(selectedOption.getId());
    }

    @Override
    protected SingleSelectionUiItem convertItemToSingleSelectionUiItem(Option option) {
        // Each option maps to one item whose id equals Option.getId(), which is the same key
        // findItemById matches on.
        SingleSelectionUiItem singleSelectionUiItem = new SingleSelectionUiItem();
        singleSelectionUiItem.setSelectionText(option.getName());
        singleSelectionUiItem.setId(option.getId());
        return singleSelectionUiItem;
    }

    public int getOptionGroupId() {
        return mOptionGroupId;
    }

    public void setOptionGroupId(int optionGroupId) {
        mOptionGroupId = optionGroupId;
    }

    @Override
    protected Option findItemById(int optionId) {
        for (Option option : mOptionList) {
            if (optionId == option.getId()) {
                return option;
            }
        }
        return null;
    }

    public void setDialogFragmentListener(AdditionalCriteriaSelectionDialogFragmentListener dialogFragmentListener) {
        mDialogFragmentListener = dialogFragmentListener;
    }

    @Override
    protected void itemDeselected(Option deselectedItem) {
        if (mDialogFragmentListener != null) {
            mDialogFragmentListener.onItemDeselected(this, deselectedItem);
        }
    }

    @Override
    protected void itemSelected(Option selectedItem) {
        if (mDialogFragmentListener != null) {
            mDialogFragmentListener.onItemSelected(this, selectedItem);
        }
    }

    @Override
    protected String getScreenName() {
        // BaseFragment.onResume sends this name to the Firebase screen-change tracking.
        return "311_detail_search_options";
    }
}
