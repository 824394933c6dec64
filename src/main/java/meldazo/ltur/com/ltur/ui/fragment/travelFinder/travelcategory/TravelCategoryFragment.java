package meldazo.ltur.com.ltur.ui.fragment.travelFinder.travelcategory;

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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.travelcategory.TravelCategoryFragmentListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.ListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.selection.CheckBoxSelectionUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.selection.SectionSelectionUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.BaseSelectionUiItem;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.CheckBoxSelectionUiItem;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SectionSelectionUiItem;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.tripTypeGroups.TripType;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.tripTypeGroups.TripTypeGroup;

/**
 * Shows trip types grouped under section headers as checkboxes and returns the checked set to the
 * listener when leaving by back.
 */
public class TravelCategoryFragment extends BaseObserverFragment<Void> implements ListAdapterSelectionListener<BaseSelectionUiItem> {

    /**
     * Keys are trip type ids; an id not listed yields 0 from SparseIntArray.get, so that item gets
     * icon id 0.
     */
    private static final SparseIntArray ID_ICON_MAP = new SparseIntArray();
    static {
        ID_ICON_MAP.put(1101, R.drawable.ic_city_trip);
        ID_ICON_MAP.put(1102, R.drawable.ic_beach_trip);
        ID_ICON_MAP.put(1201, R.drawable.ic_waterlovers_trip);
        ID_ICON_MAP.put(1202, R.drawable.ic_family_trip);
        ID_ICON_MAP.put(1203, R.drawable.ic_luxury_trip);
        ID_ICON_MAP.put(1204, R.drawable.ic_romantic_trip);
        ID_ICON_MAP.put(1205, R.drawable.ic_allinclusive_trip);
        ID_ICON_MAP.put(1206, R.drawable.ic_sportive_trip);
    }


    private TravelCategoryFragmentListener mTravelCategoryFragmentListener;

    private SparseArray<ListAdapterStrategy> mAdapterStrategyMap = new SparseArray<>();
    private ListAdapter<BaseSelectionUiItem> mAdapter = null;
    private List<BaseSelectionUiItem> mAdapterUiItemBaseList = new ArrayList<>();
    private List<TripTypeGroup> mTripTypeGroupList = new ArrayList<>();
    /**
     * Keyed by trip type id so a type can be added or removed in constant time and is never held
     * twice.
     */
    private Map<Integer, TripType> mSelectedTripTypeMap = new HashMap<>();
    @Override
    public String getToolbarTitle() {
        return getString(R.string.trip_type_vc_title);
    }


