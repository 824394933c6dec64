/*
 * Shows option groups as rows in a recycler view and lets the user pick one option per group or,
 * for group id 1900, a rating. Callers hand in the current selection with
 * setSelectedOptionGroupList, then the groups with setOptionGroupList, which turns each group into
 * a row item; onCreateView then hands those items to the adapter. Tapping a row opens a selection
 * dialog, and the dialog's result or a rating change replaces that group's entry in the selected
 * list with a copy holding the single chosen option. The rows are then rebuilt from the lists, and
 * a back press passes the selected list to the listener.
 */
package meldazo.ltur.com.ltur.ui.fragment.travelFinder.additionalsearchcriteria;

import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.RatingListAdapterListener;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.RatingListAdapterSelectionListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.additionalcriteriaselection.AdditionalCriteriaSelectionDialogFragmentListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.additionalcriteriaselection.AdditionalSearchCriteriaFragmentListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.RatingListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.BaseListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.selection.RatingSelectionUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.selection.SimpleRatingSelectionUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.dialogfragment.travelfinder.additionalsearchcriteria.AdditionalSearchCriteriaSelectionDialogFragment;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.BaseSelectionUiItem;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.RatingSelectionUiItem;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SimpleSelectionUiItem;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.optionGroups.Option;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.optionGroups.OptionGroup;

/**
 * Class to display additional search criteria.
 */
