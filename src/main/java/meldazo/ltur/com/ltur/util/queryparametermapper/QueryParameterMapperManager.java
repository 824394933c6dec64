package meldazo.ltur.com.ltur.util.queryparametermapper;

import bean_manager.BeanManager;

import java.util.List;
import java.util.Map;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.FormData;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;

public class QueryParameterMapperManager {

    /**
     * Maps the user inserted query parameters into the {@link TravelFinderModel} instance. To provide the correct
     * option group instance with the selected option this method needs the whole {@link FormData}
     * though.
     * @param queryParameters include the user inserted data
     * @param completeFormData containing all available data to the user
     * @return a {@link TravelFinderModel}
     */
    public TravelFinderModel buildTravelFinderModel(Map<String, List<Map<String, Object>>> queryParameters, FormData completeFormData) {
        TravelFinderModel travelFinderModel = new TravelFinderModel();
        // Mappers run in enum declaration order, and later mappers may overwrite fields set by
        // earlier ones.
        QueryParameterType[] queryParameterTypesTypes = QueryParameterType.values();

        for(QueryParameterType queryParameterType : queryParameterTypesTypes) {
            // The mapper bean is picked by the enum ordinal, so reordering or inserting constants
            // changes which implementation is created for each slot.
            QueryParameterMapper queryParameterMapper = BeanManager.createInstanceForInterface(queryParameterType.ordinal(), QueryParameterMapper.class, new Object[0]);
            travelFinderModel = queryParameterMapper.mapQueryParameters(travelFinderModel, queryParameters, completeFormData);
        }

        return travelFinderModel;
    }
}
