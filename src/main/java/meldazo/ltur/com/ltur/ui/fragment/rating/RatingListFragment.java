/*
 * Shows a hotel's reviews as a header (hotel title, total review count and a tappable total-rating
 * cell) above a RecyclerView of selectable review cells that loads more pages while the user
 * scrolls. setupRatingList must run before the view is created, because onCreateView builds the
 * header and list only when the root review object is already set. PaginationLoaderLogic asks for
 * each further page, which is fetched with its current sort option. The result goes to the
 * listener held in mRatingReviewRequestHandlerListener: the pagination listener appends the page,
 * while the sorting listener replaces the whole list and then hands control back to pagination.
 * Taps on the total cell or on a review are passed to the current BaseRatingListWorkflow.
 */
package meldazo.ltur.com.ltur.ui.fragment.rating;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.constants.enums.ReviewSortOption;
import meldazo.ltur.com.ltur.constants.enums.sorting.SortOption;
import meldazo.ltur.com.ltur.databinding.CellHotelDetailRatingTotalHeaderBinding;
import meldazo.ltur.com.ltur.listener.logic.paginationloader.PaginationLoaderLogicListener;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.SingleSelectionListAdapterSelectionListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.sorting.SortingSelectionDialogFragmentListener;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.rating.RatingReviewRequestHandlerListener;
import meldazo.ltur.com.ltur.logic.paginationloader.Pagination;
import meldazo.ltur.com.ltur.logic.paginationloader.PaginationLoaderLogic;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.SingleSelectionListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.rating.RatingListUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.dialogfragment.sorting.RatingSortOptionSelectionDialogFragment;
import meldazo.ltur.com.ltur.ui.dialogfragment.sorting.SortOptionSelectionDialogFragment;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.model.factory.UiItemFactory;
import meldazo.ltur.com.ltur.ui.model.rating.RatingDetailUiItem;
import meldazo.ltur.com.ltur.ui.model.rating.RatingUiItemViewType;
import meldazo.ltur.com.ltur.ui.model.rating.SelectableRatingDetailUiItem;
import meldazo.ltur.com.ltur.util.color.ColorUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.Review;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.RootRatingReviewObject;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.rating.RatingReviewRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.rating.RatingReviewRequestHandlerFactory;
import meldazo.ltur.com.ltur.workflow.base.rating.BaseRatingListWorkflow;

/**
 * The data type is Void because the content arrives through setupRatingList, so the loadData and
 * refreshData overrides below do nothing.
 */