public class AdditionalSearchCriteriaFragment extends BaseObserverFragment<Void>
        implements RatingListAdapterSelectionListener<BaseSelectionUiItem>, AdditionalCriteriaSelectionDialogFragmentListener {

    /**
     * Adapter strategies mapped by view type id.
     */
    private SparseArray<BaseListAdapterStrategy<RatingListAdapterListener>> mAdapterStrategyMap = new SparseArray<>();

    /**
     * The adapter for the recycler view.
     */
    private RatingListAdapter<BaseSelectionUiItem> mAdapter = null;

    /**
     * The items to be shown.
     */
    private List<BaseSelectionUiItem> mAdapterUiItemList = new ArrayList<>();

    /**
     * The option group list.
     */
    private List<OptionGroup> mOptionGroupList = new ArrayList<>();

    /**
     * The option group list currently selected.
     */
    private List<OptionGroup> mSelectedOptionGroupList = new ArrayList<>();

    /**
     * A listener to be notified when criteria were selected.
     */
    private AdditionalSearchCriteriaFragmentListener mAdditionalSearchCriteriaFragmentListener;

    /**
     * Mapping between ids (e.g. - 1200 for hotel star category) and icons.
     */
    private static final SparseIntArray ID_ICON_MAP = new SparseIntArray();

    /**
     * The inital rating for holiday check criterion.
     */
    private static final float HOLIDAY_CHECK_INITIAL_RATING = 1.0f;

    /*
     * Perfoms initialization.
     */
    static {
        // Keys are option group ids. A group id missing from this map makes SparseIntArray.get
        // return 0, so its row gets icon id 0.
        ID_ICON_MAP.put(1100, R.drawable.ic_situation);
        ID_ICON_MAP.put(1200, R.drawable.ic_hotel_category);
        ID_ICON_MAP.put(1300, R.drawable.ic_bed);
        ID_ICON_MAP.put(1400, R.drawable.ic_restaurant);
        ID_ICON_MAP.put(1500, R.drawable.ic_family_trip);
        ID_ICON_MAP.put(1600, R.drawable.ic_attributes);
        ID_ICON_MAP.put(1700, R.drawable.ic_sport);
        ID_ICON_MAP.put(1800, R.drawable.ic_recommendation);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getToolbarTitle() {
        return getString(R.string.search_criteria_vc_title);
    }

    /**
     * Sets the list of option groups to be selected.
     *
     * @param optionGroupList The list.
     */
    public void setOptionGroupList(List<OptionGroup> optionGroupList) {
        // The list is kept, not copied, and later rebuilds iterate it again. New row items are
        // appended to mAdapterUiItemList without clearing it first, so every rebuild path clears
        // that list before calling here.
        mOptionGroupList = optionGroupList;
        for (OptionGroup optionGroup : mOptionGroupList) {
            final int optionGroupId = optionGroup.getId();

            // Id 1900 is the same id as HOLIDAY_CHECK_ID in calculateSelectedRatingValue; only
            // this group becomes a rating row, and every other id becomes a simple row.
            if (optionGroupId == 1900) {
                RatingSelectionUiItem ratingSelectionUiItem = new RatingSelectionUiItem();

                // The rating is read from mSelectedOptionGroupList, so setSelectedOptionGroupList
                // must be called before this method or the row starts at the initial rating.
                ratingSelectionUiItem.setRatingValue(calculateSelectedRatingValue());
                ratingSelectionUiItem.setId(optionGroupId);
                ratingSelectionUiItem.setSelectionText(optionGroup.getName());

                mAdapterUiItemList.add(ratingSelectionUiItem);
            } else {
                SimpleSelectionUiItem simpleSelectionUiItem = new SimpleSelectionUiItem();

                simpleSelectionUiItem.setId(optionGroupId);
                simpleSelectionUiItem.setIconId(ID_ICON_MAP.get(optionGroupId));
                simpleSelectionUiItem.setSelectionText(optionGroup.getName());

                // The detail text stays unset when the group has no selected entry. Each change
                // path removes a group's old entry before adding a new one, so at most one entry
                // per id is found here.
                for (OptionGroup selectedOptionGroup : mSelectedOptionGroupList) {
                    if (selectedOptionGroup.getId() == optionGroupId) {
                        List<Option> options = selectedOptionGroup.getOptions();

                        // There is always one option
                        simpleSelectionUiItem.setSelectionDetailText(options.get(0).getName());
                    }
                }

                mAdapterUiItemList.add(simpleSelectionUiItem);
            }
        }
    }

    /**
     * Returns the selected rating of the holiday check group, or the initial rating if none is selected.
     *
     * @return The selected or initial rating.
     */
    private float calculateSelectedRatingValue() {
        // Must equal the id tested in setOptionGroupList, or the rating row would always show the
        // initial rating.
        final int HOLIDAY_CHECK_ID = 1900;
        for (OptionGroup optionGroup : mSelectedOptionGroupList) {
            if (HOLIDAY_CHECK_ID == optionGroup.getId()) {
                // There is always one option
                Float selectedFloatValue = optionGroup.getOptions().get(0).getQueryParams().getFloatValue();

                // A selected 1900 group whose option has float value 4.0 yields 4.0; a null value,
                // or no selected 1900 group at all, falls through to 1.0.
                if (selectedFloatValue != null) {
                    return selectedFloatValue;
                } else {
                    break;
                }
            }
        }
        return HOLIDAY_CHECK_INITIAL_RATING;
    }

    /**
     * Sets the list of the currently selected option groups.
     *
     * @param selectedOptionGroupList The currently selected option groups.
     */
    public void setSelectedOptionGroupList(List<OptionGroup> selectedOptionGroupList) {
        // The list object itself is kept, so the in-place clear and add calls in this class also
        // change the list the caller passed in, and the same object is handed back on back press.
        mSelectedOptionGroupList = selectedOptionGroupList;
    }

    /**
     * Sets the listener that is notified when criteria were selected.
     *
     * @param additionalSearchCriteriaFragmentListener The listener.
     */
    public void setAdditionalSearchCriteriaFragmentListener(AdditionalSearchCriteriaFragmentListener
            additionalSearchCriteriaFragmentListener) {
        mAdditionalSearchCriteriaFragmentListener = additionalSearchCriteriaFragmentListener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_full_screen_list, container, false);
        // The strategy map must be filled before setUpRecyclerView builds the adapter from it.
        createAdapterOnBindViewHolderStrategyMap();

        setUpRecyclerView(view);
        return view;
    }

    /**
     * Initializes strategy map according to UI_TYPE_ID.
     */
    private void createAdapterOnBindViewHolderStrategyMap() {
        // View type ids are read from new, empty items so the map keys match the getViewTypeId
        // values of the items in mAdapterUiItemList.
        final int SIMPLE_UI_TYPE_ID = new SimpleSelectionUiItem().getViewTypeId();
        final int RATING_UI_TYPE_ID = new RatingSelectionUiItem().getViewTypeId();

        mAdapterStrategyMap.put(SIMPLE_UI_TYPE_ID, new SimpleRatingSelectionUiItemViewHolderListAdapterStrategy());
        mAdapterStrategyMap.put(RATING_UI_TYPE_ID, new RatingSelectionUiItemViewHolderListAdapterStrategy());
    }

    /**
     * Initializes the recycler view.
     *
     * @param view The view.
     */
    private void setUpRecyclerView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.full_screen_list_fragment_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passing this fragment as the listener routes row taps to
        // onItemSelected(BaseSelectionUiItem) and rating changes to onRatingSelected.
        mAdapter = new RatingListAdapter<>(mAdapterStrategyMap, this);

        // Later changes do not create a new adapter; they clear and refill mAdapterUiItemList and
        // then call notifyDataSetChanged on this adapter.
        mAdapter.applySearchUiBaseItemList(mAdapterUiItemList);

        recyclerView.setAdapter(mAdapter);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onInflateMenu(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.travel_category_options_menu);
        toolbar.getMenu().findItem(R.id.reset).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Reset drops every selection in place and rebuilds the rows, so simple rows lose
                // their detail text and the rating row falls back to 1.0.
                mSelectedOptionGroupList.clear();
                mAdapterUiItemList.clear();
                setOptionGroupList(mOptionGroupList);
                mAdapter.notifyDataSetChanged();
                return false;
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onItemSelected(BaseSelectionUiItem baseSelectionUiItem) {
        // The tapped group's options are copied into a new list; if no group has the item's id,
        // the dialog gets an empty list.
        List<Option> optionList = new ArrayList<>();
        int itemId = baseSelectionUiItem.getId();

        for (OptionGroup optionGroup : mOptionGroupList) {
            if (itemId == optionGroup.getId()) {
                optionList.addAll(optionGroup.getOptions());
                break;
            }
        }

        AdditionalSearchCriteriaSelectionDialogFragment selectionDialogFragment = new
                AdditionalSearchCriteriaSelectionDialogFragment();

        selectionDialogFragment.setOptionList(optionList);

        // Preselects the current choice in the dialog; get(0) is enough because
        // selectOptionInGroup stores exactly one option per selected group.
        for (OptionGroup optionGroup : mSelectedOptionGroupList) {
            if (itemId == optionGroup.getId()) {
                // There is always one option
                selectionDialogFragment.setSelectedOption(optionGroup.getOptions().get(0));
                break;
            }
        }

        selectionDialogFragment.setDialogFragmentListener(this);
        // The dialog carries the group id so its result callbacks can find the group again through
        // getOptionGroupId.
        selectionDialogFragment.setOptionGroupId(itemId);
        selectionDialogFragment.setTitle(baseSelectionUiItem.getSelectionText());

        // The parent fragment manager is only used while the fragment is added; otherwise the tap
        // is logged and no dialog is shown.
        if (isAdded()) {
            selectionDialogFragment.show(getParentFragmentManager(), selectionDialogFragment
                    .getClass().getName());
        } else {
            LturLogger.error(getClass().getName(), "Click could not be handled since the fragment manager is null.");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onItemSelected(AdditionalSearchCriteriaSelectionDialogFragment additionalSearchCriteriaSelectionDialogFragment,
                               Option option) {
        // A result whose group id matches no group leaves the selection unchanged, but the rows
        // are still rebuilt below.
        final int optionGroupId = additionalSearchCriteriaSelectionDialogFragment.getOptionGroupId();
        for (OptionGroup optionGroup : mOptionGroupList) {
            if (optionGroupId == optionGroup.getId()) {
                // Replaces any previous selection of this group.
                removeSelectedOptionGroupById(optionGroupId);
                selectOptionInGroup(option, optionGroup);
                break;
            }
        }

        // Rebuilding the whole item list is what puts the new option name into the group's detail
        // text.
        mAdapterUiItemList.clear();
        setOptionGroupList(mOptionGroupList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Selects the passed option inside the option group.
     *
     * @param option      The selected option.
     * @param optionGroup The option group.
     */
    private void selectOptionInGroup(Option option, OptionGroup optionGroup) {
        // The selected entry is a copy of the group whose options are replaced by a one-element
        // list holding the chosen option. That is why every get(0) in this class reads the
        // selection.
        OptionGroup selectedOptionGroup = new OptionGroup(optionGroup);

        ArrayList<Option> selectedOptionList = new ArrayList<>();
        selectedOptionList.add(option);
        selectedOptionGroup.setOptions(selectedOptionList);

        mSelectedOptionGroupList.add(selectedOptionGroup);
    }

    /**
     * Removes the option group by the passed option group id from the selected options.
     *
     * @param optionGroupIdToRemove The id of the option group to remove.
     */
    private void removeSelectedOptionGroupById(int optionGroupIdToRemove) {
        // Removal goes through the iterator so the list can shrink while it is walked; every entry
        // with the id is removed, not just the first.
        Iterator<OptionGroup> optionGroupIterator = mSelectedOptionGroupList.iterator();
        while (optionGroupIterator.hasNext()) {
            OptionGroup selectedOptionGroup = optionGroupIterator.next();

            if (optionGroupIdToRemove == selectedOptionGroup.getId()) {
                optionGroupIterator.remove();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onItemDeselected(AdditionalSearchCriteriaSelectionDialogFragment additionalSearchCriteriaSelectionDialogFragment,
                                 Option option) {
        // The selection is removed and the item list is rebuilt so the detail text of the group
        // is cleared.
        removeSelectedOptionGroupById(additionalSearchCriteriaSelectionDialogFragment.getOptionGroupId());
        mAdapterUiItemList.clear();
        setOptionGroupList(mOptionGroupList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onRatingSelected(RatingSelectionUiItem ratingSelectionUiItem, int selectionUiItemPosition,
                                 float selectedRating) {
        // The rating item is updated in place and only its row is refreshed, unlike the dialog
        // paths, which rebuild every row.
        ratingSelectionUiItem.setRatingValue(selectedRating);

        // Refreshes the changed rating item
        mAdapter.notifyItemChanged(selectionUiItemPosition);

        int itemId = ratingSelectionUiItem.getId();
        for (OptionGroup optionGroup : mOptionGroupList) {
            if (itemId == optionGroup.getId()) {
                // The old entry is removed even if no option matches the new rating, in which case
                // the group ends up with no selection.
                removeSelectedOptionGroupById(itemId);
                selectRatingOption(selectedRating, optionGroup);
                break;
            }
        }
    }

    /**
     * Selects the rating according to the selected rating value in the given option group.
     *
     * @param selectedRating The selected rating value.
     * @param optionGroup    The option group.
     */
    private void selectRatingOption(float selectedRating, OptionGroup optionGroup) {
        List<Option> options = optionGroup.getOptions();
        for (Option option : options) {
            Float ratingValue = option.getQueryParams().getFloatValue();

            // The comparison is exact float equality after unboxing. A rating of 3.0 selects an
            // option whose float value is 3.0, while 3.5 with no option of that value selects
            // nothing.
            if (ratingValue != null && selectedRating == ratingValue) {
                selectOptionInGroup(option, optionGroup);
                break;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onHardwareBackActionInvoked() {
        // The selection is reported before the superclass handles the back action.
        handleBackPress();
        return super.onHardwareBackActionInvoked();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onSoftwareBackActionInvoked() {
        handleBackPress();
        super.onSoftwareBackActionInvoked();
    }

    /**
     * Handles a press to the back button.
     */
    private void handleBackPress() {
        // Without a listener the selection made here is not passed on anywhere.
        if (mAdditionalSearchCriteriaFragmentListener != null) {
            mAdditionalSearchCriteriaFragmentListener.onOptionGroupsSelected(this, mSelectedOptionGroupList);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getScreenName() {
        return "310_detail_search";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void loadData(Void object) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void refreshData(Void object) {

    }

    /**
     * Like the Void overloads above, the list overloads do nothing; this fragment's rows come only
     * from the setters, not from loaded data.
     */
    @Override
    public void loadData(List<Void> object) {

    }

    @Override
    public void refreshData(List<Void> object) {

    }
}
