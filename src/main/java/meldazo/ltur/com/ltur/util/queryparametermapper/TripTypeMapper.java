/*
 * Converts each "TRIP_TYPES" entry into a TripType, taking the id from "value" and the name from
 * "name". Unlike the mappers that return early, it always sets the model's trip type set, which is
 * empty when the key is missing.
 */
package meldazo.ltur.com.ltur.util.queryparametermapper;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.FormData;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.tripTypeGroups.TripType;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;

public class TripTypeMapper implements QueryParameterMapper {

    @Override
    public TravelFinderModel mapQueryParameters(TravelFinderModel travelFinderModel, Map<String, List<Map<String, Object>>> queryParameters, FormData completeFormData) {
        List<Map<String, Object>> tripTypesToMap = queryParameters.get("TRIP_TYPES");
        travelFinderModel.setTripTypeSet(mapAllTripTypes(tripTypesToMap));
        return travelFinderModel;
    }

    private Set<TripType> mapAllTripTypes(List<Map<String, Object>> queryParameters) {
        Set<TripType> tripTypes = new HashSet<>();

        // A missing key gives an empty set, so any trip types already on the model are replaced.
        if(queryParameters == null) {
            return tripTypes;
        }

        for(Map<String, Object> tripTypeToMap : queryParameters) {
            TripType tripType = mapTripType(tripTypeToMap);
            tripTypes.add(tripType);
        }

        return tripTypes;
    }

    private TripType mapTripType(Map<String, Object> tripTypeToMap) {
        TripType tripType = new TripType();
        // "value" must be a Double and is truncated to an int, so 3.0 becomes id 3.
        tripType.setId(((Double)(tripTypeToMap).get("value")).intValue());
        tripType.setName((String) tripTypeToMap.get("name"));
        return tripType;
    }

}
