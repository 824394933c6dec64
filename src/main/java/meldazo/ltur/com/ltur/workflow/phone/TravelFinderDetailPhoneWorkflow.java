package meldazo.ltur.com.ltur.workflow.phone;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import meldazo.ltur.com.ltur.listener.workflow.SoftwareBackActionObserver;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.additionalsearchcriteria.AdditionalSearchCriteriaFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.airportselection.AirportSelectionFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.calendar.CalendarFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.search.SearchFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travelDuration.TravelDurationFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travelcategory.TravelCategoryFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travellers.TravellersFragment;
import meldazo.ltur.com.ltur.workflow.base.BaseWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

/**
 * Workflow managing detail fragment of 'travel finder' journey
 * <p>
 * Workflow is associated with {@link AppState#TRAVEL_FINDER_DETAIL}
 * Must be launched via {@link TravelFinderPhoneWorkflow}!
 */
public class TravelFinderDetailPhoneWorkflow extends BaseWorkflow<Void> {

    /**
     * Constructor
     *
     * @param fragmentManager Launching activity's {@link FragmentManager}
     */
    public TravelFinderDetailPhoneWorkflow(FragmentManager fragmentManager) {
        // Single pane on phones with factor 1.0. The workflow is entered from the travel finder
        // workflow for the detail state.
        super(fragmentManager, 1.0f);
    }

    /**
     * Loads fragment for searching of destinations
     *
     * @param fragment Fragment for searching of destinations
     */
    public void showSearchFragment(SearchFragment fragment) {
        // Every show method goes through the same loader, so each sub-page is pushed onto the
        // primary back stack and each back action undoes exactly one push.
        loadPrimarySubContentFragment(fragment);
    }

    /**
     * Loads fragment for airport selection
     *
     * @param fragment Fragment for airport selection
     */
    public void showAirportSelectionFragment(AirportSelectionFragment fragment) {
        loadPrimarySubContentFragment(fragment);
    }

    /**
     * Loads fragment for travel duration selection
     *
     * @param fragment Fragment for travel duration selection
     */
    public void showTravelDurationFragment(TravelDurationFragment fragment) {
        loadPrimarySubContentFragment(fragment);
    }

    /**
     * Loads fragment showing list all travellers to be considered for search
     * and offering opportunity to add travellers
     *
     * @param fragment Fragment for adding travellers to search
     */
    public void showTravellersFragment(TravellersFragment fragment) {
        loadPrimarySubContentFragment(fragment);
    }

    /**
     * Loads fragment for selection of additional criteria to be used for search
     *
     * @param fragment Fragment for additional criteria selection
     */
    public void showAdditionalSearchCriteriaFragment(AdditionalSearchCriteriaFragment fragment) {
        loadPrimarySubContentFragment(fragment);
    }

    /**
     * Loads fragment for travel category selection
     *
     * @param fragment Fragment for travel category selection
     */
    public void showTravelCategoryFragment(TravelCategoryFragment fragment) {
        loadPrimarySubContentFragment(fragment);
    }

    /**
     * Loads calendar fragment
     *
     * @param fragment Calendar fragment
     */
    public void showCalendarFragment(CalendarFragment fragment) {
        loadPrimarySubContentFragment(fragment);
    }

    private void loadPrimarySubContentFragment(BaseObserverFragment fragment) {
        // A software back pops one app state and then one fragment. This mirrors the hardware back
        // handling, so both back paths leave the state stack and the fragment stack the same
        // depth.
        mRootFragment.showPrimaryContentFragment(fragment, new SoftwareBackActionObserver() {
            @Override
            public void onSoftwareBackActionInvoked() {
                // The app state is popped before the fragment, as in the hardware back handler.
                sAppStateManager.onPopLastState();
                mRootFragment.popPrimaryBackStack();
            }
        }, true);
    }

    /**
     * The type parameter is Void, so this workflow takes no data and all four data hooks are left
     * empty on purpose.
     */
    @Override
    public void loadData(Void data) {
        // No data to load here!
    }

    @Override
    public void loadData(List<Void> data) {
        // No data to load here!
    }

    @Override
    public void refreshData(Void data) {
        // No data to refresh here!
    }

    @Override
    public void refreshData(List<Void> data) {
        // No data to refresh here!
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        // Unlike the other phone workflows, this pops the last app state directly instead of
        // restoring a previous workflow. It always reports the press as handled.
        sAppStateManager.onPopLastState();
        mRootFragment.popPrimaryBackStack();
        return true;
    }

    @Override
    protected AppState appStateForWorkflow() {
        // Ties the workflow to the detail state that the travel finder workflow enters.
        return AppState.TRAVEL_FINDER_DETAIL;
    }
}
