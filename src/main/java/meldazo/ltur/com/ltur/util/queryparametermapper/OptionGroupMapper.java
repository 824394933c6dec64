package meldazo.ltur.com.ltur.util.queryparametermapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.FormData;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.optionGroups.Option;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.optionGroups.OptionGroup;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;

public class OptionGroupMapper implements QueryParameterMapper {

    @Override
    public TravelFinderModel mapQueryParameters(TravelFinderModel travelFinderModel, Map<String, List<Map<String, Object>>> queryParameters, FormData completeFormData) {
        // Without an options key the model's option group list is left untouched rather than
        // cleared.
        List<Map<String, Object>> optionsAsJsonString = queryParameters.get("OPTIONS");

        if(optionsAsJsonString == null) {
            return travelFinderModel;
        }

        travelFinderModel.setOptionGroupList(mapOptionGroupList(completeFormData, optionsAsJsonString));
        return travelFinderModel;
    }

    /**
     * Takes a list of optionIds and returns a list containing the {@link OptionGroup}s each of them
     * is contained into.
     * @param completeFormData contains the full list of available {@link OptionGroup}s
     * @param optionsAsJsonString contains the {@link Option}s already selected by the user
     * @return A list of {@link OptionGroup}s
     */
    private List<OptionGroup> mapOptionGroupList(FormData completeFormData, List<Map<String, Object>> optionsAsJsonString) {
        List<OptionGroup> optionGroupList = new ArrayList<>();

        for (Map<String, Object> optionIdAsMap : optionsAsJsonString) {
            // The JSON number is a Double; the fractional part is dropped by intValue.
            int optionId = ((Double) optionIdAsMap.get("value")).intValue();
            OptionGroup searchedOptionGroup = searchOptionGroupByOptionId(completeFormData, optionId);
            // A null is added when no option group contains the id, so the list size always equals
            // the number of selected options.
            optionGroupList.add(searchedOptionGroup);
        }

        return optionGroupList;
    }

    /**
     * Searches through the options inside the option groups and returns the option group if the options
     * id is equal to the one searched.
     * @param completeFormData contains the full list of available {@link OptionGroup}s
     * @param optionId id of the {@link Option} selected by the user
     * @return a copy of the matching {@link OptionGroup} containing only the matching {@link Option}, or null
     */
    private OptionGroup searchOptionGroupByOptionId(FormData completeFormData, int optionId) {
        OptionGroup searchedOptionGroup = null;

        // The break leaves only the inner loop, so the outer loop keeps scanning and a later group
        // holding the same option id overwrites an earlier match.
        for(OptionGroup optionGroup : completeFormData.getOptionGroups()) {

            for(Option option :  optionGroup.getOptions()) {

                if(optionId == option.getId()) {
                    searchedOptionGroup = mapSearchedOptionGroup(optionGroup, option);
                    break;
                }

            }

        }

        return searchedOptionGroup;
    }

    /**
     * The found matching Option & OptionGroup relation is a references inside the original complete form data.
     * Afterwards this references will be changed also inside the original complete form data. Therefore a
     * deep clone has to be performed on the Option & OptionGroup instances to prevent modification of the
     * complete form data.
     */
    private OptionGroup mapSearchedOptionGroup(OptionGroup optionGroup, Option option) {
        // The copy holds only the selected option, so the returned group lists just that one
        // choice.
        Option clonedOption = new Option(option);
        List<Option> newOptions = new ArrayList<>();
        newOptions.add(clonedOption);

        OptionGroup clonedOptionGroup = new OptionGroup(optionGroup);
        clonedOptionGroup.setOptions(newOptions);
        return clonedOptionGroup;
    }

}
