package meldazo.ltur.com.ltur.model.factory.weather;

import android.content.Context;

import meldazo.ltur.com.ltur.model.weather.SunHourClimateChart;
import meldazo.ltur.com.ltur.model.weather.TemperatureClimateChart;
import meldazo.ltur.com.ltur.webService.apiObjects.products.weather.Climate;

/**
 * Builds climate charts; with a null Climate the chart still gets month labels, but its titles and
 * climate values stay null.
 */
public class WeatherChartClimateFactory {

    /**
     * Creates a SunHourClimateChart instance.
     * @param climate the Climate object
     * @param context the context
     * @return the instance of SunHourClimateChart
     */
    public static SunHourClimateChart createSunHourClimateChart(Climate climate, Context context){
         SunHourClimateChart sunHourClimateChart = new SunHourClimateChart(context);
        // Skipping setup keeps the chart usable for its x axis labels, so callers must handle null
        // getClimateValues().
        if (climate != null) {
            sunHourClimateChart.setupClimate(climate, context);
        }

        return sunHourClimateChart;
    }

    /**
     * Creates a TemperatureClimateChart instance.
     * @param climate the Climate object
     * @param context the context
     * @return the instance of TemperatureClimateChart
     */
    public static TemperatureClimateChart createTemperatureClimateChart(Climate climate, Context context){
        TemperatureClimateChart temperatureClimateChart = new TemperatureClimateChart(context);
        // Same null rule as the sun hour chart: only the labels are filled without climate data.
        if (climate != null) {
            temperatureClimateChart.setupClimate(climate, context);
        }

        return temperatureClimateChart;
    }
}
