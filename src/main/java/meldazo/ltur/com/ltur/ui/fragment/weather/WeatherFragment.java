/*
 * Shows a product's weather: a label naming the region, up to two climate charts in child
 * WeatherChartFragments, and a horizontal list of forecast items. setWeatherData must be called
 * before onCreateView, because both setup methods dereference mMeteo. The sunshine and water chart
 * and the temperature and rain chart are each built, loaded into their child fragment and made
 * visible only when at least one of their climate values is present. The observer callbacks and
 * item selection do nothing, so the content comes only from setWeatherData.
 */
package meldazo.ltur.com.ltur.ui.fragment.weather;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.model.weather.SunHourClimateChart;
import meldazo.ltur.com.ltur.model.weather.TemperatureClimateChart;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.ListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.weather.WeatherUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.model.weather.WeatherUiItem;
import meldazo.ltur.com.ltur.ui.model.weather.WeatherViewType;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.products.weather.Climate;
import meldazo.ltur.com.ltur.webService.apiObjects.products.weather.ForecastDataObject;
import meldazo.ltur.com.ltur.webService.apiObjects.products.weather.Meteo;

public class WeatherFragment extends BaseObserverFragment<Product> implements ListAdapterSelectionListener<WeatherUiItem> {

    /**
     * Must be set through setWeatherData before onCreateView; setupCharts and setupRecyclerView
     * read it without a null check.
     */
    private Meteo mMeteo;
    private String mWeatherRegion;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_hotel_detail_weather, container, false);
        TextView currentLabel = view.findViewById(R.id.fragment_hotel_detail_weather_current_label);
        // Without a context the label, the charts and the forecast list are all skipped, and only
        // an error is logged.
        if (getContext() != null) {
            // The region string fills the placeholder in the current-weather label.
            currentLabel.setText(getContext().getString(R.string.productdetailpagevc_current_weather, mWeatherRegion));
            setupCharts(view, getContext());
            setupRecyclerView(view, getContext());
        } else {
            LturLogger.error(getClass().getSimpleName(), "Error while setting text for text view");
        }
        return view;
    }

    /**
     * Sets the {@link Meteo} object including all wanted data for this view again
     * @param meteo the {@link Meteo} object for the view
     */
    public void setWeatherData(@NonNull Meteo meteo, String weatherRegion) {
        mMeteo = meteo;
        mWeatherRegion = weatherRegion;
    }

    /**
     * The method to configure the {@link RecyclerView} for showing forecast weather data
     * @param view the base view including the recycler view
     * @param context the needed context
     */
    private void setupRecyclerView(@NonNull View view, @NonNull Context context) {
        RecyclerView recyclerView = view.findViewById(R.id.fragment_hotel_detail_weather_recycler_view);
        // Horizontal and not reversed, so forecast items run left to right in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        // The adapter picks a binding strategy from the map by view type, and this fragment
        // receives item selections.
        ListAdapter<WeatherUiItem> weatherUiItemAbstractListAdapter = new ListAdapter<>(createAdapterOnBindViewHolderStrategyMap(), this);
        // getForecast is dereferenced directly. A null or empty data list leaves the adapter
        // without items, but it is still attached below.
        List<ForecastDataObject> forecastList = mMeteo.getForecast().getData();
        if (forecastList != null && forecastList.size() > 0) {
            // Each forecast entry becomes one WeatherUiItem in the same order. For example, five
            // forecast days produce five items.
            List<WeatherUiItem> forecastUiList = new ArrayList<>(forecastList.size());
            for (ForecastDataObject forecastDataObject : forecastList) {
                WeatherUiItem uiItem = new WeatherUiItem(forecastDataObject, getContext());
                forecastUiList.add(uiItem);
            }
            weatherUiItemAbstractListAdapter.applySearchUiBaseItemList(forecastUiList);
        }
        recyclerView.setAdapter(weatherUiItemAbstractListAdapter);
    }

    /**
     * The method to configure the different weather charts for the climate data and shows them.
     * If there is no climate to show no chart was shown.
     * @param view the basic view including the weather charts
     * @param context the needed context
     *
     */
    private void setupCharts(@NonNull View view, @NonNull Context context) {
        // Both child chart fragments are looked up by layout id. If one is missing, an error is
        // logged, but its container is still made visible.
        WeatherChartFragment weatherClimateFragment = (WeatherChartFragment) getChildFragmentManager().findFragmentById(R.id.fragment_hotel_detail_weather_climate_fragment);
        WeatherChartFragment weatherTemperatureFragment = (WeatherChartFragment) getChildFragmentManager().findFragmentById(R.id.fragment_hotel_detail_weather_temperature_fragment);

        // With no climate data neither chart is built, and both containers keep the visibility set
        // in the layout.
        Climate climate = mMeteo.getClimate();
        if (climate != null) {
            // The sunshine chart needs either water temperature or sunshine. For example, climate
            // data with only sunshine values shows this chart and skips the temperature chart
            // unless day, night or rain values exist.
            if (climate.getWaterTemperature() != null || climate.getSunshine() != null) {
                SunHourClimateChart sunHourClimateChart = new SunHourClimateChart(context);
                sunHourClimateChart.setupClimate(mMeteo.getClimate(), context);
                if (weatherClimateFragment != null) {
                    weatherClimateFragment.loadWeatherChart(sunHourClimateChart, context.getString(R.string.productdetailpagevc_climate));
                } else {
                    LturLogger.error(getClass().getSimpleName(), "Error while loading weather chart.");
                }
                FrameLayout frameLayout = view.findViewById(R.id.fragment_hotel_detail_weather_climate_fragment_container);
                frameLayout.setVisibility(View.VISIBLE);
            }
            // Any one of day temperature, night temperature or rain days is enough to build and
            // show the temperature chart.
            if (climate.getDayTemperature() != null || climate.getNightTemperature() != null || climate.getRainday() != null) {
                TemperatureClimateChart temperatureClimateChart = new TemperatureClimateChart(context);
                temperatureClimateChart.setupClimate(mMeteo.getClimate(), context);
                if (weatherTemperatureFragment != null) {
                    weatherTemperatureFragment.loadWeatherChart(temperatureClimateChart, context.getString(R.string.productdetailpagevc_climate_temperature));
                } else {
                    LturLogger.error(getClass().getSimpleName(), "Error while loading weather chart");
                }
                FrameLayout frameLayout = view.findViewById(R.id.fragment_hotel_detail_weather_temperature_fragment_container);
                frameLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Creates a {@link SparseArray} with all needed {@link ListAdapterStrategy} for this fragment
     *
     * @return returns the generated {@link SparseArray}
     */
    @NonNull
    private SparseArray<ListAdapterStrategy> createAdapterOnBindViewHolderStrategyMap() {
        // The enum's ordinal is the key; FORECAST is the only view type registered in this map, so
        // this strategy binds the forecast items.
        int viewTypeIdentifier = WeatherViewType.FORECAST.ordinal();
        SparseArray<ListAdapterStrategy> onBindViewHolderMap = new SparseArray<>();
        onBindViewHolderMap.put(viewTypeIdentifier, new WeatherUiItemViewHolderListAdapterStrategy());

        return onBindViewHolderMap;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.productdetailpagevc_weather);
    }

    /**
     * All four observer callbacks are left empty; product updates do not change this view.
     */
    @Override
    public void refreshData(@NonNull Product product) {

    }

    @Override
    public void refreshData(@NonNull List<Product> list) {

    }

    @Override
    public void loadData(@NonNull Product product) {

    }

    @Override
    public void loadData(@NonNull List<Product> list) {

    }

    /**
     * This method does nothing.
     * @param item is the item for which this method was called.
     */
    @Override
    public void onItemSelected(@NonNull WeatherUiItem item) {
    }

}
