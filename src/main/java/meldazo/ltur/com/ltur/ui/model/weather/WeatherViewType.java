/*
 * Row types for weather lists; each type's position is its view type id.
 */
package meldazo.ltur.com.ltur.ui.model.weather;

public enum  WeatherViewType {
    FORECAST
}
