/*
 * Weather chart styles; Gson maps the JSON values bar and line to the two constants.
 */
package meldazo.ltur.com.ltur.constants.enums.weather;

import com.google.gson.annotations.SerializedName;

public enum WeatherChartType {

    @SerializedName("bar") WeatherChartTypeBar,
    @SerializedName("line") WeatherChartTypeLine

}
