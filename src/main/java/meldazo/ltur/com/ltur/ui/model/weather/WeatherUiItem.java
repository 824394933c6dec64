/*
 * Turns one forecast entry into display values for a weather list row. The date and temperature
 * text and the int values for description and image are all computed once, in the constructor,
 * through WeatherMappingUtil. The row reports the position of its stored view type as its view
 * type id.
 */
package meldazo.ltur.com.ltur.ui.model.weather;

import android.content.Context;

import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;
import meldazo.ltur.com.ltur.util.weather.WeatherMappingUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.products.weather.ForecastDataObject;

public class WeatherUiItem implements BaseUiItemInterface {

    private WeatherViewType mWeatherViewType;
    private String mDateString;
    private String mTemperatureString;
    private int mDescriptionString;
    private int mWeatherImage;



    /**
     * Defaults the row type to FORECAST, whose id is 0.
     */
    public WeatherUiItem(ForecastDataObject forecastDataObject, Context context) {
        this(WeatherViewType.FORECAST, forecastDataObject, context);
    }

    public WeatherUiItem(WeatherViewType viewType, ForecastDataObject forecastDataObject, Context context) {
        this.mWeatherViewType = viewType;

        this.mDateString = WeatherMappingUtil.dateString(forecastDataObject);
        this.mTemperatureString = WeatherMappingUtil.degreeString(forecastDataObject, context);
        // The forecast icon is mapped to a weather state, and that state picks both the
        // description value and the image value.
        this.mDescriptionString = WeatherMappingUtil.descriptionText(WeatherMappingUtil.determineWeatherState
                (forecastDataObject.getIcon()));
        this.mWeatherImage = WeatherMappingUtil.weatherImage(WeatherMappingUtil.determineWeatherState
                (forecastDataObject.getIcon()));
    }


    @Override
    public int getViewTypeId() {
        return mWeatherViewType.ordinal();
    }

    public String getDateString() {
        return mDateString;
    }

    public String getTemperatureString() {
        return mTemperatureString;
    }

    public int getDescriptionString() {
        return mDescriptionString;
    }

    public int getWeatherImage() {
        return mWeatherImage;
    }


}
