/*
 * Runs the paged, sortable product list screen on top of the shared product list base fragment.
 * The toolbar offers a sort dialog with four fixed options, and a map button that passes the
 * current product group and title to the workflow. A ProductListPaginationHandler does the paging
 * and sorting and reports back through the ProductListPaginationHandlerListener methods. It is
 * created on the first view setup and rebound on each later view setup or data refresh. Each
 * callback converts products to UI items and keeps the adapter and mOffersProductGroup's product
 * list in step: a loaded page is appended to both, and a sorted result replaces both.
 */
package meldazo.ltur.com.ltur.ui.fragment.destinationList;

import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.constants.enums.sorting.ProductSortOption;
import meldazo.ltur.com.ltur.constants.enums.sorting.SortOption;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductListAdapterListener;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductListAdapterSelectionListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.sorting.SortingSelectionDialogFragmentListener;
import meldazo.ltur.com.ltur.logic.paginationloader.ProductListPaginationHandler;
import meldazo.ltur.com.ltur.logic.paginationloader.ProductListPaginationHandlerListener;
import meldazo.ltur.com.ltur.logic.paginationloader.ProductListSortPaginationHandlerInterface;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ProductListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.destinationlist.ProductListUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.dialogfragment.sorting.ProductSortOptionSelectionDialogFragment;
import meldazo.ltur.com.ltur.ui.dialogfragment.sorting.SortOptionSelectionDialogFragment;
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductListUiItem;
import meldazo.ltur.com.ltur.util.color.ColorUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.workflow.base.destinationlist.ProductListWorkflow;

/**
 * A fragment representing a list of Products.
 */
public class ProductListFragment extends BaseProductListFragment<ProductListAdapterListener, ProductListAdapterSelectionListener<ProductListUiItem>, ProductListAdapter> implements SortingSelectionDialogFragmentListener, ProductListPaginationHandlerListener {

    /**
     * Null until setupRecyclerView first runs, then kept for the fragment's lifetime, so the
     * chosen sort option outlives view recreation and can be read back to preselect the dialog.
     */
    private ProductListSortPaginationHandlerInterface mProductListSortPaginationHandler;

    // MARK: Life cycle

