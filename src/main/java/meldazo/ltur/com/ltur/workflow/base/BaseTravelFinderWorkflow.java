/*
 * Drives the travel finder screens: each search-criteria fragment is pushed into the primary pane
 * of the split view with a back button that only pops that pane, leaving the app state as it is. A
 * find-travel click hands the model to a new FlowZeroRequestHelper with this workflow as listener.
 * The helper's results come back through onFlowRootProductGroupFetched or onFlowRootProductFetched
 * and are passed to BaseWorkflow, which enters the destination list or product detail workflow.
 * Pushed data is ignored.
 */
package meldazo.ltur.com.ltur.workflow.base;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import meldazo.ltur.com.ltur.listener.workflow.FlowZeroRequestHelperListener;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.additionalsearchcriteria.AdditionalSearchCriteriaFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.airportselection.AirportSelectionFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.calendar.CalendarFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.search.SearchFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travelDuration.TravelDurationFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travelcategory.TravelCategoryFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travellers.TravellersFragment;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProduct;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;
import meldazo.ltur.com.ltur.workflow.state.AppState;

public abstract class BaseTravelFinderWorkflow<T> extends BaseWorkflow<T> implements TravelFinderWorkflow<T>, FlowZeroRequestHelperListener {

    // ******************************************************************************
    // region Constructor
    // ******************************************************************************

    public BaseTravelFinderWorkflow(final FragmentManager fragmentManager, final float proportionalFactor) {
        super(fragmentManager, proportionalFactor);
    }

    // endregion

    // ******************************************************************************
    // region WorkflowInterface Implementation
    // ******************************************************************************

    @Override
    public void loadData(final T data) {
        //intentionally empty
    }

    /**
     * The four data callbacks of WorkflowInterface do nothing here, so data handed to a travel
     * finder workflow this way is dropped.
     */
    @Override
    public void loadData(final List<T> data) {
        //intentionally empty
    }

    @Override
    public void refreshData(final T data) {
        //intentionally empty
    }

    @Override
    public void refreshData(final List<T> data) {
        //intentionally empty
    }

    // endregion

    // ******************************************************************************
    // region TravelFinderWorkflow Interface Implementation
    // ******************************************************************************

    public void handleFindTravelButtonClick(final TravelFinderModel travelFinderModel) {
        // A new helper is made per click and keeps the model passed in. The request runs against
        // mRootFragment, whose context and progress indicator the helper uses. Results arrive
        // later through the listener methods below, not as a return value.
        FlowZeroRequestHelper requestHelper = new FlowZeroRequestHelper(travelFinderModel, this);
        requestHelper.requestFlowZero(mRootFragment);
    }

    @Override
    public void loadSearchFragment(final SearchFragment searchFragment) {
        // All seven load methods use the plain back button: pressing it only pops the primary back
        // stack and does not restore a previous app state, as none of these screens enters a state
        // of its own.
        loadPrimaryContentFragmentWithBackButton(searchFragment);
    }

    @Override
    public void loadAirportSelectionFragment(final AirportSelectionFragment airportSelectionFragment) {
        loadPrimaryContentFragmentWithBackButton(airportSelectionFragment);
    }

    @Override
    public void loadTravelDurationFragment(final TravelDurationFragment travelDurationFragment) {
        loadPrimaryContentFragmentWithBackButton(travelDurationFragment);
    }

    @Override
    public void loadTravellersFragment(final TravellersFragment travellersFragment) {
        loadPrimaryContentFragmentWithBackButton(travellersFragment);
    }

    @Override
    public void loadAdditionalSearchCriteriaFragment(final AdditionalSearchCriteriaFragment additionalSearchCriteriaFragment) {
        loadPrimaryContentFragmentWithBackButton(additionalSearchCriteriaFragment);
    }

    @Override
    public void loadTravelCategoryFragment(final TravelCategoryFragment travelCategoryFragment) {
        loadPrimaryContentFragmentWithBackButton(travelCategoryFragment);
    }

    @Override
    public void loadCalendarFragment(final CalendarFragment calendarFragment) {
        loadPrimaryContentFragmentWithBackButton(calendarFragment);
    }

    // endregion

    // ******************************************************************************
    // region Overridden Methods
    // ******************************************************************************

    @Override
    protected AppState appStateForWorkflow() {
        // startWorkflow passes this state to the app state manager, together with the current
        // WorkflowContext and the split factor.
        return AppState.TRAVEL_FINDER;
    }

    // endregion

    // ******************************************************************************
    // region FlowZeroRequestHelperListener Implementation
    // ******************************************************************************

    @Override
    public void onFlowRootProductGroupFetched(final FlowRootProductGroup productGroup) {
        // From FlowZeroRequestHelper this comes only when flow 0 returned a non-empty group and
        // flow 4 was not needed; BaseWorkflow then starts the destination list workflow and loads
        // the group into it.
        handleFetchedFlowRootProductGroup(productGroup);
    }

    @Override
    public void onFlowRootProductFetched(final FlowRootProduct flowRootProduct) {
        // Receives the flow 4 result unchecked; BaseWorkflow starts the product detail workflow
        // only if the product list holds at least one product.
        handleFetchedFlowRootProduct(flowRootProduct);
    }

    // endregion

}
