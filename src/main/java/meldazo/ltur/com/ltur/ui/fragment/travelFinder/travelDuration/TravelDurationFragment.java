package meldazo.ltur.com.ltur.ui.fragment.travelFinder.travelDuration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.travelDuration.TravelDurationAdapterListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.travelDuration.TravelDurationFragmentListener;
import meldazo.ltur.com.ltur.ui.adapter.travelFinder.TravelDurationAdapter;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.Duration;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.DurationValue;

/**
 * Picks one travel duration and hands it back to the listener only when the user navigates back;
 * selecting a row alone reports nothing outward.
 */
public class TravelDurationFragment extends BaseObserverFragment<Void> implements TravelDurationAdapterListener {

    private TravelDurationFragmentListener mTravelDurationFragmentListener;
    private Duration mDuration;
    private DurationValue mSelectedDurationValue;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.travel_duration_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View fragmentView = inflater.inflate(R.layout.fragment_travel_duration, container, false);

        RecyclerView recyclerView = fragmentView.findViewById(R.id.travel_duration_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // setDuration must be called before the view is created, otherwise mDuration is null here.
        int defaultValue = mDuration.getDefaultValue();

        // Set TravelDurationAdapter with the default value by default.
        // If a previously selected value is selected, use this one
        int selectedDurationValue = defaultValue;
        // A value chosen earlier (or in this screen before the view was recreated) overrides the
        // duration's default as the marked row.
        if (mSelectedDurationValue != null) {
            selectedDurationValue = mSelectedDurationValue.getValue();
        }
        TravelDurationAdapter travelDurationAdapter = new TravelDurationAdapter(mDuration, selectedDurationValue);
        travelDurationAdapter.setTravelDurationAdapterListener(this);
        recyclerView.setAdapter(travelDurationAdapter);

        return fragmentView;
    }

    /**
     * The duration which is suited as data source for the adapter.
     *
     * @param duration The duration for the adapter.
     */
    public void setDuration(Duration duration) {
        mDuration = duration;
    }

    /**
     * Setter to have a preselected value that has been selected before. This value will be set
     * as marked in the adapter.
     *
     * @param durationValue The previous selected DurationValue.
     */
    public void setSelectedDurationValue(DurationValue durationValue) {
        mSelectedDurationValue = durationValue;
    }

    /**
     * Setter to set the listener for the {@link TravelDurationFragment}.
     *
     * @param travelDurationFragmentListener The listener for the travel duration fragment.
     */
    public void setTravelDurationFragmentListener(TravelDurationFragmentListener travelDurationFragmentListener) {
        mTravelDurationFragmentListener = travelDurationFragmentListener;
    }

    @Override
    public void onDurationValueSelected(TravelDurationAdapter adapter, DurationValue value) {
        // Only stored; the choice is reported on back so the last tap wins.
        mSelectedDurationValue = value;
    }

    @Override
    public void loadData(Void data) {
        // NOT USED in this implementation
    }

    @Override
    public void loadData(List<Void> data) {
        // NOT USED in this implementation
    }

    @Override
    public void refreshData(Void data) {
        // NOT USED in this implementation
    }

    @Override
    public void refreshData(List<Void> data) {
        // NOT USED in this implementation
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        // The selection is reported before the base class handles back, so the listener receives
        // it while this fragment is still current.
        handleBackPress();
        return super.onHardwareBackActionInvoked();
    }

    @Override
    protected void onSoftwareBackActionInvoked() {
        handleBackPress();
        super.onSoftwareBackActionInvoked();
    }

    /**
     * With no listener set the selection is silently dropped; the value passed may be null if
     * nothing was preselected or tapped.
     */
    private void handleBackPress() {
        if (mTravelDurationFragmentListener != null) {
            mTravelDurationFragmentListener.onDurationValueSelected(this, mSelectedDurationValue);
        }
    }
}
