/*
 * Fills the departure side of a TravelFinderModel from the parsed query parameters, where each
 * entry is a map with "value" and "name" keys. A non-empty "FLIGHT_DEPARTURE_AIRPORT_GROUPS" list
 * takes priority: its id is looked up among the complete form data's departure airport groups.
 * Only when that list is absent or empty is a set of individual airports built from
 * "FLIGHT_DEPARTURE_AIRPORT_CODES".
 */
package meldazo.ltur.com.ltur.util.queryparametermapper;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.FormData;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.Airport;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.airport.DepartureAirportGroup;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;

public class AirportMapper implements QueryParameterMapper {

    @Override
    public TravelFinderModel mapQueryParameters(TravelFinderModel travelFinderModel, Map<String, List<Map<String, Object>>> queryParameters, FormData completeFormData) {
        List<Map<String, Object>> airportJsonMap = queryParameters.get("FLIGHT_DEPARTURE_AIRPORT_GROUPS");

        if(airportJsonMap != null && !airportJsonMap.isEmpty()) {
            // Only the first group entry is read, and its "value" must be a Double, which is
            // truncated to an int. For example, 12.0 gives id 12; any other type throws a
            // ClassCastException.
            int id = ((Double) airportJsonMap.get(0).get("value")).intValue();
            DepartureAirportGroup departureAirportGroup = findDepartureAirportGroupById(completeFormData, id);
            travelFinderModel.setDepartureAirportGroup(departureAirportGroup);
        } else {
            // In this branch the group is left unset, and in the group branch the airport set is
            // left unset.
            travelFinderModel.setAirportSet(mapAirportCodes(queryParameters));
        }

        return travelFinderModel;
    }

    /**
     * Does a linear search and returns the first group whose id matches, or null when none does,
     * so the model can end up with a null group.
     */
    private DepartureAirportGroup findDepartureAirportGroupById(FormData completeFormData, int id) {
        DepartureAirportGroup departureAirportGroup = null;

        for (DepartureAirportGroup departureAirportGroup1 : completeFormData.getDepartureAirportGroups()) {
            if(id == departureAirportGroup1.getId()) {
                departureAirportGroup = departureAirportGroup1;
                break;
            }
        }

        return departureAirportGroup;
    }

    private Set<Airport> mapAirportCodes(Map<String, List<Map<String, Object>>> queryParameters) {
        Set<Airport> airportSet = new HashSet<>();
        List<Map<String, Object>> airportCodes = queryParameters.get("FLIGHT_DEPARTURE_AIRPORT_CODES");

        // A missing code list yields an empty set rather than null.
        if(airportCodes != null) {

            for(Map<String, Object> airportCode : airportCodes) {
                Airport airport = new Airport();
                airport.setName((String) airportCode.get("name"));
                airport.setCode((String) airportCode.get("value"));
                airportSet.add(airport);
            }

        }


        return airportSet;
    }

}
