/*
 * Shows a list of steppers for choosing travellers: one row for the adult count, one for the child
 * count, and one age row per child, all built from a Travellers object. Each plus or minus press
 * parses the row's current count and lets the row's click strategy apply the new value to a new
 * Travellers made from the current one. TravellersValidationUtil then checks that new object. Only
 * when both checks pass does the fragment keep it, update the row text, and add or remove the last
 * age row if the child count changed. On hardware or software back, the current Travellers is
 * handed to the listener.
 */
package meldazo.ltur.com.ltur.ui.fragment.travelFinder.travellers;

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
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.StepperListAdapterSelectionListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.travellers.TravellersFragmentListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.StepperListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.StepperListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.travellers.StepperUiMainItemViewHolderStepperListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.travellers.StepperUiSubItemViewHolderStepperListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.dialog.DialogUtil;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.model.travelfinder.travellers.StepperUiBaseItem;
import meldazo.ltur.com.ltur.ui.model.travelfinder.travellers.StepperUiMainItem;
import meldazo.ltur.com.ltur.ui.model.travelfinder.travellers.StepperUiSubItem;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Adults;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Children;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Travellers;

public class TravellersFragment extends BaseObserverFragment<Void> implements StepperListAdapterSelectionListener<StepperUiBaseItem> {
    /**
     * The adults and children rows always sit at positions 0 and 1, so age rows start at index
     * MAIN_ITEM_COUNT. CHILD_INDEX is the position of the children count row, the only row whose
     * presses add or remove age rows.
     */
    protected static final int MAIN_ITEM_COUNT = 2;
    protected static final int CHILD_INDEX = 1;

    //region members

    private TravellersFragmentListener mTravellersFragmentListener;
    /**
     * Maps each row view type id to the strategy for that row type; it is filled in
     * createAdapterOnBindViewHolderStrategyMap before the adapter is built.
     */
    private SparseArray<StepperListAdapterStrategy> mAdapterStrategyMap = new SparseArray<>();
    private StepperListAdapter<StepperUiBaseItem> mAdapter = null;
    /**
     * Rows in display order, so each list index equals its adapter position: adults, children,
     * then one age row per entry of the children's default values.
     */
    private List<StepperUiBaseItem> mAdapterUiItemBaseList = new ArrayList<>();
    /**
     * Starts as an empty Travellers. setTravellers has to be called before onCreateView for the
     * rows to show given values, since the rows are built from this field while the view is
     * created.
     */
    private Travellers mTravellers = new Travellers();

    //region lifeCycle

    public TravellersFragment() {
        super();
    }

    //endregion

    //region getter / setter

    @Override
    public String getToolbarTitle() {
        return getString(R.string.travellers_vc_title);
    }

    public void setTravellers(Travellers travellers) {
        mTravellers = travellers;
    }

    public void setTravellersFragmentListener(TravellersFragmentListener travellersFragmentListener) {
        mTravellersFragmentListener = travellersFragmentListener;
    }

    //endregion

    //endregion

