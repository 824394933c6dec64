/*
 * Sort selection dialog for reviews. Each list item's id is an option's ordinal, and a clicked id
 * is turned back into a ReviewSortOption through getByOrdinal.
 */
package meldazo.ltur.com.ltur.ui.dialogfragment.sorting;

import meldazo.ltur.com.ltur.constants.enums.ReviewSortOption;
import meldazo.ltur.com.ltur.constants.enums.sorting.SortOption;

/**
 * Selection dialog fragment for sorting of reviews.
 *
 */
public class RatingSortOptionSelectionDialogFragment extends SortOptionSelectionDialogFragment {
    @Override
    protected SortOption findItemById(int id) {
        return ReviewSortOption.getByOrdinal(id);
    }

}
