package meldazo.ltur.com.ltur.constants;

/**
 * Contains constants which are relevant for the assets directory.
 */
public class AssetConstants {

    // Base path for assets files
    public static final String ASSET_BASE_PATH = "file:///android_asset/";

    // Weather data
    public static final String WEATHER_HTML_FILENAME = "weather_index.html";
}
