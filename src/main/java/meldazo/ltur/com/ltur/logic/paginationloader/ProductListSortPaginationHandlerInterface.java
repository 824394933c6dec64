/*
 * Extends the pagination handler setup with reading the current sort option and re-sorting the
 * list.
 */
package meldazo.ltur.com.ltur.logic.paginationloader;

import meldazo.ltur.com.ltur.constants.enums.sorting.SortOption;

public interface ProductListSortPaginationHandlerInterface extends ProductListPaginationHandlerInterface {

    SortOption getSortOption();

    void sortItems(SortOption sortOption);
}
