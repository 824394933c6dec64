package meldazo.ltur.com.ltur.logic.paginationloader;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.constants.enums.sorting.SortOption;
import meldazo.ltur.com.ltur.listener.logic.paginationloader.PaginationLoaderLogicListener;
import meldazo.ltur.com.ltur.util.logging.LturLogger;

/**
 * Is responsible for loading data dynamically (and providing it as {@link Pagination})
 */
public class PaginationLoaderLogic extends RecyclerView.OnScrollListener implements NestedScrollView.OnScrollChangeListener {

    /**
     * Page indices are zero-based; the first request asks for page 0.
     */
    private static final int DEFAULT_PAGE_INDEX = 0;

    /**
     * The scroll listener for the PaginationLoader logic
     */
    private PaginationLoaderLogicListener mListener;

    /**
     * The list on which the PaginationLoaderLogic should work
     */
    private RecyclerView mRecyclerView;

    /**
     * The sort option that would be applied to the list
     */
    private SortOption mSortOption;

    /**
     * The maximal product size per page.
     * The default pageSize is equal to 20 - adjust it if needed.
     */
    private int mPageSize = 20;

    /**
     * A boolean to mark whether the list is currently loading one page
     */
    private boolean mLoading = false;

    /**
     * To store the current pageIndex which will be sent to the server
     */
    private int mPageIndex = DEFAULT_PAGE_INDEX;

    /**
     * Create a paginationLoader logic
     *
     * @param pageSize     The page size should be chosen depending on the available resources on the
     *                     device. It shouldn't be so small, that lots of request has to be done.
     * @param recyclerView The recyclerView for dynamic loading
     */
    public PaginationLoaderLogic(int pageSize, RecyclerView recyclerView) {
        this.mPageSize = pageSize;
        this.mRecyclerView = recyclerView;
    }

    /**
     * Create a paginationLoader logic. The default pageSize of 20 products
     * per page is used.
     *
     * @param recyclerView The recyclerView for dynamic loading
     */
    public PaginationLoaderLogic(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Skip if the PaginationLogic is currently loading a new page
        if (mLoading) {
            return;
        }

        // Check if the list's last item is currently visible
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (linearLayoutManager != null) {
            int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            int totalItemCount = linearLayoutManager.getItemCount();
            // Fires when the last adapter position is visible, for example position 19 of 20
            // items.
            if (lastVisibleItem >= totalItemCount - 1) {
                onScrolledToLastItem();
            } else {
                LturLogger.error(getClass().getSimpleName(), "Error while finding the last visible item position.");
            }
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Skip if the PaginationLogic is currently loading a new page
        if (mLoading) {
            return;
        }

        // Check if the user scrolled down to bottom
        int yDelta = determineYDelta(scrollY, oldScrollY);
        // Only downward scrolls can trigger a load, so scrolling back up near the bottom does
        // nothing.
        if(wasScrolledDown(yDelta)) {

            // Calculate the scroll view's bottom y and compare to the RecyclerView height
            int viewHeight = mRecyclerView.getHeight() - v.getHeight();
            final boolean scrolledToBottom = viewHeight <= scrollY;

            if(scrolledToBottom) {
                onScrolledToLastItem();
            }
        }
    }

    /**
     * Setup the listener which will be informed about page loading events
     *
     * @param listener The listener to inform
     */
    public void setListener(PaginationLoaderLogicListener listener) {
        mListener = listener;
    }

    /**
     * Should be called if the next page was successfully loaded into the {@link RecyclerView}
     *
     * @param loadedItemCount How many elements were responded <p>
     *                       This is needed to check whether the {@link RecyclerView} must inform about reached end of list
     */
    public void nextPageLoaded(int loadedItemCount) {
        // Advanced before the end check so the next request asks for the following page.
        mPageIndex++;

        /*
         * When the loaded item count isn't equal to the mPageSize, the end of the list has been reached
         * On smaller product lists this means the end of the list has been reached on the first page
         */
        if (mPageSize != loadedItemCount && mListener != null) {
            mListener.onEndOfListReached();
        } else {
            mLoading = false; // Remove loading state since the new data was successfully loaded
        }
    }

    /**
     * Should be called if the next page could not be loaded. The loading state is removed, so
     * the next scroll asks for the same page again.
     */
    public void nextPageFailed() {
        mLoading = false;
    }

    /**
     * Counts the items that a list already shows as loaded pages, so paging goes on after them.
     */
    public void itemsLoaded(int loadedItemCount) {
        for (int left = loadedItemCount; left > 0; left -= mPageSize) {
            nextPageLoaded(Math.min(left, mPageSize));
        }
    }

    /**
     * Is called if the last entry is visible
     * Loads then the next page
     */
    private void onScrolledToLastItem() {
        LturLogger.verbose(getClass().getSimpleName(), "Scrolled to last Item.");
        fetchNextPage();
    }

    private void fetchNextPage() {
        // Set before notifying the listener so scroll events during the request are ignored until
        // nextPageLoaded.
        mLoading = true;
        Pagination pagination = new Pagination(mPageIndex, mPageSize, mSortOption);

        if (mListener != null) {
            mListener.onNextPageShouldBeLoaded(pagination);
        }
    }

    /**
     * Restarts at page 0 and fetches at once, even while a page is still loading, because mLoading
     * is not checked here.
     */
    public void applySortOption(SortOption sortOption) {
        mSortOption = sortOption;
        mPageIndex = DEFAULT_PAGE_INDEX;
        fetchNextPage();
    }

    public SortOption getSortOption() {
        return mSortOption;
    }

    private int determineYDelta(int scrollY, int oldScrollY) {
        // Positive values mean an upward scroll. For example, old 100 and new 150 gives -50, which
        // counts as downward.
        return oldScrollY - scrollY;
    }

    private boolean wasScrolledDown(int yDelta) {
        return yDelta < 0;
    }
}
