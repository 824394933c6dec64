/*
 * Runs the travel finder on a phone as two levels. The top level is a container fragment with a
 * burger menu, loaded into the primary pane when the workflow starts. Every picker request
 * (search, airports, duration, travellers, extra criteria, category, calendar) follows one
 * pattern. It enters the TRAVEL_FINDER_DETAIL state, casts the returned workflow to
 * TravelFinderDetailPhoneWorkflow and hands the fragment to it. That workflow then stacks the
 * picker on the same primary back stack. Hardware back pops that stack only while it holds more
 * than the container's single entry.
 */
package meldazo.ltur.com.ltur.workflow.phone;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.ui.decorator.BurgerMenuDecorator;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.additionalsearchcriteria.AdditionalSearchCriteriaFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.airportselection.AirportSelectionFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.calendar.CalendarFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.search.SearchFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travelDuration.TravelDurationFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travelcategory.TravelCategoryFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travellers.TravellersFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelfindercontainer.TravelFinderContainerFragment;
import meldazo.ltur.com.ltur.workflow.base.BaseTravelFinderWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

/**
 * Workflow responsible for managing 'travel finder' journey on phone devices.
 * <p>
 * Workflow has sub-workflow associated with {@link AppState#TRAVEL_FINDER_DETAIL}
 */
public class TravelFinderPhoneWorkflow<T> extends BaseTravelFinderWorkflow<T> {

    /**
     * Indicates initial back stack count
     */
    private static final int INITIAL_BACK_STACK_COUNT = 1;

    /**
     * Constructor
     *
     * @param fragmentManager Launching activity's {@link FragmentManager}
     */
    public TravelFinderPhoneWorkflow(FragmentManager fragmentManager) {
        // The factor given here is stored by the base class and later applied to the primary pane
        // in startWorkflow.
        super(fragmentManager, 1.0f);
    }

    @Override
    public void startWorkflow() {
        // The base start runs before any fragment is loaded, so state set up there is in place
        // when the container appears.
        super.startWorkflow();
        TravelFinderContainerFragment containerFragment = createTravelFinderContainerFragment();
        // The pane's proportional factor is set before the container is loaded, so the container
        // is laid out with the factor this workflow was built with.
        mRootFragment.setPrimaryProportionalFactor(mProportionalFactor);
        loadTravelFinderContainerFragment(containerFragment);
    }

    /**
     * Creates {@link TravelFinderContainerFragment} to be used for presentation and execution of search.
     *
     * @return Valid instance of {@link TravelFinderContainerFragment}
     */
    protected TravelFinderContainerFragment createTravelFinderContainerFragment() {
        // Protected so a subclass can supply a differently decorated container; the caller relies
        // on a non-null result.
        TravelFinderContainerFragment containerFragment = new TravelFinderContainerFragment();
        containerFragment.setMenuDecorator(new BurgerMenuDecorator());

        return containerFragment;
    }

    /**
     * Loads/presents given instance of {@link TravelFinderContainerFragment}
     *
     * @param containerFragment Instance of {@link TravelFinderContainerFragment}
     *                          to be presented
     */
    protected void loadTravelFinderContainerFragment(TravelFinderContainerFragment containerFragment) {
        // Loaded without a back button, since the container is the journey's root entry on the
        // primary back stack.
        loadPrimaryContentFragment(containerFragment);
    }

    @Override
    public void loadSearchFragment(SearchFragment searchFragment) {
        // The cast assumes TRAVEL_FINDER_DETAIL maps to TravelFinderDetailPhoneWorkflow; any other
        // type throws ClassCastException.
        TravelFinderDetailPhoneWorkflow detailWorkflow = (TravelFinderDetailPhoneWorkflow)
                enterWorkflowForState(AppState.TRAVEL_FINDER_DETAIL);
        // When no workflow is returned the picker is silently not shown, with no log, unlike the
        // rating list workflow.
        if (detailWorkflow != null) {
            detailWorkflow.showSearchFragment(searchFragment);
        }
    }

    @Override
    public void loadAirportSelectionFragment(AirportSelectionFragment selectionFragment) {
        // Same delegation as loadSearchFragment; each load method enters the detail state again on
        // every call.
        TravelFinderDetailPhoneWorkflow detailWorkflow = (TravelFinderDetailPhoneWorkflow)
                enterWorkflowForState(AppState.TRAVEL_FINDER_DETAIL);
        if (detailWorkflow != null) {
            detailWorkflow.showAirportSelectionFragment(selectionFragment);
        }
    }

    @Override
    public void loadTravelDurationFragment(TravelDurationFragment durationFragment) {
        // Same delegation as the other picker methods, here for the travel duration picker.
        TravelFinderDetailPhoneWorkflow detailWorkflow = (TravelFinderDetailPhoneWorkflow)
                enterWorkflowForState(AppState.TRAVEL_FINDER_DETAIL);
        if (detailWorkflow != null) {
            detailWorkflow.showTravelDurationFragment(durationFragment);
        }
    }

    @Override
    public void loadTravellersFragment(TravellersFragment travellersFragment) {
        // Same delegation, here for the travellers list.
        TravelFinderDetailPhoneWorkflow detailWorkflow = (TravelFinderDetailPhoneWorkflow)
                enterWorkflowForState(AppState.TRAVEL_FINDER_DETAIL);
        if (detailWorkflow != null) {
            detailWorkflow.showTravellersFragment(travellersFragment);
        }
    }

    @Override
    public void loadAdditionalSearchCriteriaFragment(AdditionalSearchCriteriaFragment additionalSearchCriteriaFragment) {
        // Same delegation, here for the additional search criteria picker.
        TravelFinderDetailPhoneWorkflow detailWorkflow = (TravelFinderDetailPhoneWorkflow)
                enterWorkflowForState(AppState.TRAVEL_FINDER_DETAIL);
        if (detailWorkflow != null) {
            detailWorkflow.showAdditionalSearchCriteriaFragment(additionalSearchCriteriaFragment);
        }
    }

    @Override
    public void loadTravelCategoryFragment(TravelCategoryFragment travelCategoryFragment) {
        // Same delegation, here for the travel category picker.
        TravelFinderDetailPhoneWorkflow detailWorkflow = (TravelFinderDetailPhoneWorkflow)
                enterWorkflowForState(AppState.TRAVEL_FINDER_DETAIL);
        if (detailWorkflow != null) {
            detailWorkflow.showTravelCategoryFragment(travelCategoryFragment);
        }
    }

    @Override
    public void loadCalendarFragment(CalendarFragment calendarFragment) {
        // Same delegation, here for the calendar picker.
        TravelFinderDetailPhoneWorkflow detailWorkflow = (TravelFinderDetailPhoneWorkflow)
                enterWorkflowForState(AppState.TRAVEL_FINDER_DETAIL);
        if (detailWorkflow != null) {
            detailWorkflow.showCalendarFragment(calendarFragment);
        }
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        // Pops only above the container's own entry. With a count of 2 (container plus one picker)
        // it pops back to 1 and reports handled. With a count of 1 it returns false, so the
        // container is never popped here and the back press is left to the caller.
        if (mRootFragment.getPrimaryBackStackCount() > INITIAL_BACK_STACK_COUNT) {
            mRootFragment.popPrimaryBackStack();
            return true;
        }
        return false;
    }
}
