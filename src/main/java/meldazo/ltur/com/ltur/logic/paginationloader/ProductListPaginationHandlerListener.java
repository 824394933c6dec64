package meldazo.ltur.com.ltur.logic.paginationloader;

import java.util.List;

import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;

/**
 * A sorted first page arrives through onSuccessfullySortedData, not onNextPageLoaded, while later
 * pages in that order use onNextPageLoaded.
 */
public interface ProductListPaginationHandlerListener {

    /**
     * Should be called when the pagination logic starts to load a new page
     */
    void onStartLoadingNextPage();

    /**
     * Is called if the page was successfully loaded
     * @param products The loaded products
     */
    void onNextPageLoaded(List<Product> products);

    /**
     * Is called when the sorting was requested to get informed about it
     */
    void onSortingDataStarted();

    /**
     * Is called when the sorting was successfully finished
     * @param products The sorted products
     */
    void onSuccessfullySortedData(List<Product> products);

    /**
     * Is called when the sorting was finished to get informed about it
     */
    void onSortingDataFinished();
}
