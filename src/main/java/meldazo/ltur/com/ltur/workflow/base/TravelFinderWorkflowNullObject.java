/*
 * Stands in for a travel finder workflow when no real one is available. Each interface method only
 * logs a warning that names the method and otherwise does nothing, so callers can invoke it
 * without null checks. The state query returns null and the back action returns true.
 */
package meldazo.ltur.com.ltur.workflow.base;

import java.util.List;

import meldazo.ltur.com.ltur.ui.fragment.travelFinder.additionalsearchcriteria.AdditionalSearchCriteriaFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.airportselection.AirportSelectionFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.calendar.CalendarFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.search.SearchFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travelDuration.TravelDurationFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travelcategory.TravelCategoryFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travellers.TravellersFragment;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.workflow.state.AppState;

/**
 * T only fixes the parameter types of the refresh and load methods, so one class fits workflows of
 * any data type.
 */
public class TravelFinderWorkflowNullObject<T> implements TravelFinderWorkflow<T> {
    @Override
    public AppState getCurrentState() {
        logWarning("getCurrentState");
        // Callers receive null here and must cope with a missing state themselves.
        return null;
    }

    @Override
    public void startWorkflow() {
        logWarning("startWorkflow");
    }

    @Override
    public void loadSearchFragment(SearchFragment fragment) {
        logWarning("loadSearchFragment");
    }

    @Override
    public void loadAirportSelectionFragment(AirportSelectionFragment fragment) {
        logWarning("loadAirportSelectionFragment");
    }

    @Override
    public void loadTravelDurationFragment(TravelDurationFragment fragment) {
        logWarning("loadTravelDurationFragment");
    }

    @Override
    public void loadTravellersFragment(TravellersFragment fragment) {
        logWarning("loadTravellersFragment");
    }

    @Override
    public void loadAdditionalSearchCriteriaFragment(AdditionalSearchCriteriaFragment fragment) {
        logWarning("loadAdditionalSearchCriteriaFragment");
    }

    @Override
    public void loadTravelCategoryFragment(TravelCategoryFragment fragment) {
        logWarning("loadTravelCategoryFragment");
    }

    @Override
    public void loadCalendarFragment(CalendarFragment fragment) {
        logWarning("loadCalendarFragment");
    }

    @Override
    public void refreshData(T object) {
        logWarning("refreshData(T object)");
    }

    @Override
    public void refreshData(List<T> object) {
        logWarning("refreshData(List<T> object");
    }

    @Override
    public void loadData(T object) {
        logWarning("loadData(T object");
    }

    @Override
    public void loadData(List<T> object) {
        logWarning("loadData(List<T> object");
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        logWarning("onHardwareBackActionInvoked");
        // If this object answers during the back-action loop in
        // DestinationListWorkflow.onFlowRootProductGroupFetched, this true keeps a new list
        // workflow set to be started.
        return true;
    }

    /**
     * Logs under the simple class name. For example, "startWorkflow" becomes
     * "TravelFinderWorkflow.startWorkflow called on null object".
     */
    private void logWarning(String methodName) {
        LturLogger.warning(getClass().getSimpleName(), "TravelFinderWorkflow." + methodName + " called on null object");
    }
}
