/*
 * Builds small URL pieces: a map becomes a run of key=value pairs each led by a separator, and a
 * customer number can be added as a kdnr pair when the settings manager reports tracking enabled.
 * The class holds no state, and its private constructor leaves only the static methods for use.
 */
package meldazo.ltur.com.ltur.util.url;

import bean_manager.BeanManager;

import java.util.Map;

import meldazo.ltur.com.ltur.logic.settings.SettingsManager;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;

public final class UrlUtil {


    private UrlUtil() {

    }

    public static String createMatrixString(Map<String, String> map) {

        return createString(map, ";");
    }

    public static String appendCustomerNumberToUrl(String customerNumber, String url) {

        // A null customer number returns the url as given, without reading the settings.
        if (customerNumber == null) {

            return url;
        }

        SettingsManager settingsManager = (SettingsManager) BeanManager.createInstanceIfNeededForInterface(SettingsManagerInterface.class);

        StringBuilder urlBuilder = new StringBuilder(url);

        // The pair is always led by '&'. For example, 'a?x=1' with customer number 42 becomes
        // 'a?x=1&kdnr=42'. When tracking is off, the url comes back unchanged.
        if (settingsManager.isTrackingEnabled()) {

            urlBuilder.append("&");
            urlBuilder.append("kdnr");
            urlBuilder.append("=");
            urlBuilder.append(customerNumber);
        }

        return urlBuilder.toString();
    }

    private static String createString(Map<String, String> map, String separator) {

        StringBuilder stringBuilder = new StringBuilder();

        if (map != null) {

            for (String key : map.keySet()) {

                // The separator goes before every pair, not between pairs. So {a=1, b=2} with ';'
                // gives ';a=1;b=2', in the map's iteration order. A null or empty map gives an
                // empty string.
                stringBuilder.append(separator);
                stringBuilder.append(key);
                stringBuilder.append("=");
                stringBuilder.append(map.get(key));
            }
        }

        return stringBuilder.toString();
    }
}