    @Override
    protected void onInflateMenu(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.travel_category_options_menu);
        toolbar.getMenu().findItem(R.id.reset).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Reset clears the selection and rebuilds every item unchecked; nothing is
                // reported to the listener until back is pressed.
                mSelectedTripTypeMap.clear();
                convertTripTypeGroups();
                mAdapter.applySearchUiBaseItemList(mAdapterUiItemBaseList);
                return false;
            }
        });
    }

    /**
     * Setter to set the trip type.
     * @param tripTypeList The list of all trip type groups.
     */
    public void setTripTypeGroupList(List<TripTypeGroup> tripTypeList) {
        mTripTypeGroupList = tripTypeList;
    }

    /**
     * Setter to set the selected trip type.
     * @param tripTypeList The list of all selected trip type.
     */
    public void setSelectedTripTypeSet(Set<TripType> tripTypeList) {
        // Replaces any earlier selection; types with the same id collapse to one entry, the last
        // one given winning.
        mSelectedTripTypeMap.clear();
        for (TripType tripType : tripTypeList) {
            int id = tripType.getId();
            mSelectedTripTypeMap.put(id, tripType);
        }
    }

    /**
     * Setter to set the TravelCategoryFragmentListener!
     * @param travelCategoryFragmentListener The travel category fragment listener.
     */
    public void setTravelCategoryFragmentListener(TravelCategoryFragmentListener travelCategoryFragmentListener) {
        mTravelCategoryFragmentListener = travelCategoryFragmentListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_full_screen_list, container, false);

        // Strategies must be registered before the adapter is built, since the adapter receives
        // the map in its constructor.
        createAdapterOnBindViewHolderStrategyMap();
        setUpRecyclerView(view);

        return view;
    }

    /**
     * Method to set up the adapter strategy map.
     */
    private void createAdapterOnBindViewHolderStrategyMap() {
        // Throwaway items are created only to read their view type ids, which key the strategy
        // map.
        int viewTypeCheckBox = new CheckBoxSelectionUiItem().getViewTypeId();
        int viewTypeSection = new SectionSelectionUiItem().getViewTypeId();

        mAdapterStrategyMap.put(viewTypeCheckBox, new CheckBoxSelectionUiItemViewHolderListAdapterStrategy());
        mAdapterStrategyMap.put(viewTypeSection, new SectionSelectionUiItemViewHolderListAdapterStrategy());
    }

    /**
     * Method to set up the recycler view with the adapter.
     * @param view The parent view.
     */
    private void setUpRecyclerView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.full_screen_list_fragment_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Needs mTripTypeGroupList and mSelectedTripTypeMap set beforehand, because the checked
        // state is taken from them here.
        mAdapter = new ListAdapter<>(mAdapterStrategyMap, this);

        convertTripTypeGroups();
        mAdapter.applySearchUiBaseItemList(mAdapterUiItemBaseList);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Method used to convert the trip type groups to UI section item with UI items. Uses
     * the mTripTypeGroupList as a source to set up the mAdapterUiItemBaseList.
     */
    private void convertTripTypeGroups() {
        // Cleared first so reset and repeated calls rebuild the list instead of appending
        // duplicates.
        mAdapterUiItemBaseList.clear();

        // Order is header, then that group's types, e.g. two groups of 3 types give 8 rows.
        for (TripTypeGroup tripTypeGroup: mTripTypeGroupList) {
            SectionSelectionUiItem baseSelectionUiItem = convertTripTypeGroupToSectionSelectionUiItem(tripTypeGroup);
            mAdapterUiItemBaseList.add(baseSelectionUiItem);

            List<BaseSelectionUiItem> selectionUiItemList = convertTripTypeListToCheckBoxSelectionUiItem(tripTypeGroup);
            mAdapterUiItemBaseList.addAll(selectionUiItemList);
        }
    }

    /**
     * Converter to convert a TripTypeGroup to the section ui base item.
     * @param tripTypeGroup The trip type group to convert to a UI item.
     * @return The converted SectionSelectionUiItem.
     */
    private SectionSelectionUiItem convertTripTypeGroupToSectionSelectionUiItem(TripTypeGroup tripTypeGroup) {
        SectionSelectionUiItem sectionSelectionUiItem = new SectionSelectionUiItem();
        sectionSelectionUiItem.setId(tripTypeGroup.getId());
        sectionSelectionUiItem.setSelectionText(tripTypeGroup.getName());

        return sectionSelectionUiItem;
    }

    /**
     * Converter method to convert the TripTypeGroup to an list of UI items.
     * @param tripTypeGroup The trip type group to convert to a list of UI items.
     * @return The converted list.
     */
    private List<BaseSelectionUiItem> convertTripTypeListToCheckBoxSelectionUiItem(TripTypeGroup tripTypeGroup) {
        List<BaseSelectionUiItem> baseSelectionUiItems = new ArrayList<>();
        for (TripType tripType : tripTypeGroup.getTripTypes()) {
            CheckBoxSelectionUiItem baseSelectionUiItem = new CheckBoxSelectionUiItem();
            int id = tripType.getId();

            // Set checked, if tripType is in the mSelectedTripTypeMap
            baseSelectionUiItem.setChecked(mSelectedTripTypeMap.containsKey(id));

            // The id is used to find the corresponding trip type on selection.
            baseSelectionUiItem.setId(id);
            baseSelectionUiItem.setIconId(ID_ICON_MAP.get(id));
            baseSelectionUiItem.setSelectionText(tripType.getName());

            baseSelectionUiItems.add(baseSelectionUiItem);
        }

        return baseSelectionUiItems;
    }

    @Override
    public void onItemSelected(BaseSelectionUiItem baseSelectionUiItem) {
        // Assumes only checkbox items are delivered here; a section item would throw
        // ClassCastException.
        CheckBoxSelectionUiItem checkBoxSelectionUiItem = (CheckBoxSelectionUiItem) baseSelectionUiItem;
        boolean currentlyChecked = checkBoxSelectionUiItem.isChecked();
        checkBoxSelectionUiItem.setChecked(!currentlyChecked);

        // Redraws the whole list so the toggled checkbox shows its new state.
        mAdapter.notifyDataSetChanged();

        int id = baseSelectionUiItem.getId();
        // Remove the item in all cases from the mSelectedTripTypeMap to avoid duplications.
        mSelectedTripTypeMap.remove(id);

        // If the checkbox was not checked, we have to find the TripType it self and collect it in
        // the mSelectedTripTypeMap to present it later back to the user.
        if (!currentlyChecked) {
            // The first group containing the id wins; if no group has it, the type stays
            // deselected even though the checkbox shows checked.
            for (TripTypeGroup tripTypeGroup: mTripTypeGroupList) {
                TripType tripTypeById = findTripTypeById(tripTypeGroup, id);
                if (tripTypeById != null) {
                    mSelectedTripTypeMap.put(id, tripTypeById);
                    break;
                }
            }
        }
    }

    /**
     * Returns null when the group has no type with that id.
     */
    private TripType findTripTypeById(TripTypeGroup tripTypeGroup, int tripTypeIdToSearch) {
        TripType tripTypeToReturn = null;

        for (TripType tripType : tripTypeGroup.getTripTypes()) {
            int tripTypeId = tripType.getId();
            if (tripTypeIdToSearch == tripTypeId) {
                tripTypeToReturn = tripType;
                break;
            }
        }

        return tripTypeToReturn;
    }

    @Override
    public void loadData(Void data) {
        // NOT USED
    }

    @Override
    public void loadData(List<Void> data) {
        // NOT USED
    }

    @Override
    public void refreshData(Void data) {
        // NOT USED
    }

    @Override
    public void refreshData(List<Void> data) {
        // NOT USED
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        // Unlike the software back path, the base class runs before the listener is told.
        boolean backWasHandled = super.onHardwareBackActionInvoked();
        handleBackPress();

        return backWasHandled;
    }

    @Override
    protected void onSoftwareBackActionInvoked() {
        handleBackPress();
        super.onSoftwareBackActionInvoked();
    }

    private void handleBackPress() {
        if (mTravelCategoryFragmentListener == null) {
            LturLogger.warning(getClass().getName(), "No listener was added to the TravelCategoryFragment.");
        } else {
            // Copied into a new set so later changes to the map do not alter what the listener
            // holds.
            HashSet<TripType> tripTypeSet = new HashSet<>(mSelectedTripTypeMap.values());
            mTravelCategoryFragmentListener.onTripTypeSelected(this, tripTypeSet);
        }
    }

    @Override
    protected String getScreenName() {
        return "370_trip_type";
    }
}