public class RatingListFragment extends BaseObserverFragment<Void>
        implements SingleSelectionListAdapterSelectionListener<SelectableRatingDetailUiItem>, SortingSelectionDialogFragmentListener {
    /**
     * Used whenever the pagination logic holds no ReviewSortOption, for example after the user
     * deselects the chosen option and null is applied.
     */
    private static final ReviewSortOption DEFAULT_SORT_OPTION = ReviewSortOption.ENTRY_DATE;

    /**
     * Its review list must stay in the same order and length as the adapter items, because
     * handleItemClick finds the tapped review by adapter position in this list.
     */
    private RootRatingReviewObject mRootRatingReviewObject;
    private String mHotelTitle;
    private Product mProduct;
    private RecyclerView mRecyclerView;
    private ProgressBar mProgressBar;
    private FrameLayout mTotalRatingContainer;
    private SingleSelectionListAdapter<SelectableRatingDetailUiItem> mListAdapter;
    private PaginationLoaderLogic mPaginationLoaderLogic;

    /**
     * Starts as the pagination listener. selectSortOption puts a sorting listener here for the
     * next response, and that listener puts a pagination listener back once it has handled the
     * response. Each page request reads this field when it is made.
     */
    private RatingReviewRequestHandlerListenerImpl mRatingReviewRequestHandlerListener = new RatingReviewRequestHandlerListenerPaginationImpl();

    @Override
    public String getToolbarTitle() {
        return getString(R.string.product_review_list_vc_title);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // The base call runs its own setup, but its returned view is discarded; the layout
        // inflated below is what the fragment shows.
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.fragment_hotel_detail_rating_list, container, false);
        mProgressBar = view.findViewById(R.id.fragment_hotel_detail_rating_list_progress_bar);
        mTotalRatingContainer = view.findViewById(R.id.fragment_hotel_detail_rating_total_container);

        // Without a context or a root object, only the progress bar and the total container are
        // looked up. The adapter, RecyclerView field and pagination logic then stay unset, and no
        // paging takes place.
        if (getContext() != null) {
            if (mRootRatingReviewObject != null) {
                setupViews(view, getContext());
                setupRecyclerView(view, getContext());
            } else {
                LturLogger.error(getClass().getSimpleName(), "Cannot setup UI since RootRatingViewObject is null!");
            }
        } else {
            LturLogger.error(getClass().getSimpleName(), "Cannot setup UI since context is null!");
        }

        return view;
    }

    @Override
    protected void onInflateMenu(@NonNull final Toolbar toolbar) {
        // Coloring the icon needs a context, so without one the menu is not inflated at all.
        if (getContext() == null) {
            LturLogger.error(getClass().getSimpleName(), "Cannot inflate menu since context is null!");
            return;
        }

        toolbar.inflateMenu(R.menu.rating_list_menu);

        final MenuItem sortMenuItem = toolbar.getMenu().findItem(R.id.rating_list_menu_sort);
        // Dyes the sort icon white.
        ColorUtil.dyeMenuItemToWhite(getContext(), sortMenuItem);

        sortMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                LturLogger.info(RatingListFragment.class.getSimpleName(), "Sort button clicked");

                // Five options are offered in this order; ENTRY_DATE comes first and is also the
                // option used when none is set.
                final ArrayList<SortOption> productSortOptionList = new ArrayList<>();
                productSortOptionList.add(ReviewSortOption.ENTRY_DATE);
                productSortOptionList.add(ReviewSortOption.AVERAGE_RATING);
                productSortOptionList.add(ReviewSortOption.AVERAGE_RATING_ASC);
                productSortOptionList.add(ReviewSortOption.LIFE_VIEWS);
                productSortOptionList.add(ReviewSortOption.TRAVEL_DATE);

                final RatingSortOptionSelectionDialogFragment sortOptionSelectionDialogFragment = new RatingSortOptionSelectionDialogFragment();
                sortOptionSelectionDialogFragment.setProductSortOptionList(productSortOptionList);
                sortOptionSelectionDialogFragment.setDialogFragmentListener(RatingListFragment.this);

                // The dialog can only be shown while the fragment is added.
                if (isAdded()) {
                    final FragmentManager fragmentManager = getParentFragmentManager();
                    sortOptionSelectionDialogFragment.show(fragmentManager, sortOptionSelectionDialogFragment.getClass().getName());
                    // Runs the show transaction at once, so the dialog is in place before its
                    // selected option is set below.
                    fragmentManager.executePendingTransactions();

                    if (mPaginationLoaderLogic != null) {
                        // Marks the option last applied to the pagination logic, so the dialog
                        // opens with the current sort order highlighted.
                        sortOptionSelectionDialogFragment.setSelectedSortOption(mPaginationLoaderLogic.getSortOption());
                    }
                } else {
                    LturLogger.error(getClass().getSimpleName(), "Click could not be handled since the fragment manager is null.");
                }

                // Returning false leaves the click unconsumed, so other menu click handling can
                // still run.
                return false;
            }
        });
    }

    /**
     * Sets up the UI to show a list of ratings.
     *
     * @param rootRatingReviewObject The RootRatingReviewObject which represents all rating details and all single ratings.
     * @param hotelHeadline          The headline of the hotel.
     * @param product                The product that has the ratings shown in this screen.
     */
    public void setupRatingList(final RootRatingReviewObject rootRatingReviewObject, final String hotelHeadline, final Product product) {
        // This only stores the values; the views read them in onCreateView, so a call made after
        // the view exists does not refresh the screen.
        mRootRatingReviewObject = rootRatingReviewObject;
        mHotelTitle = hotelHeadline;
        mProduct = product;
    }

    private void setupViews(final View view, final Context context) {
        final TextView headerTitleTextView = view.findViewById(R.id.fragment_hotel_detail_rating_headline);
        headerTitleTextView.setText(mHotelTitle);

        final TextView singleRatingsCountTextView = view.findViewById(R.id.fragment_hotel_detail_rating_single_ratings_header);
        // Uses the review total reported with the first fetch, not the size of the loaded page,
        // and falls back to 0 when there is no reviews object.
        final int ratingCount = (mRootRatingReviewObject.getHotelReviews() != null ? mRootRatingReviewObject.getHotelReviews().getNumberOfReviews() : 0);
        final String ratingCountText = context.getString(R.string.reviews_single_reviews_count, ratingCount);
        singleRatingsCountTextView.setText(ratingCountText);

        // The header model is built from the hotel's aggregate ratings, which are separate from
        // the paged list of single reviews.
        final RatingDetailUiItem totalRatingDetailUiItem = UiItemFactory.createTotalRatingDetailUiItem(mRootRatingReviewObject.getHotelRatings(), context);
        final RelativeLayout totalRatingContentView = view.findViewById(R.id.fragment_hotel_detail_rating_total_content);

        // A tap highlights the total cell and clears any review selection before navigating. The
        // highlight therefore changes even when no activity is available to open the total ratings
        // screen.
        totalRatingContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleTotalRatingContainerSelection(true);

                if (mListAdapter != null) {
                    mListAdapter.deselectSelectedItem();
                }

                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    LturLogger.warning(getClass().getSimpleName(), "The activity is null. It is not possible to open the rating detail screen now.");
                    return;
                }

                ((BaseRatingListWorkflow)getCurrentWorkflow(activity)).onShowTotalRatings(mRootRatingReviewObject.getHotelRatings(), mHotelTitle);
            }
        });

        // Binds the already inflated header view instead of inflating a new one. If no binding
        // comes back, the header stays without its model and only an error is logged.
        final CellHotelDetailRatingTotalHeaderBinding headerBinding = DataBindingUtil.bind(totalRatingContentView);
        if (headerBinding != null) {
            // Set cell update model
            headerBinding.setVariable(17, totalRatingDetailUiItem);
            headerBinding.executePendingBindings();
        } else {
            LturLogger.error(getClass().getSimpleName(), "Error while setting variable for CellHotelDetailRatingTotalHeaderBinding object.");
        }
    }

    private void setupRecyclerView(final View view, final Context context) {
        mRecyclerView = view.findViewById(R.id.fragment_hotel_detail_rating_list_recycler_view);

        // Add separator line between items
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        // Set and prepare layout manager
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Setup adapter and add cells
        if (mRootRatingReviewObject.getHotelReviews() != null) {
            // Builds the cells from the first page of reviews that was delivered along with the
            // root object.
            final List<SelectableRatingDetailUiItem> selectableRatingDetailUiItems = UiItemFactory.createRatingListUiItems(mRootRatingReviewObject.getHotelReviews().getReviewList(), context);

            // The adapter looks up its bind strategy by view type in the map and reports clicks
            // back to this fragment through onItemClicked.
            mListAdapter = new SingleSelectionListAdapter<>(createAdapterOnBindViewHolderStrategyMap(), this);
            mListAdapter.applySearchUiBaseItemList(selectableRatingDetailUiItems);
            mRecyclerView.setAdapter(mListAdapter);

            // An already existing PaginationLoaderLogic instance is reused.
            if (mPaginationLoaderLogic == null) {
                mPaginationLoaderLogic = new PaginationLoaderLogic(mRecyclerView);
                // The first page came with the fetch that opened this screen, so paging goes on after it.
                mPaginationLoaderLogic.nextPageLoaded(selectableRatingDetailUiItems.size());
            }
            // A new listener replaces the previous one each time the view is built, so the context
            // it captures belongs to the current view.
            mPaginationLoaderLogic.setListener(new PaginationLoaderLogicListener() {
                @Override
                public void onNextPageShouldBeLoaded(final Pagination pagination) {
                    LturLogger.debug(getClass().getSimpleName(), "Loading page " + pagination);
                    // A new handler is created for each page. It gets whichever listener is set at
                    // this moment, so a request made after a sort change is answered by the
                    // sorting listener.
                    final RatingReviewRequestHandler ratingReviewRequestHandler = RatingReviewRequestHandlerFactory.createRatingReviewRequestHandler(context);
                    ratingReviewRequestHandler.setListener(mRatingReviewRequestHandlerListener);

                    // If no review sort option is set, the default sort option (entry date) is applied.
                    ReviewSortOption sortOption = DEFAULT_SORT_OPTION;
                    // An instanceof check on null is false, so a cleared option also falls back to
                    // DEFAULT_SORT_OPTION.
                    if (mPaginationLoaderLogic.getSortOption() instanceof ReviewSortOption) {
                        final ReviewSortOption reviewSortOption = (ReviewSortOption) mPaginationLoaderLogic.getSortOption();
                        sortOption = reviewSortOption;
                    }

                    // Requests the page index chosen by the pagination logic, in the resolved sort
                    // order, for the stored product.
                    ratingReviewRequestHandler.fetchRatingsAndReviews(mProduct, pagination.getPageIndex(), sortOption);
                }

                @Override
                public void onEndOfListReached() {

                }
            });

            // The pagination logic is registered as a scroll listener, so it receives the
            // RecyclerView's scroll events and calls onNextPageShouldBeLoaded from them.
            mRecyclerView.addOnScrollListener(mPaginationLoaderLogic);
        } else {
            LturLogger.info(getClass().getSimpleName(), "Cannot setup recycler view since HotelReviews object is null!");
        }
    }

    /**
     * Keys are view type ordinals. Only RatingUiItemViewType.LIST is registered, so every item in
     * this adapter has to report that type to be bound.
     */
    private SparseArray<ListAdapterStrategy> createAdapterOnBindViewHolderStrategyMap() {
        final SparseArray<ListAdapterStrategy> adapterStrategyMap = new SparseArray<>();

        adapterStrategyMap.put(RatingUiItemViewType.LIST.ordinal(), new RatingListUiItemViewHolderListAdapterStrategy());

        return adapterStrategyMap;
    }

    @Override
    public void onItemClicked(final SelectableRatingDetailUiItem item, final int position) {
        if (getContext() == null) {
            LturLogger.error(getClass().getSimpleName(), "Cannot handle item selection since context is null!");
            return;
        }

        handleItemClick(item, position, null, -1, getContext());
    }

    @Override
    public void onItemSelected(final SelectableRatingDetailUiItem item) {

    }

    @Override
    public void onItemClicked(final SelectableRatingDetailUiItem item, final int position, final SelectableRatingDetailUiItem previouslySelectedItem, final int indexOfPreviouslySelectedItem) {
        if (getContext() == null) {
            LturLogger.error(getClass().getSimpleName(), "Cannot handle item selection since context is null!");
            return;
        }

        handleItemClick(item, position, previouslySelectedItem, indexOfPreviouslySelectedItem, getContext());
    }

    /**
     * Clears the total cell highlight, turns off the previously selected review, and then opens
     * the tapped review. The tapped review is opened only if the review at the same position in
     * mRootRatingReviewObject has the item's identifier. That check stops details from opening for
     * a different review when the two lists are out of step.
     */
    private void handleItemClick(final SelectableRatingDetailUiItem item, final int position, final SelectableRatingDetailUiItem previouslySelectedItem, final int indexOfPreviouslySelectedItem, final Context context) {
        toggleTotalRatingContainerSelection(false);

        // Handle items for selection or deselection
        if (indexOfPreviouslySelectedItem != -1 && previouslySelectedItem != null) {
            // Flips the flag instead of setting it to false. The previous item is expected to be
            // selected, so flipping it clears it.
            previouslySelectedItem.setSelected(!previouslySelectedItem.isSelected());
        }

        // The position indexes the review list directly. This relies on the pagination listener
        // appending each page here, and on the sorting listener replacing the whole object, in
        // step with the adapter.
        final Review review = mRootRatingReviewObject.getHotelReviews().getReviewList().get(position);
        if (review.getReviewId().equals(item.getIdentifier())) {
            item.setSelected(!item.isSelected());

            // The header pairs a 1-based position with the total count. Tapping the first cell out
            // of 57 reviews formats the values 1 and 57.
            final String reviewHeader = context.getString(R.string.reviews_review_number, position + 1, mRootRatingReviewObject.getHotelReviews().getNumberOfReviews());
            showRatingDetails(review, reviewHeader);
        } else {
            LturLogger.info(getClass().getSimpleName(), "Cannot handle rating item click since related Review object could not be identified.");
        }
    }

    @Override
    public void onItemSelected(final SortOptionSelectionDialogFragment sortOptionSelectionDialogFragment, final SortOption sortOption) {
        LturLogger.info(getClass().getSimpleName(), "The user selected the following sort option: " + sortOption);
        // Applying a new option from the dialog goes through selectSortOption, which routes the
        // next response to the sorting listener.
        selectSortOption(sortOption);
    }

    @Override
    public void onItemDeselected(final SortOptionSelectionDialogFragment sortOptionSelectionDialogFragment, final SortOption sortOption) {
        LturLogger.info(getClass().getSimpleName(), "The user deselected the following sort option: " + sortOption);
        // Deselecting clears the option, so later requests fall back to DEFAULT_SORT_OPTION.
        selectSortOption(null);
    }

    private void selectSortOption(final SortOption sortOption) {
        // Without pagination logic (the list was never set up), neither the listener nor the sort
        // option changes.
        if (mPaginationLoaderLogic == null) {
            LturLogger.warning(getClass().getSimpleName(), "PaginationLoaderLogic is null!");
            return;
        }

        // The listener is swapped before the option is applied, so the request that follows
        // replaces the list instead of appending to it.
        mRatingReviewRequestHandlerListener = new RatingReviewRequestHandlerListenerSortingImpl();

        mPaginationLoaderLogic.applySortOption(sortOption);
    }

    /**
     * Sets the total cell background to the selected or unselected color; review cells track their
     * own selection through their items.
     */
    private void toggleTotalRatingContainerSelection(final boolean select) {
        if (getContext() == null) {
            LturLogger.debug(getClass().getSimpleName(), "Cannot toggle total rating container selection since context is null");
            return;
        }

        if (select) {
            mTotalRatingContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.cell_hotel_detail_rating_list_selected_cell));
        } else {
            mTotalRatingContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.cell_hotel_detail_rating_list_unselected_cell));
        }
    }

    /**
     * Navigation is handed to the current workflow; without an activity there is no workflow to
     * reach, so the tap only changes the selection.
     */
    private void showRatingDetails(final Review review, final String ratingReviewNumberText) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            LturLogger.warning(getClass().getSimpleName(), "The activity is null. It is not possible to show the rating details screen now.");
            return;
        }

        ((BaseRatingListWorkflow)getCurrentWorkflow(activity)).onRatingClicked(review, ratingReviewNumberText, mHotelTitle);
    }

    @Override
    protected String getScreenName() {
        // The fixed screen name is returned to the base fragment.
        return "432_product_detailpage_ratings_list";
    }

    @Override
    public void loadData(final Void data) {

    }

    @Override
    public void loadData(final List<Void> dataList) {

    }

    @Override
    public void refreshData(final Void data) {

    }

    @Override
    public void refreshData(final List<Void> dataList) {

    }

    /**
     * Most callbacks do nothing in this shared base. Only error handling is common to both
     * subclasses, which add the success and progress handling.
     */
    private abstract class RatingReviewRequestHandlerListenerImpl implements RatingReviewRequestHandlerListener {
        @Override
        public void onRequestStarted(@NotNull BaseRequestHandler requestHandler, @NotNull LturRequest request) {

        }

        @Override
        public void onRequestFinished(@NotNull BaseRequestHandler requestHandler, @NotNull LturRequest lturRequest) {

        }

        @Override
        public void onRequestFinishedWithError(@NonNull final BaseRequestHandler requestHandler, @NonNull final LturRequest request, @Nullable final LturResponse response, @NonNull final LturRequestError error) {
            // The next scroll asks for the page again. After a failed sort that is the first page
            // in the new order, which the sorting listener, still set, puts in place of the list.
            mPaginationLoaderLogic.nextPageFailed();
        }

        @Override
        public void onRequestWasCancelled(@NonNull final BaseRequestHandler requestHandler, @NonNull final LturRequest request) {

        }

        @Override
        public void onFetchedRatingReviewObject(@NonNull final RatingReviewRequestHandler requestHandler, @NonNull final RootRatingReviewObject rootRatingReviewObject) {

        }

        @Override
        public void onFetchingDataStarted(@NonNull final BaseRequestHandler requestHandler) {

        }

        @Override
        public void onFetchingDataFinished(@NonNull final BaseRequestHandler requestHandler) {

        }
    }

    /**
     * Handles responses to ordinary page requests: it shows an inline progress bar while loading
     * and appends the fetched reviews to the existing list.
     */
    private class RatingReviewRequestHandlerListenerPaginationImpl extends RatingReviewRequestHandlerListenerImpl {
        @Override
        public void onFetchedRatingReviewObject(@NonNull final RatingReviewRequestHandler requestHandler, @NonNull final RootRatingReviewObject rootRatingReviewObject) {
            LturLogger.debug(getClass().getSimpleName(), "Successfully loaded next page.");

            // Returning early skips nextPageLoaded, so the pagination logic does not count a page
            // that was never shown.
            if (getContext() == null || rootRatingReviewObject.getHotelReviews() == null) {
                LturLogger.debug(getClass().getSimpleName(), "Cannot show next page. Context or HotelReviews is null!");
                return;
            }

            final List<SelectableRatingDetailUiItem> ratingDetailUiItemList = UiItemFactory.createRatingListUiItems(rootRatingReviewObject.getHotelReviews().getReviewList(), getContext());
            mListAdapter.appendSearchUiBaseItemList(ratingDetailUiItemList);
            // Reports how many items the page added, so the pagination logic can move past it.
            mPaginationLoaderLogic.nextPageLoaded(ratingDetailUiItemList.size());

            // Keeps the stored list in step with the adapter. After 20 loaded reviews and a new
            // page of 20, positions 20 to 39 find the new reviews.
            mRootRatingReviewObject.getHotelReviews().getReviewList().addAll(rootRatingReviewObject.getHotelReviews().getReviewList());
        }

        @Override
        public void onFetchingDataStarted(@NonNull final BaseRequestHandler requestHandler) {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFetchingDataFinished(@NonNull final BaseRequestHandler requestHandler) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the first response after a sort change: it replaces the list instead of appending,
     * shows a blocking progress indicator, and then hands later pages back to a pagination
     * listener.
     */
    private class RatingReviewRequestHandlerListenerSortingImpl extends RatingReviewRequestHandlerListenerImpl {
        @Override
        public void onFetchedRatingReviewObject(@NonNull final RatingReviewRequestHandler requestHandler, @NonNull final RootRatingReviewObject rootRatingReviewObject) {
            LturLogger.info(getClass().getSimpleName(), "Successfully sorted ratings.");

            if (getContext() != null && rootRatingReviewObject.getHotelReviews() != null) {
                final List<SelectableRatingDetailUiItem> ratingDetailUiItemList = UiItemFactory.createRatingListUiItems(rootRatingReviewObject.getHotelReviews().getReviewList(), getContext());
                // Replaces all cells with the freshly sorted first page.
                mListAdapter.applySearchUiBaseItemList(ratingDetailUiItemList);
                mPaginationLoaderLogic.nextPageLoaded(ratingDetailUiItemList.size());

                // The whole root object is replaced, so later position lookups and appended pages
                // use the new order.
                mRootRatingReviewObject = rootRatingReviewObject;
            } else {
                LturLogger.debug(getClass().getSimpleName(), "Cannot show next page. Context or HotelReviews is null!");
            }

            // The scroll reset and the listener swap below run even when the response could not be
            // shown, so later pages are never handled by the sorting listener.
            mRecyclerView.scrollToPosition(0);

            mRatingReviewRequestHandlerListener = new RatingReviewRequestHandlerListenerPaginationImpl();
        }

        @Override
        public void onFetchingDataStarted(@NonNull final BaseRequestHandler requestHandler) {
            // Unlike the pagination listener's inline bar, this shows the base fragment's progress
            // display with a formatted loading text.
            final String data = getString(R.string.loading_indicator_data_text);
            final String loadingText = getString(R.string.loading_indicator_data_loading_text_feminine, data);
            showProgress(loadingText);
        }

        @Override
        public void onFetchingDataFinished(@NonNull final BaseRequestHandler requestHandler) {
            // Closes the progress display that onFetchingDataStarted opened.
            dismissProgress();
        }
    }
}
