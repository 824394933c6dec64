/*
 * Lists weather conditions, with INVALID alongside the seven named states.
 */
package meldazo.ltur.com.ltur.model.weather;

public enum WeatherState {
    SUNNY, SUNNY_CLOUDY, RAINY, WINDY, SNOW, CLOUDY, FOG, INVALID
}