    @Override
    protected void onInflateMenu(Toolbar toolbar) {
        // Inflate product list menu
        toolbar.inflateMenu(R.menu.product_list_options_menu);
        Menu menu = toolbar.getMenu();
        MenuItem menuItem = menu.findItem(R.id.sort);
        // Dyeing the icon needs a context and is skipped when there is none; the click listener
        // below is attached either way.
        if (getContext() != null) {
            ColorUtil.dyeMenuItemToWhite(getContext(), menuItem);
        }
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                requestFocus();
                LturLogger.info(ProductListFragment.class.getSimpleName(), "Sort button clicked.");
                // The list is rebuilt on each click, so the dialog always offers these four
                // options in this order.
                ArrayList<SortOption> sortOptions = new ArrayList<>();
                sortOptions.add(ProductSortOption.HOTEL_PRICE_ASC);
                sortOptions.add(ProductSortOption.HOTEL_RECOMMENDATION_DESC);
                sortOptions.add(ProductSortOption.HOTEL_RATING_DESC);
                sortOptions.add(ProductSortOption.HOTEL_POPULARITY_DESC);

                // Create dialog
                SortOptionSelectionDialogFragment sortOptionSelectionDialogFragment = new ProductSortOptionSelectionDialogFragment();
                sortOptionSelectionDialogFragment.setProductSortOptionList(sortOptions);
                sortOptionSelectionDialogFragment.setDialogFragmentListener(ProductListFragment.this);
                // The parent FragmentManager is only available while the fragment is attached;
                // otherwise the click is only logged and no dialog appears.
                if (isAdded()) {
                    FragmentManager fragmentManager = getParentFragmentManager();
                    sortOptionSelectionDialogFragment.show(fragmentManager, sortOptionSelectionDialogFragment.getClass().getName());
                    // Running the pending transaction now attaches the dialog before its selected
                    // option is set below, instead of on a later pass of the main loop.
                    fragmentManager.executePendingTransactions();
                    // Update selected sort option
                    if (mProductListSortPaginationHandler != null) {
                        sortOptionSelectionDialogFragment.setSelectedSortOption(mProductListSortPaginationHandler.getSortOption());
                    }
                } else {
                    LturLogger.error(getClass().getSimpleName(), "Click could not be handled since the fragment manager is null.");
                }
                // Returning false leaves the click unconsumed, so the menu's normal click
                // processing still runs.
                return false;
            }
        });

        MenuItem menuItemMap = menu.findItem(R.id.menu_product_map);
        if (getContext() != null) {
            ColorUtil.dyeMenuItemToWhite(getContext(), menuItemMap);
        }
        menuItemMap.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // mOffersProductGroup also receives every page appended in onNextPageLoaded, so
                // the map gets all products loaded so far, not just the first page.
                requestFocus();
                // Pass the menu item click event to the workflow.
                ((ProductListWorkflow) getCurrentWorkflow(getActivity())).onMapViewMenuItemClicked(mOffersProductGroup, mTitle);
                return true;
            }
        });
    }

    // MARK: SortingSelectionDialogFragmentListener

    @Override
    public void onItemSelected(SortOptionSelectionDialogFragment dialogFragment, SortOption sortOption) {
        LturLogger.info(getClass().getSimpleName(), "The user selected the following sort option: " + sortOption);
        selectSortOption(sortOption);

    }

    @Override
    public void onItemDeselected(SortOptionSelectionDialogFragment dialogFragment, SortOption sortOption) {
        LturLogger.info(getClass().getSimpleName(), "The user deselected the following sort option: " + sortOption);
        // Deselecting clears sorting by handing null to the handler as the option to sort by.
        selectSortOption(null);
    }

    private void selectSortOption(SortOption sortOption) {
        // The handler only exists after the first setupRecyclerView, so a dialog answer arriving
        // earlier is logged and dropped.
        if (mProductListSortPaginationHandler == null) {
            LturLogger.warning(getClass().getSimpleName(), "PaginationLoaderLogic is null!");
            return;
        }
        mProductListSortPaginationHandler.sortItems(sortOption);
    }

    @Override
    protected void setupRecyclerView(View view) {
        super.setupRecyclerView(view);
        // Only the first view setup creates the handler; a new view (back from an offer) and
        // refreshData re-run its setup with the current views, a sorted list restarts sorted.
        if (mProductListSortPaginationHandler == null) {
            setupPaginationHandler();
        } else {
            // Read before setup, because the option is reapplied only after the handler has been
            // rebound to the new RecyclerView and scroll view.
            SortOption sortOption = mProductListSortPaginationHandler.getSortOption();
            mProductListSortPaginationHandler.setup(mRecyclerView, this, getContext(), mNestedScrollView);
            if (sortOption != null) {
                mProductListSortPaginationHandler.sortItems(sortOption);
            }
        }
    }

    @Override
    protected ProductListAdapter createAdapter() {
        // A fresh ProductListUiItem is built only to read its view type id, which keys the single
        // strategy the adapter uses to bind every row.
        int type = new ProductListUiItem().getViewTypeId();
        SparseArray subAdapters = new SparseArray<>();
        subAdapters.put(type, new ProductListUiItemViewHolderListAdapterStrategy());

        return new ProductListAdapter(subAdapters, this);
    }

    @Override
    protected boolean shouldShowBookmarkButton() {
        // Unlike the teaser list, this list shows the bookmark button.
        return true;
    }

    // MARK: ProductListPaginationHandlerListener

    @Override
    public void onStartLoadingNextPage() {
        // This progress bar covers page loads only and is hidden again in onNextPageLoaded.
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNextPageLoaded(List<Product> products) {
        // The page is appended to the adapter and to mOffersProductGroup in the same order, so the
        // two stay aligned; a page of 20 after 40 shown products leaves 60 in each.
        List<ProductListUiItem> uiItems = convertProductListToUiItemList(products);

        ((ProductListAdapter) mAdapter).appendSearchUiBaseItemList(uiItems);
        // Append the new products to the existing ones
        mOffersProductGroup.getProducts().addAll(products);
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessfullySortedData(List<Product> products) {
        List<ProductListUiItem> uiItems = convertProductListToUiItemList(products);

        ((ProductListAdapter) mAdapter).applySearchUiBaseItemList(uiItems);
        // Unlike a page load, a sorted result replaces the group's product list instead of
        // extending it, and the view scrolls to the top so the first sorted item is visible.
        mOffersProductGroup.setProducts(products);
        mProgressBar.setVisibility(View.GONE);

        mNestedScrollView.scrollTo(0, 0);
    }

    @Override
    public void onSortingDataStarted() {
        // Sorting uses the base fragment's progress indicator with a formatted loading text,
        // separate from the page-load progress bar; onSortingDataFinished dismisses it.
        showProgress(getString(R.string.loading_indicator_data_loading_text_feminine, getString(R.string.loading_indicator_data_text)));
    }

    @Override
    public void onSortingDataFinished() {
        dismissProgress();
    }

    private void setupPaginationHandler() {
        // The handler is assigned even when there is no context, so the next setupRecyclerView
        // takes the rebind branch and retries setup then.
        mProductListSortPaginationHandler = new ProductListPaginationHandler();
        // Setup pagination logic
        if (getContext() != null) {
            mProductListSortPaginationHandler.setup(mRecyclerView, this, getContext(), mNestedScrollView);
        } else {
            LturLogger.warning(getClass().getSimpleName(), "Can't setup pagination handler since context is null!");
        }
    }

    @Override
    public void refreshData(FlowRootProductGroup productGroup) {
        super.refreshData(productGroup);
        // Before the view exists there is no handler yet; setupRecyclerView creates it.
        if (mProductListSortPaginationHandler == null) {
            return;
        }
        if (getContext() != null) {
            // super runs first so the base has applied the new group before the handler is rebound
            // to the current views and the list is scrolled back to the top.
            mProductListSortPaginationHandler.setup(mRecyclerView, this, getContext(), mNestedScrollView);
            mNestedScrollView.scrollTo(0, 0);
        } else {
            LturLogger.error(getClass().getSimpleName(), "Cannot reset pagination handler since context is null!");
        }
    }

    @Override
    protected void onSoftwareBackActionInvoked() {
        // Focus is requested before the base back handling runs, just as both menu click handlers
        // do first.
        requestFocus();
        super.onSoftwareBackActionInvoked();
    }
}
