/*
 * Flattens a month-keyed map into a list of twelve values, ordered month1 through month12.
 */
package meldazo.ltur.com.ltur.util.weather;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WeatherParsingUtil {

    public static List<Integer> sortedMonthListFromMap(Map<String, Integer> monthMap) {

        List<Integer> result = new ArrayList<>();

        // Reading the keys in a fixed order gives a list whose index 0 is month1 and index 11 is
        // month12. A missing key adds null at its position, so the size is still twelve. A null
        // map throws.
        result.add(monthMap.get("month1"));
        result.add(monthMap.get("month2"));
        result.add(monthMap.get("month3"));
        result.add(monthMap.get("month4"));
        result.add(monthMap.get("month5"));
        result.add(monthMap.get("month6"));
        result.add(monthMap.get("month7"));
        result.add(monthMap.get("month8"));
        result.add(monthMap.get("month9"));
        result.add(monthMap.get("month10"));
        result.add(monthMap.get("month11"));
        result.add(monthMap.get("month12"));

        return result;
    }
}