    //region lifeCycle

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_travellers, container, false);

        // The map is filled first so the adapter created in setUpRecyclerView receives both
        // strategies.
        createAdapterOnBindViewHolderStrategyMap();
        setUpRecyclerView(view);

        return view;
    }

    //endregion

    private void createAdapterOnBindViewHolderStrategyMap() {
        // These instances exist only to read each item type's view type id for use as map keys.
        final int mainItemKey = new StepperUiMainItem().getViewTypeId();
        final int subItemKey = new StepperUiSubItem().getViewTypeId();

        mAdapterStrategyMap.put(mainItemKey, new StepperUiMainItemViewHolderStepperListAdapterStrategy());
        mAdapterStrategyMap.put(subItemKey, new StepperUiSubItemViewHolderStepperListAdapterStrategy());
    }

    private void setUpRecyclerView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.travelfinder_travellers_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new StepperListAdapter<>(mAdapterStrategyMap, this);

        // Rows are rebuilt from mTravellers before the adapter gets the list, so it starts with
        // one age row per child.
        convertTravellers();
        mAdapter.applySearchUiBaseItemList(mAdapterUiItemBaseList);

        recyclerView.setAdapter(mAdapter);
    }

    private void convertTravellers() {
        // Clearing first keeps a repeated call from appending a second copy of the rows.
        mAdapterUiItemBaseList.clear();

        Adults adults = mTravellers.getAdults();
        String adultTitle = getString(R.string.travellersvc_adults_title);
        StepperUiMainItem adultsStepperUiMainItem = new StepperUiMainItem(adultTitle, adults);
        mAdapterUiItemBaseList.add(adultsStepperUiMainItem);

        Children children = mTravellers.getChildren();
        String childTitle = getString(R.string.travellersvc_children_title);
        StepperUiMainItem childrenStepperUiMainItem = new StepperUiMainItem(childTitle, children);
        mAdapterUiItemBaseList.add(childrenStepperUiMainItem);

        // Upper bound of the age-row indices: with 2 children it is 4, so the loop adds rows at
        // indices 2 and 3, reading ages 0 and 1 of the list.
        int childrenCount = children.getDefaultValues().size() + MAIN_ITEM_COUNT;
        for (int index = MAIN_ITEM_COUNT; index < childrenCount; index++) {
            addNewChildElement(index);
        }
    }

    private void addNewChildElement(int index) {
        Children children = mTravellers.getChildren();

        // The label number is index minus 1, so the row at index 2 reads as child 1. The age comes
        // from the list entry at index minus MAIN_ITEM_COUNT, which must already exist in
        // mTravellers when this runs.
        String subInfoTitle = getString(R.string.travellersvc_child_age_title, index - 1);
        int progress = children.getDefaultValues().get(index - MAIN_ITEM_COUNT);

        StepperUiSubItem childStepperUiSubItem = new StepperUiSubItem(subInfoTitle, progress, children, 2);
        mAdapterUiItemBaseList.add(childStepperUiSubItem);
    }

    //region adapterListener

    @Override
    public void onItemSelected(StepperUiBaseItem item) {

    }

    @Override
    public void onPlusClicked(StepperUiBaseItem item, int position) {
        // The count shown on the row is parsed back to get the value the strategy will apply.
        int currentValue = Integer.decode(item.getStepperCountText());
        int newValue = currentValue + 1;

        // The strategy works on a new Travellers built from mTravellers, and the field is replaced
        // only after both checks pass, so a rejected step leaves the kept selection and the row
        // text unchanged.
        Travellers newTravellers = new Travellers(mTravellers);
        item.getClickStrategy().onPlusClicked(newTravellers, newValue, position);

        // Both checks run before branching. An out-of-range result is dropped with no message,
        // while an in-range result that breaks the under-two rule shows a dialog.
        boolean isTravellerObjectInRange = TravellersValidationUtil.isTravellersObjectInRange(newTravellers);
        boolean isChildrenAgeValid = TravellersValidationUtil.isChildrenAgeValid(newTravellers);

        if (isTravellerObjectInRange) {
            if (isChildrenAgeValid) {
                // Assigned before addNewChildElement below, which reads the new child's age from
                // mTravellers.
                mTravellers = newTravellers;
                item.incrementStepperCountText();

                mAdapter.notifyItemChanged(position);
                if (CHILD_INDEX == position) {
                    // The current size is the new row's position: with 3 rows, the age row is
                    // inserted at 3 and reads age index 1.
                    int newItemPosition = mAdapterUiItemBaseList.size();
                    addNewChildElement(newItemPosition);
                    mAdapter.notifyItemInserted(newItemPosition);
                }
            } else {
                DialogUtil.showDialog(getContext(), R.string.travellersvc_alertcontroller_title, R.string.travellersvc_alertcontroller_message);
            }
        }
    }

    @Override
    public void onMinusClicked(StepperUiBaseItem item, int position) {
        // Mirrors onPlusClicked with a decremented value; the same checks decide whether the
        // change is kept.
        int currentValue = Integer.decode(item.getStepperCountText());
        int newValue = currentValue - 1;

        Travellers newTravellers = new Travellers(mTravellers);
        item.getClickStrategy().onMinusClicked(newTravellers, newValue, position);

        boolean isTravellerObjectInRange = TravellersValidationUtil.isTravellersObjectInRange(newTravellers);
        boolean isChildrenAgeValid = TravellersValidationUtil.isChildrenAgeValid(newTravellers);

        if (isTravellerObjectInRange) {
            if (isChildrenAgeValid) {
                mTravellers = newTravellers;
                item.decrementStepperCountText();

                mAdapter.notifyItemChanged(position);
                if (CHILD_INDEX == position) {
                    int size = mAdapterUiItemBaseList.size();
                    // Only rows past the two main rows are removed, so the adults and children
                    // rows stay. The last row is dropped from the list and then reported to the
                    // adapter.
                    if (MAIN_ITEM_COUNT < size) {
                        mAdapterUiItemBaseList.remove(size - 1);
                        mAdapter.notifyItemRemoved(size - 1);
                    }
                }
            } else {
                DialogUtil.showDialog(getContext(), R.string.travellersvc_alertcontroller_title, R.string.travellersvc_alertcontroller_message);
            }
        }
    }

    //endregion

    //region backButtonHandling

    @Override
    public boolean onHardwareBackActionInvoked() {
        // The selection is reported to the listener before the base class handles the back action;
        // with no listener set, nothing is reported.
        handleBackPress();
        return super.onHardwareBackActionInvoked();
    }

    @Override
    protected void onSoftwareBackActionInvoked() {
        handleBackPress();
        super.onSoftwareBackActionInvoked();
    }

    private void handleBackPress() {
        if (null != mTravellersFragmentListener) {
            mTravellersFragmentListener.onTravellersSelected(this, mTravellers);
        }
    }

    //endregion

    //region overrides

    @Override
    protected String getScreenName() {
        return "360_travelfinder_number_travellers";
    }

    /**
     * No data is loaded into this fragment, since its data type is Void, so these load and refresh
     * hooks do nothing.
     */
    @Override
    public void loadData(Void data) {
    }

    @Override
    public void loadData(List<Void> data) {
    }

    @Override
    public void refreshData(Void data) {
    }

    @Override
    public void refreshData(List<Void> data) {
    }

    //endregion
}
