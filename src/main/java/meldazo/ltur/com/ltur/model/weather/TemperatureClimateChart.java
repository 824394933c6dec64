/*
 * Builds a temperature and rainy day chart: the base constructor sets month labels for the x axis,
 * then setupClimate, which needs a non-null Climate, sets the axis titles and up to three series,
 * each added only when its data is present.
 */
package meldazo.ltur.com.ltur.model.weather;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.constants.enums.weather.WeatherChartType;
import meldazo.ltur.com.ltur.webService.apiObjects.products.weather.Climate;

/*
 *  Chart class for TemperatureClimate
 * */
public class TemperatureClimateChart extends ChartClimate {

    public TemperatureClimateChart(Context context){
        super(context);
    }

    @Override
    public void setupClimate(Climate climate, Context context)  {
        // The left axis matches the rainy day line and the right axis the night and day
        // temperature bars.
        leftYAxeTitle = context.getString(R.string.climate_chart_rainydays);
        rightYAxeTitle = context.getString(R.string.climate_chart_temperature);
        // Series keep the order they are added here: night, day, then rain.
        List<ClimateValue> distChartValues = new ArrayList<>();


        if (climate.getNightTemperature() != null) {
            // The ARGB color, e.g. ff1d4f64, becomes #1d4f64 in ClimateValue, which drops the
            // first two hex digits.
            ClimateValue nightTemperatureDistChartValue = new ClimateValue(context.getString(R.string.climate_chart_nightTemperature), climate.getNightTemperature(), Integer.toHexString(context.getResources().getColor(R.color.weather_secondary_bar_color, null)), WeatherChartType.WeatherChartTypeBar);
            distChartValues.add(nightTemperatureDistChartValue);
        }

        if (climate.getDayTemperature() != null) {
            ClimateValue dayTemperatureDistChartValue = new ClimateValue(context.getString(R.string.climate_chart_dayTemperature), climate.getDayTemperature(), Integer.toHexString(context.getResources().getColor(R.color.weather_primary_bar_color, null)), WeatherChartType.WeatherChartTypeBar);
            distChartValues.add(dayTemperatureDistChartValue);
         }

        if (climate.getRainday() != null) {
            ClimateValue rainDayDistChartValue = new ClimateValue(context.getString(R.string.climate_chart_rainydays), climate.getRainday(), Integer.toHexString(context.getResources().getColor(R.color.colorPrimary, null)), WeatherChartType.WeatherChartTypeLine);
            distChartValues.add(rainDayDistChartValue);
        }


        // Replaces any earlier series; with no data present the list is empty.
        climateValues = distChartValues;
    }
}
