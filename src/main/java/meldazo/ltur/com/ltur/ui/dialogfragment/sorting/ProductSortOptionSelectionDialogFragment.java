/*
 * Sort selection dialog for products. The clicked item's id is the enum ordinal set by the base
 * class, and it is mapped back through ProductSortOption.getByOrdinal.
 */
package meldazo.ltur.com.ltur.ui.dialogfragment.sorting;

import meldazo.ltur.com.ltur.constants.enums.sorting.ProductSortOption;
import meldazo.ltur.com.ltur.constants.enums.sorting.SortOption;

public class ProductSortOptionSelectionDialogFragment extends SortOptionSelectionDialogFragment {

    @Override
    protected SortOption findItemById(int id) {
        return ProductSortOption.getByOrdinal(id);
    }
}
