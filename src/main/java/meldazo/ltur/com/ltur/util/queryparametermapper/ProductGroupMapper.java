/*
 * Turns each "PRODUCT_GROUPS" entry into a ProductGroup, taking the title from "name" and the
 * identifier from "value", and stores them as the model's search result object set.
 * TravelDestinationMapper calls the same setter with its own set built from hotel codes.
 */
package meldazo.ltur.com.ltur.util.queryparametermapper;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.FormData;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResultObjectInterface;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;

public class ProductGroupMapper implements QueryParameterMapper {

    @Override
    public TravelFinderModel mapQueryParameters(TravelFinderModel travelFinderModel, Map<String, List<Map<String, Object>>> queryParameters, FormData completeFormData) {
        Set<SearchResultObjectInterface> productGroups = new HashSet<>();
        List<Map<String, Object>> productGroupsAsMap = queryParameters.get("PRODUCT_GROUPS");

        // When the key is absent, the model is returned without touching its search result
        // objects; an empty list still sets an empty set.
        if(productGroupsAsMap == null) {
            return travelFinderModel;
        }

        for(Map<String, Object> productGroupAsMap : productGroupsAsMap) {
            ProductGroup productGroup = mapProductGroup(productGroupAsMap);
            productGroups.add(productGroup);
        }

        travelFinderModel.setSearchResultObjectSet(productGroups);
        return travelFinderModel;
    }

    private ProductGroup mapProductGroup(Map<String, Object> productGroupAsMap) {
        ProductGroup productGroup = new ProductGroup();
        productGroup.setDestinationTitle((String) productGroupAsMap.get("name"));
        // "value" must be a Double, and it is truncated, so 42.0 becomes identifier 42.
        productGroup.setIdentifier(((Double) productGroupAsMap.get("value")).intValue());
        return productGroup;
    }

}
