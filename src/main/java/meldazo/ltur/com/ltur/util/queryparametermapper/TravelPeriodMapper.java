/*
 * Sets the model's departure date, return date and selected duration from the query parameters. It
 * works on a TravelPeriod constructed from the form data's travel period rather than on that
 * object itself. getJsonPropertyForKey reads only the first entry under each key. The dates take
 * the "name" property, and the duration takes "value", which may arrive either as a number or as a
 * nested object holding its own "value".
 */
package meldazo.ltur.com.ltur.util.queryparametermapper;

import com.google.gson.internal.LinkedTreeMap;

import java.util.List;
import java.util.Map;

import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.FormData;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.DurationValue;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.TravelDate;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.TravelPeriod;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;

public class TravelPeriodMapper implements QueryParameterMapper {

    @Override
    public TravelFinderModel mapQueryParameters(TravelFinderModel travelFinderModel, Map<String, List<Map<String, Object>>> queryParameters, FormData completeFormData) {
        // Both TravelDate objects returned below belong to this new instance, and their default
        // dates are overwritten in place.
        TravelPeriod travelPeriod = new TravelPeriod(completeFormData.getTravelPeriod());
        travelFinderModel.setDepartureDate(mapDepartureDate(queryParameters, travelPeriod));
        travelFinderModel.setReturnDate(mapReturnDate(queryParameters, travelPeriod));
        travelFinderModel.setSelectedDurationValue(mapDurationValue(queryParameters, travelPeriod));
        return travelFinderModel;
    }

    private TravelDate mapDepartureDate(Map<String, List<Map<String, Object>>> queryParameters, TravelPeriod travelPeriod) {
        // A missing key passes null to setDefaultDate, so the default date is replaced by null
        // rather than kept.
        String departureDate = (String) getJsonPropertyForKey(queryParameters,"TRAVEL_PERIOD_DEPARTURE_DATE","name");
        TravelDate travelDate = travelPeriod.getDepartureDate();
        travelDate.setDefaultDate(departureDate);
        return travelDate;
    }

    private TravelDate mapReturnDate(Map<String, List<Map<String, Object>>> queryParameters, TravelPeriod travelPeriod) {
        String returnDate = (String) getJsonPropertyForKey(queryParameters,"TRAVEL_PERIOD_RETURN_DATE","name");
        TravelDate travelDate = travelPeriod.getReturnDate();
        travelDate.setDefaultDate(returnDate);
        return travelDate;
    }

    private DurationValue mapDurationValue(Map<String, List<Map<String, Object>>> queryParameters, TravelPeriod travelPeriod) {
        DurationValue durationValue;
        Object jsonPropertyForKey = getJsonPropertyForKey(queryParameters, "TRAVEL_PERIOD_DURATION", "value");

        // A missing key, an empty list or an absent "value" gives a null duration instead of a
        // lookup.
        if(jsonPropertyForKey != null) {
            // Stays 0 when the value has an unknown shape or is a map without "value", so duration
            // id 0 is still looked up after the error is logged.
            int durationId = 0;

            if(jsonPropertyForKey instanceof Double) {
                // A plain JSON number, for example 7.0 gives duration id 7.
                durationId = ((Double) jsonPropertyForKey).intValue();
            }else if(jsonPropertyForKey instanceof LinkedTreeMap) {
                LinkedTreeMap linkedTreeMap = (LinkedTreeMap) jsonPropertyForKey;

                if(linkedTreeMap.containsKey("value")) {
                    durationId = ((Double) linkedTreeMap.get("value")).intValue();
                }else {
                    LturLogger.error(TravelPeriodMapper.class.getSimpleName(), "The travel period duration is a LinkedTreeMap but " +
                            "does not contain the key titled value which should in turn contain the value for the duration");
                }

            } else {
                LturLogger.error(TravelPeriodMapper.class.getSimpleName(), "The travel period duration could not be cast to a " +
                        "known format that is either a Double or a LinkTreeMap");
            }

            durationValue = travelPeriod.getDuration().getDurationValue(durationId);
        } else {
            durationValue = null;
        }

        return durationValue;
    }

    /**
     * Returns the requested property of the first entry under the key, or null when the key is
     * absent, its list is empty or the property is missing.
     */
    private Object getJsonPropertyForKey(Map<String, List<Map<String, Object>>> queryParameters, String key, String property) {
        Object value = null;

        List<Map<String, Object>> mappedJson = queryParameters.get(key);

        if(mappedJson != null && !mappedJson.isEmpty()) {
            value = mappedJson.get(0).get(property);
        }

        return value;
    }
}
