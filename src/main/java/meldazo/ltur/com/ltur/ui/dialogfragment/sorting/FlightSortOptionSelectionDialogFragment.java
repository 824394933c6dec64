package meldazo.ltur.com.ltur.ui.dialogfragment.sorting;

import meldazo.ltur.com.ltur.constants.enums.sorting.FlightSortOption;
import meldazo.ltur.com.ltur.constants.enums.sorting.SortOption;

/**
 * Displays a dialog for the selection of the sorting of flights.
 *
 */
public class FlightSortOptionSelectionDialogFragment extends SortOptionSelectionDialogFragment {
    @Override
    protected SortOption findItemById(int id) {
        // Ids are enum ordinals, set in convertItemToSingleSelectionUiItem.
        return FlightSortOption.getByOrdinal(id);
    }

}
