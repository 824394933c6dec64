package meldazo.ltur.com.ltur.model.weather;

import java.util.List;
import java.util.Map;

import meldazo.ltur.com.ltur.constants.enums.weather.WeatherChartType;
import meldazo.ltur.com.ltur.util.weather.WeatherParsingUtil;

/*
ClimateValue stores the climate data for one row in the chart
 */
public class ClimateValue {

    private String label;
    private List<Integer> values;
    private String chartColor;
    private WeatherChartType chartType;

    /**
     * The color string must include an alpha prefix of two characters; a shorter string makes
     * substring throw.
     */
    public ClimateValue(String keyTranslated, Map<String, Integer> valuesFromJSON, String colorFromJSON, WeatherChartType chartType){

        this.label = keyTranslated;
        // Months are ordered by WeatherParsingUtil, so their positions match the x axis labels.
        this.values = WeatherParsingUtil.sortedMonthListFromMap(valuesFromJSON);

        // Transform the color to the right value, e.g "#1d4f64" and get rid of alpha
        this.chartColor= "#" + colorFromJSON.substring(2);
        this.chartType = chartType;
    }


    public String getLabel() {
        return label;
    }

    public List<Integer> getValues() {
        return values;
    }

    public String getChartColor() {
        return chartColor;
    }

    public WeatherChartType getChartType() {
        return chartType;
    }


}
