package meldazo.ltur.com.ltur.ui.fragment.travelFinder.airportselection;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean_manager.BeanManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.airportselection.AirportSelectionFragmentListener;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.dialog.DialogUtil;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.airportselection.state.AirportSelectionContext;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.airportselection.state.AirportSelectionState;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.airportselection.state.NoSearchAirportSelectionState;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.search.SearchViewCollapsingFocusChangeListener;
import meldazo.ltur.com.ltur.ui.scheduler.Scheduler;
import meldazo.ltur.com.ltur.ui.scheduler.SchedulerListener;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.Airport;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.DepartureAirportGroup;

/**
 * This class is to select one or several airports for a trip.
 */
public class AirportSelectionFragment extends BaseObserverFragment<Void>
        implements AirportSelectionContext {

    /**
     * The selected airports, keyed by the hash code of their airport code.
     */
    private final HashMap<Integer, Airport> mSelectedAirportMap = new HashMap<>();
    /**
     * The departure airport groups, keyed by their id, in the order they were provided.
     */
    private Map<Integer, DepartureAirportGroup> mDepartureAirportGroupMap = new LinkedHashMap<>();
    /**
     * This state is valid if a departure airport group has been selected.
     */
    @Nullable
    private DepartureAirportGroup mSelectedDepartureAirportGroup;

    private RecyclerView mRecyclerView;

    private AirportSelectionFragmentListener mAirportSelectionFragmentListener;

    private SearchView mSearchView;

    private AirportSelectionState mAirportSelectionState;

    private LocationManager mLocationManager;

    private View mBackgroundText;

    /**
     * Executed, when the toolbar is inflated.
     */
    @Override
    protected void onInflateMenu(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.airport_selection_options_menu);
        Menu menu = toolbar.getMenu();
        setupSearchMenuItem(menu);
        setupResetButtonMenuItem(menu);
    }

    private void setupSearchMenuItem(Menu menu) {
        MenuItem searchButton = menu.findItem(R.id.airport_selection_search);
        mSearchView = (SearchView) searchButton.getActionView();

        // Define scheduler, ...
        final Scheduler<String> scheduler = new Scheduler<>();
        // ... implement SchedulerListener ...
        scheduler.addSchedulerListener(new SchedulerListener<String>() {
            @Override
            public void onSchedulerFired(String schedulableResource) {
                // ...which reacts by calling the ui state to start the search
                mAirportSelectionState = mAirportSelectionState.startSearch(schedulableResource);
            }
        });

        // ... and apply it as OnQueryListener for the SearchView:
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false; // We do not affect the SearchView.
            }

            /**
             * React to changes in the search text by scheduling a search.
             */
            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change is scheduled first, so an empty or "nearby" text can cancel the
                // search just queued in the same call.
                scheduler.schedule(newText);
                String bestAirportOption = getString(R.string.airportvc_airports_nearby);
                // When the nearby-airports label is set as the query, it must not start a text
                // search. Otherwise that search could replace the state of the location search
                // that set it.
                if (newText.isEmpty() || bestAirportOption.equals(newText)) {
                    // Cancel search when text was reset or if the text for searching for location was set
                    scheduler.cancel();
                    // The state object returns its successor, so the field must always be
                    // reassigned.
                    mAirportSelectionState = mAirportSelectionState.cancelSearch();
                }
                // True marks the change as handled by this listener.
                return true;
            }
        });

        mSearchView.setOnQueryTextFocusChangeListener(
                new SearchViewCollapsingFocusChangeListener()
        );
    }

    private void setupResetButtonMenuItem(Menu menu) {
        MenuItem resetButton = menu.findItem(R.id.airport_selection_reset);
        resetButton.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                resetSelection();

                // Returning false does not consume the click, so other handlers of this item can
                // still react.
                return false;
            }
        });
    }

    /**
     * Resets all selection in UI and the selection state.
     */
    private void resetSelection() {
        // Reset airports selected in airport selection menu
        clearSelectedAirports();

        // Reset departure airport group selection and the selection state
        setSelectedDepartureAirportGroup(null);
        // A fresh state replaces whatever search state was active, so results from a running
        // search no longer drive the UI through the old state.
        mAirportSelectionState = new NoSearchAirportSelectionState(AirportSelectionFragment.this);

        // Also clear the text in the search view
        mSearchView.setQuery("", true);
        mSearchView.clearFocus();
    }

    @Override
    protected String getScreenName() {
        return "330_travelfinder_search_airport";
    }

    /**
     * Copies the list of departure airport groups into a map keyed by their id, keeping the
     * order of the list.
     */
    public void setDepartureAirportGroupList(List<DepartureAirportGroup> departureAirports) {
        // Replaces the previous contents completely. An empty list leaves no groups.
        mDepartureAirportGroupMap.clear();
        for (DepartureAirportGroup departureAirportGroup : departureAirports) {
            // If two groups share an id, the later group replaces the earlier value. The key keeps
            // the position of its first insertion, because a LinkedHashMap keeps the original
            // order when a key is re-inserted.
            mDepartureAirportGroupMap.put(departureAirportGroup.getId(), departureAirportGroup);
        }
    }

    /**
     * Sets the listener used to hand off the selected airports to the calling UI element.
     *
     * @param airportSelectionFragmentListener Listener to connect to
     */
    public void setAirportSelectionFragmentListener(
            AirportSelectionFragmentListener airportSelectionFragmentListener) {
        mAirportSelectionFragmentListener = airportSelectionFragmentListener;
    }

    // region Init view

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_airport_selection, container, false);
        setUpRecyclerView(view);
        setUpLocationSearchView(view);

        mBackgroundText = view.findViewById(R.id.travelfinder_airport_selection_default_background);

        mAirportSelectionState = new NoSearchAirportSelectionState(this);

        return view;
    }

    private void setUpRecyclerView(View view) {
        // Get recyclerView from layout
        mRecyclerView = view.findViewById(R.id.fragment_airport_selection_recycler_view);
        // Setup linear layout manager for recycler view
        RecyclerView.LayoutManager mRecyclerViewLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mRecyclerViewLayoutManager);
    }

    /**
     * Sets up an onClick listener on the location search layout to search for nearby airports,
     * when clicked.
     */
    private void setUpLocationSearchView(View rootView) {
        @Nullable View locationSearchLayout = rootView.findViewById(R.id.airport_selection_location_search_layout);
        locationSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String loadingIndicatorData = getString(R.string.loading_indicator_data_text);
                String loadingMessage = getString(R.string.loading_indicator_data_loading_text_feminine, loadingIndicatorData);
                // The progress indicator is dismissed only when the permissions are refused in the
                // result callback. Later failure paths leave it showing.
                showProgress(loadingMessage);

                String searchText = getString(R.string.airportvc_airports_nearby);
                // Enforce the search behaviour for this context:
                mSearchView.onActionViewExpanded();

                // Change query text for feedback and continue operation:
                mSearchView.setQuery(searchText, false);
                // Clear focus to hide suggestions:
                mSearchView.clearFocus();

                // Either starts the location search directly or asks for permission first. The
                // search then continues in onRequestPermissionsResult.
                requestLocationPermission();
            }
        });
    }

    /**
     * Requests location permission if needed (=> if it is not granted yet.)
     * If so, shows an alert before asking for permission. Otherwise starts the location search.
     */
    private void requestLocationPermission() {
        @Nullable
        FragmentActivity fragmentActivity = getActivity();
        // Without an attached activity nothing happens, and the progress shown by the click stays
        // visible.
        if (fragmentActivity != null) {
            if (!areLocationPermissionsGranted(fragmentActivity)) {
                DialogUtil.showDialog(fragmentActivity,
                        R.string.airportvc_location_alert_title,
                        R.string.airportvc_location_alert_text,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The request code is not checked in onRequestPermissionsResult.
                                // The result handler re-reads the current permission state
                                // instead.
                                requestPermissions(new String[]{
                                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                                Manifest.permission.ACCESS_FINE_LOCATION},
                                        1);
                            }
                        });
            } else {
                startLocationSearch(fragmentActivity);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        @Nullable
        FragmentActivity fragmentActivity = getActivity();
        // Both permissions must be granted again, whatever the grant results say. Any refusal only
        // dismisses the progress.
        if (fragmentActivity != null && areLocationPermissionsGranted(fragmentActivity)) {
            startLocationSearch(fragmentActivity);
        } else {
            dismissProgress();
        }
    }

    /**
     * Starts a search using the location from Android's location APIs.
     *
     * @param fragmentActivity Used for asking the system for the location service.
     */
    private void startLocationSearch(@NonNull FragmentActivity fragmentActivity) {
        try {
            // The location manager is looked up once and cached for later searches.
            if (mLocationManager == null) {
                mLocationManager = (LocationManager) fragmentActivity.getSystemService(Context.LOCATION_SERVICE);
                if (mLocationManager == null) {
                    return;
                }
            }

            // Only the network provider is used. Its last known fix may be null, for example when
            // no fix has been taken yet.
            Location location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                // A cached location starts the search immediately without waiting for an update.
                startLocationSearch(location);
            } else {
                LocationListener locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        startLocationSearch(location);
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onProviderDisabled(String provider) {

                    }
                };

                // Request a single location update from the network provider
                mLocationManager.requestSingleUpdate(
                        LocationManager.NETWORK_PROVIDER,
                        locationListener,
                        null);
            }

        } catch (SecurityException e) {
            // Thrown if the location permissions are missing.
            LturLogger.error(getClass().getName(), "Permissions for location access were not granted correctly.", e);
        }
    }

    /**
     * Fires a location search with the provided location.
     *
     * @param location The location to search with.
     */
    private void startLocationSearch(@NonNull Location location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();

        // The state returns its successor for the location search.
        mAirportSelectionState = mAirportSelectionState.startLocationSearch(latitude, longitude);
    }

    /**
     * Checks the state of the location permissions.
     *
     * @param fragmentActivity Used for asking the system for the permissions.
     * @return True, if the permissions were granted, false, if they have not been granted.
     */
    private boolean areLocationPermissionsGranted(@NonNull FragmentActivity fragmentActivity) {
        int coarseLocationGranted = ActivityCompat.checkSelfPermission(
                fragmentActivity, Manifest.permission.ACCESS_FINE_LOCATION);
        int fineLocationGranted = ActivityCompat.checkSelfPermission(
                fragmentActivity, Manifest.permission.ACCESS_COARSE_LOCATION);

        // Location counts as granted only if both the fine and the coarse permission are granted.
        return (coarseLocationGranted == PackageManager.PERMISSION_GRANTED)
                && (fineLocationGranted == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void changeRecyclerViewAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        // The current state decides which adapter the list shows.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public Map<Integer, DepartureAirportGroup> getDepartureAirportGroupMap() {
        // Returns the live map, so changes by the caller affect this fragment.
        return mDepartureAirportGroupMap;
    }

    // endregion

    // region Selected Airport List

    // region Setters/Updates

    public void setSelectedAirportSearchResultSet(Set<Airport> selectedAirports) {
        // Clears the map first and then toggles each airport in. A set from an empty map ends up
        // fully selected. If two entries in the set share a code hash, the second removes the
        // first.
        mSelectedAirportMap.clear();
        for (Airport newAirport : selectedAirports) {
            onAirportSelected(newAirport);
        }
    }

    /**
     * Sets the new airport for its hashCode. Deselects the airport if it was already selected
     * before, selects it otherwise.
     */
    @Override
    public void onAirportSelected(Airport selectedAirport) {
        // Airports are keyed by the hash of their code, so two airports whose codes give the same
        // hash share one slot.
        int selectedAirportId = selectedAirport.getCode().hashCode();
        // Selection toggles. put() returns the previous entry for the key, and a non-null result
        // means the airport was already selected, so it is removed again. Selecting the same
        // airport twice leaves it unselected.
        Airport oldValue = mSelectedAirportMap.put(selectedAirportId, selectedAirport);
        // Deselect airport if it was already selected
        if (oldValue != null) {
            mSelectedAirportMap.remove(selectedAirportId);
        }
    }

    /**
     * Clears the list of selected airports.
     */
    @Override
    public void clearSelectedAirports() {
        mSelectedAirportMap.clear();
    }
    // endregion

    // region Getter
    @Override
    public Map<Integer, Airport> getSelectedAirportMap() {
        // Returns the live map, not a copy.
        return mSelectedAirportMap;
    }

    @Override
    public DepartureAirportGroup getSelectedDepartureAirportGroup() {
        return mSelectedDepartureAirportGroup;
    }

    @Override
    public void setSelectedDepartureAirportGroup(@Nullable DepartureAirportGroup selectedDepartureAirportGroup) {
        mSelectedDepartureAirportGroup = selectedDepartureAirportGroup;
    }
    // endregion

    // endregion

    @Override
    public void onBackRequired() {
        onSoftwareBackActionInvoked();
    }

    /**
     * Makes the super method available through the context interface.
     *
     * @param message The message to show with the progress indicator.
     */
    @Override
    public void showProgress(@Nullable String message) {
        super.showProgress(message);
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }

    @Override
    public int getClientId() {
        SettingsManagerInterface settingsManager = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
        // Reads the client id from the current settings context on every call.
        return settingsManager.getCurrentContext().getClientId();
    }

    /**
     * Hides the recycler view and shows an alternative background to indicate, that
     * no airport search results were found.
     */
    @Override
    public void hideRecyclerView() {
        mRecyclerView.setVisibility(View.GONE);
        mBackgroundText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecyclerView() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mBackgroundText.setVisibility(View.GONE);
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        // The selection is handed to the listener before the superclass handles navigation.
        handleBackPress();
        return super.onHardwareBackActionInvoked();
    }

    @Override
    protected void onSoftwareBackActionInvoked() {
        handleBackPress();
        super.onSoftwareBackActionInvoked();
    }

    private void handleBackPress() {
        // Without a listener, going back hands off nothing.
        if (mAirportSelectionFragmentListener != null) {
            // The hand-off has a fixed priority: single airports first, then a departure group,
            // and otherwise a cleared selection. A selected group is ignored while any airport is
            // selected.
            if (!mSelectedAirportMap.isEmpty()) {
                Collection<Airport> airportSet = mSelectedAirportMap.values();
                // The values are copied into a new set so that later changes to the map do not
                // reach the listener.
                HashSet<Airport> result = new HashSet<>(airportSet);
                mAirportSelectionFragmentListener.onAirportSelected(result);
            } else if (mSelectedDepartureAirportGroup != null) {
                mAirportSelectionFragmentListener.onDepartureAirportGroupSelected(
                        mSelectedDepartureAirportGroup);
            } else {
                mAirportSelectionFragmentListener.onSelectionCleared();
            }
        }

    }

    // region Unused interface methods of BaseObserverFragment

    @Override
    public void loadData(Void object) {

    }

    @Override
    public void loadData(List<Void> objects) {

    }

    @Override
    public void refreshData(Void object) {

    }

    @Override
    public void refreshData(List<Void> objects) {

    }

    // endregion
}
