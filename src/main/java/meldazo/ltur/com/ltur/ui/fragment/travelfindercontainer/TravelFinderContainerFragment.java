/*
 * Hosts two child fragments inside a scroll view: a travel finder form and a list of recent
 * searches. Data moves between them and the current workflow. onCreateView registers this fragment
 * as the recent search child's listener and wires the find-travel button, which reads the form's
 * current model and passes it to the activity's BaseTravelFinderWorkflow. Single-model loadData
 * and refreshData calls are forwarded to the travel finder child, and the list variants throw.
 * Picking a recent search scrolls to the top, rebuilds a TravelFinderModel from the entry's query
 * parameters, stores it in the shared WorkflowContext and refreshes the form with it.
 */
package meldazo.ltur.com.ltur.ui.fragment.travelfindercontainer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import bean_manager.BeanManager;

import java.util.List;
import java.util.Map;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.fragment.recentsearch.RecentSearchFragmentListener;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.fragment.recentsearch.RecentSearchFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.TravelFinderFragment;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.queryparametermapper.QueryParameterMapperManager;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.FormData;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.FormDataInterface;
import meldazo.ltur.com.ltur.webService.apiObjects.searchHistory.SearchEntry;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;
import meldazo.ltur.com.ltur.workflow.WorkflowContext;
import meldazo.ltur.com.ltur.workflow.base.BaseTravelFinderWorkflow;

public class TravelFinderContainerFragment extends BaseObserverFragment<TravelFinderModel> implements RecentSearchFragmentListener {

    /**
     * Assigned in onCreateView before the recent search listener is registered, so
     * onSearchEntrySelected can scroll it.
     */
    private NestedScrollView mScrollView;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.travel_finder_vc_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's returned view is ignored; only the layout inflated below is returned.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_travel_finder_container, container, false);

        mScrollView = view.findViewById(R.id.travelfinder_main_layout);

        // setup recent search fragment handling
        FragmentManager fragmentManager = getChildFragmentManager();
        setupRecentSearchFragment(fragmentManager);

        setupFindTravelButton(view);

        return view;
    }

    /**
     * The recent search child is looked up by its layout id in the child fragment manager. If it
     * is not found, only an error is logged, and no selection callbacks will reach this fragment.
     */
    private void setupRecentSearchFragment(@NonNull FragmentManager fm) {
        RecentSearchFragment recentSearchFragment = (RecentSearchFragment) fm.findFragmentById(R.id.recent_search_fragment);
        if (recentSearchFragment != null) {
            recentSearchFragment.addRecentSearchFragmentListener(this);
        } else {
            LturLogger.error(getClass().getSimpleName(), "Error while adding RecentSearchFragmentListener");
        }
    }

    private void setupFindTravelButton(@NonNull View view) {
        Button button = view.findViewById(R.id.fragment_travel_finder_container_button_find_travel);
        // The model is read when the button is clicked, not when the listener is set up, so the
        // workflow receives whatever the form holds at that moment.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LturLogger.debug(TravelFinderContainerFragment.class.getSimpleName(), "\'Find travel\' button was clicked.");
                TravelFinderModel travelFinderModel = getTravelFinderFragment().getTravelFinderModel();
                handleFindTravelButtonClick(travelFinderModel);
            }
        });
    }

    /**
     * getActivity is null while the fragment is detached. In that case the click is logged and
     * dropped instead of starting a search.
     */
    private void handleFindTravelButtonClick(TravelFinderModel travelFinderModel) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            LturLogger.warning(TravelFinderContainerFragment.class.getSimpleName(), "The activity is null. It is not possible to start the search now.");
            return;
        }

        // The activity's current workflow is cast to BaseTravelFinderWorkflow, which receives the
        // model and starts the search.
        BaseTravelFinderWorkflow workflow = (BaseTravelFinderWorkflow) getCurrentWorkflow(activity);
        workflow.handleFindTravelButtonClick(travelFinderModel);
    }

    @Override
    public void refreshData(@NonNull TravelFinderModel model) {
        getTravelFinderFragment().refreshData(model);
    }

    /**
     * Only single models are supported, so an observer that delivers a list gets an
     * UnsupportedOperationException here and in loadData.
     */
    @Override
    public void refreshData(@NonNull List<TravelFinderModel> list) {
        throw new UnsupportedOperationException("The travel finder container fragment can not refresh multiple travel finder models.");
    }

    @Override
    public void loadData(@NonNull TravelFinderModel model) {
        getTravelFinderFragment().loadData(model);
    }

    @Override
    public void loadData(@NonNull List<TravelFinderModel> list) {
        throw new UnsupportedOperationException("The travel finder container fragment can not load multiple travel finder models.");
    }

    /**
     * Looked up on every call instead of cached, so it always returns the child that the child
     * fragment manager currently holds for that id.
     */
    private TravelFinderFragment getTravelFinderFragment() {
        return (TravelFinderFragment) getChildFragmentManager().findFragmentById(R.id.travel_finder_fragment);
    }

    @Override
    public void onSearchEntrySelected(@NonNull SearchEntry searchEntry) {
        LturLogger.debug(getClass().getSimpleName(), "Search entry selected: " + searchEntry.getSearchName());
        scrollViewToTop();
        TravelFinderModel travelFinderModel = convertSearchEntryToTravelFinderModel(searchEntry);
        refreshTravelFinderModel(travelFinderModel);
    }

    private void scrollViewToTop() {
        mScrollView.scrollTo(0,0);
    }

    /**
     * Converts the {@link SearchEntry} to a {@link TravelFinderModel} object
     * @param searchEntry the search entry from which the {@link TravelFinderModel} object is build
     * @return returns the {@link TravelFinderModel} object build from the search entry
     */
    @NonNull
    private TravelFinderModel convertSearchEntryToTravelFinderModel(@NonNull SearchEntry searchEntry) {
        // The entry's parameters map each key to a list of value maps. The mapper combines them
        // with the FormData to build the model.
        Map<String, List<Map<String, Object>>> queryParameterMap = searchEntry.getQueryParameterMap();
        // FormData is fetched from BeanManager through its interface and cast to the concrete
        // class the mapper takes.
        FormData formData = (FormData) BeanManager.createInstanceIfNeededForInterface(FormDataInterface.class);
        QueryParameterMapperManager queryParameterMapperManager = new QueryParameterMapperManager();
        return queryParameterMapperManager.buildTravelFinderModel(queryParameterMap, formData);
    }

    private void refreshTravelFinderModel(TravelFinderModel travelFinderModel) {
        // The model is stored in the WorkflowContext before the form is refreshed, so the context
        // and the displayed form hold the same selection.
        WorkflowContext workflowContext = BeanManager.createInstanceIfNeededForInterface(WorkflowContext.class);
        workflowContext.setTravelFinderModel(travelFinderModel);
        refreshData(travelFinderModel);
    }
}
