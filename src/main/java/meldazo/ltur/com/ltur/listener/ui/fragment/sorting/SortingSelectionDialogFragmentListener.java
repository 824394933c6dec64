/*
 * Declares nothing of its own. It binds the generic single-selection list dialog listener to
 * SortOptionSelectionDialogFragment as the dialog type and to SortOption as the value type, so the
 * inherited callbacks for sorting are typed.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.sorting;

import meldazo.ltur.com.ltur.constants.enums.sorting.SortOption;
import meldazo.ltur.com.ltur.listener.ui.fragment.dialogfragment.BaseSingleSelectionListDialogFragmentListener;
import meldazo.ltur.com.ltur.ui.dialogfragment.sorting.SortOptionSelectionDialogFragment;

public interface SortingSelectionDialogFragmentListener extends BaseSingleSelectionListDialogFragmentListener<SortOptionSelectionDialogFragment, SortOption> {
}
