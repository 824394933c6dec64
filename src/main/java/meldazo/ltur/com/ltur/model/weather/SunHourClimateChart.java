/*
 * Builds a sunshine and water temperature chart: the base constructor sets month labels for the x
 * axis, then setupClimate, which needs a non-null Climate, fills the axis titles and up to two
 * series.
 */
package meldazo.ltur.com.ltur.model.weather;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.constants.enums.weather.WeatherChartType;
import meldazo.ltur.com.ltur.webService.apiObjects.products.weather.Climate;

/*
 *  Chart class for SunHourClimate
 * */
public class SunHourClimateChart extends ChartClimate {

    public SunHourClimateChart(Context context){
        super(context);
    }

    @Override
    public void setupClimate(Climate climate, Context context)  {
        // The left axis matches the sunshine line and the right axis the water temperature bars.
        leftYAxeTitle = context.getString(R.string.climate_chart_sunshine);
        rightYAxeTitle = context.getString(R.string.climate_chart_watertemperature);
        List<ClimateValue> distChartValues = new ArrayList<>();


        if (climate.getSunshine() != null) {
            // The resource color is passed as ARGB hex, e.g. ff1d4f64, from which ClimateValue
            // drops the first two characters to get #1d4f64.
            ClimateValue sunShineDistChartValue = new ClimateValue(context.getString(R.string.climate_chart_sunshine), climate.getSunshine(), Integer.toHexString(context.getResources().getColor(R.color.colorPrimary, null)) , WeatherChartType.WeatherChartTypeLine);
            distChartValues.add(sunShineDistChartValue);
        }

        if (climate.getWaterTemperature() != null) {
            ClimateValue waterTemperatureDistChartValue = new ClimateValue(context.getString(R.string.climate_chart_watertemperature), climate.getWaterTemperature(), Integer.toHexString(context.getResources().getColor(R.color.weather_primary_bar_color, null)) , WeatherChartType.WeatherChartTypeBar);
            distChartValues.add(waterTemperatureDistChartValue);
        }

        // Each call replaces the previous series list; if both inputs are null the list is empty.
        climateValues = distChartValues;
    }
}
