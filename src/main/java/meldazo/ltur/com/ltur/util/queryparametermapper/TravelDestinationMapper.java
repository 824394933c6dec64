/*
 * Converts each "HOTEL_CODES" entry into a SearchResultObject typed as a hotel and stores the set
 * as the model's search result objects. The title comes from "name" and the identifier from
 * "value". The subtitle comes from an optional "attributes" map, read under the string form of the
 * hotel type's superior destination type.
 */
package meldazo.ltur.com.ltur.util.queryparametermapper;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.FormData;
import meldazo.ltur.com.ltur.webService.apiObjects.search.DestinationType;
import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResultObject;
import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResultObjectInterface;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;

public class TravelDestinationMapper implements QueryParameterMapper {

    @Override
    public TravelFinderModel mapQueryParameters(TravelFinderModel travelFinderModel, Map<String, List<Map<String, Object>>> queryParameters, FormData completeFormData) {

        List<Map<String, Object>> hotelCodes = queryParameters.get("HOTEL_CODES");

        // An absent key leaves any search result objects already on the model unchanged.
        if(hotelCodes == null) {
            return travelFinderModel;
        }

        Set<SearchResultObjectInterface> searchResultObjects = new HashSet<>();

        for (Map<String, Object> hotelCodeAsMap : hotelCodes) {
            SearchResultObject searchResultObject = mapSearchResultObject(hotelCodeAsMap);
            searchResultObjects.add(searchResultObject);
        }

        travelFinderModel.setSearchResultObjectSet(searchResultObjects);
        return travelFinderModel;
    }

    private SearchResultObject mapSearchResultObject(Map<String, Object> hotelCodeAsMap) {
        SearchResultObject searchResultObject = new SearchResultObject();
        searchResultObject.setDestinationType(DestinationType.HOTEL);
        DestinationType type = DestinationType.HOTEL.getSuperiorDestinationType();
        Map<String, String> attributes = (Map<String, String>) hotelCodeAsMap.get("attributes");
        // With no attributes map the subtitle is an empty string, while a map lacking the superior
        // type's key gives null.
        String destinationSubTitle = attributes != null ? attributes.get(type.getStringRepresentation()) : "";
        searchResultObject.setDestinationSubTitle(destinationSubTitle);
        searchResultObject.setDestinationTitle((String) hotelCodeAsMap.get("name"));
        searchResultObject.setIdentifier(((Double) hotelCodeAsMap.get("value")).intValue());
        // Records the query parameter key the object came from, alongside its hotel type.
        searchResultObject.setDestinationKey("HOTEL_CODES");
        return searchResultObject;
    }
}
