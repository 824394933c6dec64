/*
 * Contract shared by all query-parameter mappers: each receives the model being built, and returns
 * it for the next mapper.
 */
package meldazo.ltur.com.ltur.util.queryparametermapper;

import java.util.List;
import java.util.Map;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.FormData;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;

public interface QueryParameterMapper {
    TravelFinderModel mapQueryParameters(TravelFinderModel travelFinderModel, Map<String, List<Map<String, Object>>> queryParameters, FormData completeFormData);
}
