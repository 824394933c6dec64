/*
 * Lists the travel finder screens a workflow must be able to show, one load method per
 * search-criteria fragment, on top of the WorkflowInterface contract. Each method takes a fragment
 * the caller has built. BaseTravelFinderWorkflow pushes every one into the primary pane with a
 * back button that pops only that pane.
 */
package meldazo.ltur.com.ltur.workflow.base;

import meldazo.ltur.com.ltur.listener.workflow.WorkflowInterface;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.additionalsearchcriteria.AdditionalSearchCriteriaFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.airportselection.AirportSelectionFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.calendar.CalendarFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.search.SearchFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travelDuration.TravelDurationFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travelcategory.TravelCategoryFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travellers.TravellersFragment;

public interface TravelFinderWorkflow<T> extends WorkflowInterface<T> {

    // ******************************************************************************
    // region Loading Fragments
    // ******************************************************************************

    void loadSearchFragment(final SearchFragment searchFragment);

    /**
     * Callers pass a ready fragment; the implementation decides only where it is shown and how
     * back behaves, not what it contains.
     */
    void loadAirportSelectionFragment(final AirportSelectionFragment airportSelectionFragment);

    void loadTravelDurationFragment(final TravelDurationFragment travelDurationFragment);

    void loadTravellersFragment(final TravellersFragment travellersFragment);

    void loadAdditionalSearchCriteriaFragment(final AdditionalSearchCriteriaFragment additionalSearchCriteriaFragment);

    void loadTravelCategoryFragment(final TravelCategoryFragment travelCategoryFragment);

    void loadCalendarFragment(final CalendarFragment calendarFragment);

    // endregion

}
