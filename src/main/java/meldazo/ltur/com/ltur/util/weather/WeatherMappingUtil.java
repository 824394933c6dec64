/*
 * Turns forecast data into display values: a formatted date, a whole-degree average temperature,
 * and a WeatherState parsed from a condition keyword. That state is then mapped to a drawable and
 * to a description string resource. Callers first run determineWeatherState on the raw keyword,
 * then pass the result to weatherImage and descriptionText. Neither of those ever fails on an
 * unmatched state: each logs and falls back to a fixed resource.
 */
package meldazo.ltur.com.ltur.util.weather;

import android.content.Context;

import java.util.Locale;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.model.weather.WeatherState;
import meldazo.ltur.com.ltur.util.date.DateUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.products.weather.ForecastDataObject;

public final class WeatherMappingUtil {

    private WeatherMappingUtil() {

    }

    /**
     * Condition keywords matched by determineWeatherState. Day and night variants, and sleet with
     * rain, share one state.
     */
    private static final String WEATHER_CLEAR_DAY = "clear-day";
    private static final String WEATHER_CLEAR_NIGHT = "clear-night";
    private static final String WEATHER_CLOUDY = "cloudy";
    private static final String WEATHER_RAIN = "rain";
    private static final String WEATHER_SNOW = "snow";
    private static final String WEATHER_SLEET = "sleet";
    private static final String WEATHER_FOG = "fog";
    private static final String WEATHER_WIND = "wind";
    private static final String WEATHER_PARTLY_CLOUDY_DAY = "partly-cloudy-day";
    private static final String WEATHER_PARTLY_CLOUDY_NIGHT = "partly-cloudy-night";

    public static String dateString(ForecastDataObject item) {
        // The item's date string is converted by DateUtil, then formatted with the
        // weekday-and-month pattern in the device's default locale.
        return DateUtil.formatDate(DateUtil.convertDateString(item.getDate()),
                                   "EEEE, d. MMMM", Locale.getDefault());
    }

    public static String degreeString(ForecastDataObject item, Context context) {
        // The average of min and max is cast to int, which truncates toward zero. For example, min
        // 3 and max 8 give 5.5, shown as 5. Min -3 and max 0 give -1.5, shown as -1.
        return ((int) ((item.getTemperatureMin() + item.getTemperatureMax()) / 2.0)) + context.getString(R.string.degree_celsius);
    }

    /**
     * A null keyword makes the String switch throw a NullPointerException. Any keyword not listed,
     * including different letter case, stays INVALID.
     */
    public static WeatherState determineWeatherState(String weather) {

        WeatherState result = WeatherState.INVALID;

        switch (weather) {

            case WEATHER_CLEAR_DAY:
            case WEATHER_CLEAR_NIGHT:
                result = WeatherState.SUNNY;
                break;
            case WEATHER_CLOUDY:
                result = WeatherState.CLOUDY;
                break;
            case WEATHER_RAIN:
            case WEATHER_SLEET:
                result = WeatherState.RAINY;
                break;
            case WEATHER_SNOW:
                result = WeatherState.SNOW;
                break;
            case WEATHER_FOG:
                result = WeatherState.FOG;
                break;
            case WEATHER_WIND:
                result = WeatherState.WINDY;
                break;
            case WEATHER_PARTLY_CLOUDY_DAY:
            case WEATHER_PARTLY_CLOUDY_NIGHT:
                result = WeatherState.SUNNY_CLOUDY;
                break;
        }

        return result;
    }

    public static int weatherImage(WeatherState weatherState) {

        // The sunny drawable doubles as the fallback, so INVALID or any unlisted state still
        // yields a usable image.
        int result = R.drawable.ic_sunny_weather;

        switch (weatherState) {

            case SUNNY:
                result = R.drawable.ic_sunny_weather;
                break;
            case CLOUDY:
                result = R.drawable.ic_cloudy_weather;
                break;
            case RAINY:
                result = R.drawable.ic_rainy_weather;
                break;
            case SNOW:
                result = R.drawable.ic_snow_weather;
                break;
            case WINDY:
                result = R.drawable.ic_windy_weather;
                break;
            case FOG:
                result = R.drawable.ic_fog_weather;
                break;
            case SUNNY_CLOUDY:
                result = R.drawable.ic_suncloudy_weather;
                break;
            default:
                // Reached for INVALID, which determineWeatherState returns for unknown keywords.
                // The result keeps the sunny default.
                LturLogger.info(WeatherMappingUtil.class.getName(), "Could not determine resource for weather state.");
                break;
        }

        return result;
    }

    public static int descriptionText(WeatherState weatherState) {

        // space_string is the fallback, returned for INVALID and any other unlisted state, so
        // there is always some text resource.
        int result = R.string.space_string;

        switch (weatherState) {

            case SUNNY:
                result = R.string.weather_string_clear;
                break;
            case SUNNY_CLOUDY:
                result = R.string.weather_string_partly_cloudy;
                break;
            case CLOUDY:
                result = R.string.weather_string_cloudy;
                break;
            case RAINY:
                result = R.string.weather_string_precipitation;
                break;
            case SNOW:
                result = R.string.weather_string_snow;
                break;
            case WINDY:
                result = R.string.weather_string_wind;
                break;
            case FOG:
                result = R.string.weather_string_foggy;
                break;
            default:
                LturLogger.info(WeatherMappingUtil.class.getName(), "Could not determine resource for weather state.");
                break;
        }

        return result;
    }
}
