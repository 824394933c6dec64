/*
 * Builds the model's traveller selection from a new Travellers constructed from the form data's
 * travellers. The default adult count and the child ages are then overridden from the query
 * parameters, adults first and then children. Each step receives and returns the same instance,
 * and keys that are absent keep the form data's defaults.
 */
package meldazo.ltur.com.ltur.util.queryparametermapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.FormData;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Adults;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Children;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Travellers;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;

public class TravellersMapper implements QueryParameterMapper {

    @Override
    public TravelFinderModel mapQueryParameters(TravelFinderModel travelFinderModel, Map<String, List<Map<String, Object>>> queryParameters, FormData completeFormData) {
        Travellers travellers = completeFormData.getTravellers();
        // The steps below modify this new instance instead of the Travellers object held by the
        // form data.
        travellers = new Travellers(travellers);
        travellers = mapAdults(queryParameters, travellers);
        travellers = mapChildren(queryParameters, travellers);
        travelFinderModel.setTravellers(travellers);
        return travelFinderModel;
    }

    private Travellers mapAdults(Map<String, List<Map<String, Object>>> queryParameters, Travellers travellers) {
        List<Map<String, Object>> adultsAsJsonString = queryParameters.get("TRAVELLERS_ADULTS");

        // Only the first "TRAVELLERS_ADULTS" entry counts, for example a value of 2.0 sets the
        // default to 2. An empty list leaves the default unchanged.
        if(adultsAsJsonString != null && !adultsAsJsonString.isEmpty()) {
            Adults adults = travellers.getAdults();
            Map<String, Object> adultCountAsJsonString = adultsAsJsonString.get(0);
            int adultCount = ((Double) adultCountAsJsonString.get("value")).intValue();
            adults.setDefaultValue(adultCount);
            travellers.setAdults(adults);
        }

        return travellers;
    }

    private Travellers mapChildren(Map<String, List<Map<String, Object>>> queryParameters, Travellers travellers) {
        List<Map<String, Object>> childrenAsJsonString = queryParameters.get("TRAVELLERS_CHILDREN_AGE");

        // Unlike adults, an empty list is accepted here and sets an empty age list. Each entry is
        // one child, so values 4.0 and 9.0 give ages [4, 9].
        if(childrenAsJsonString != null) {
            Children children = travellers.getChildren();
            List<Integer> childrenAges = new ArrayList<>();

            for(Map<String, Object> childAgeAsJsonString : childrenAsJsonString) {
                childrenAges.add(((Double) childAgeAsJsonString.get("value")).intValue());
            }

            children.setDefaultValues(childrenAges);
            travellers.setChildren(children);
        }

        return travellers;
    }

}
