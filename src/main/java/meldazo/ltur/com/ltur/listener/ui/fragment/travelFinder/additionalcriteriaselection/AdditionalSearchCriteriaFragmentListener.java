/*
 * Callback that reports the OptionGroup list chosen in an additional-search-criteria fragment. It
 * also passes that fragment, so one implementer can tell several such fragments apart.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.additionalcriteriaselection;

import java.util.List;

import meldazo.ltur.com.ltur.ui.fragment.travelFinder.additionalsearchcriteria.AdditionalSearchCriteriaFragment;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.optionGroups.OptionGroup;

public interface AdditionalSearchCriteriaFragmentListener {
    void onOptionGroupsSelected(AdditionalSearchCriteriaFragment additionalSearchCriteriaFragment, List<OptionGroup> optionGroups);
}
