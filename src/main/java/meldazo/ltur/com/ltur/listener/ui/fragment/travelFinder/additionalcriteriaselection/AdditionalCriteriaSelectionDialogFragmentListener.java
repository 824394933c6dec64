/*
 * Adds no methods. It fixes the generic single-selection list dialog listener to
 * AdditionalSearchCriteriaSelectionDialogFragment as the dialog type and to Option as the value
 * type. The inherited callbacks then carry that concrete dialog and Option values, without casts.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.additionalcriteriaselection;

import meldazo.ltur.com.ltur.listener.ui.fragment.dialogfragment.BaseSingleSelectionListDialogFragmentListener;
import meldazo.ltur.com.ltur.ui.dialogfragment.travelfinder.additionalsearchcriteria.AdditionalSearchCriteriaSelectionDialogFragment;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.optionGroups.Option;

public interface AdditionalCriteriaSelectionDialogFragmentListener extends BaseSingleSelectionListDialogFragmentListener<AdditionalSearchCriteriaSelectionDialogFragment, Option> {
}
