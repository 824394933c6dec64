package meldazo.ltur.com.ltur.ui.fragment.flight;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean_manager.BeanManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.constants.enums.FlowLevel;
import meldazo.ltur.com.ltur.constants.enums.sorting.FlightSortOption;
import meldazo.ltur.com.ltur.constants.enums.sorting.SortOption;
import meldazo.ltur.com.ltur.listener.logic.paginationloader.PaginationLoaderLogicListener;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.FlightListAdapterListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.sorting.SortingSelectionDialogFragmentListener;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.flow.FlowRequestHandlerListener;
import meldazo.ltur.com.ltur.logic.paginationloader.Pagination;
import meldazo.ltur.com.ltur.logic.paginationloader.PaginationLoaderLogic;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.tracking.TrackingUtil;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.FlightListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.FlightListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.flight.FlightListUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.dialogfragment.sorting.FlightSortOptionSelectionDialogFragment;
import meldazo.ltur.com.ltur.ui.dialogfragment.sorting.SortOptionSelectionDialogFragment;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.ProductListFragment;
import meldazo.ltur.com.ltur.ui.model.flight.FlightListUiItem;
import meldazo.ltur.com.ltur.ui.model.flight.FlightListViewType;
import meldazo.ltur.com.ltur.util.color.ColorUtil;
import meldazo.ltur.com.ltur.util.flight.FlightStringUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.product.ProductUtil;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProduct;
import meldazo.ltur.com.ltur.webService.apiObjects.flow.FlowRootProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.flow.FlowRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.flow.FlowRequestHandlerFactory;
import meldazo.ltur.com.ltur.workflow.TravelFinderModel;
import meldazo.ltur.com.ltur.workflow.WorkflowContext;
import meldazo.ltur.com.ltur.workflow.base.flight.FlightListWorkflowInterface;

/**
 * Fragment listing a set of {@link Product} entities.
 * <p>
 * This fragment contains a {@link FlightListAdapter} to represent the list of products. The different
 * flavors of the {@link FlightListUiItem} are handled via the
 * {@link meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.FlightListAdapterStrategy} objects.
 */
public class FlightListFragment extends BaseObserverFragment<Product> implements FlightListAdapterListener,
        SortingSelectionDialogFragmentListener {

    /**
     * The list of selectable products.
     */
    private List<Product> mProductList;

    /**
     * The adapter of the {@link #mRecyclerView}.
     */
    private FlightListAdapter mFlightListAdapter;

    /**
     * The recyclerView.
     */
    private RecyclerView mRecyclerView;

    /**
     * The logic to load more data when the end of the list is reached.
     */
    private PaginationLoaderLogic mPaginationLoaderLogic;

    /**
     * Gets notified on pagination callbacks via the {@link #mPaginationLoaderLogic}.
     */
    private FlowRequestHandlerListenerImpl mFlowRequestHandlerListener;

    /**
     * Contains all {@link Product} instances that are listed in this adapter. Their identifiers
     * {@link FlightListUiItem#getIdentifier()} are used as keys to allow identification.
     */
    private Map<String, Product> mIdProductMap;

    /**
     * Shows a progress bar symbol while the next set of products is loaded during pagination.
     */
    private ProgressBar mProgressBar;

    /**
     * Default constructor.
     */
    public FlightListFragment() {
        // Pagination is the default mode. selectSortOption switches it to sorting only for the
        // next response.
        mFlowRequestHandlerListener = new FlowRequestHandlerListenerPaginationImpl();
        // Filled by convertProductListToUiItemList, and used to map clicked rows back to their
        // products.
        mIdProductMap = new HashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_flight_list, container, false);

        mProgressBar = view.findViewById(R.id.flight_list_pagination_progress_bar);

        // The header is set up before the recycler view, and both read mProductList, which
        // loadData is expected to have set before onCreateView.
        setupHeaderView(view, getContext());
        setupRecyclerView(view, getContext());

        return view;
    }

    /**
     * Setups the recyclerView.
     *
     * @param containerView The super view.
     * @param context       The context to use.
     */
    private void setupRecyclerView(View containerView, Context context) {
        mRecyclerView = containerView.findViewById(R.id.fragment_flight_list_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // Adapter strategies are keyed by view type ordinal. Only the DEFAULT type is registered,
        // so other view types have no strategy here.
        SparseArray<FlightListAdapterStrategy> adapterOnBindViewHolderStrategyMap = createAdapterOnBindViewHolderStrategyMap();

        mFlightListAdapter = new FlightListAdapter(adapterOnBindViewHolderStrategyMap, this);
        // mProductList may still be null here. In that case the adapter starts empty and no
        // identifiers are registered.
        if (mProductList != null) {
            // Building the rows also registers each product's identifier for click lookup.
            List<FlightListUiItem> flightListUiItemList = convertProductListToUiItemList(context, mProductList);
            mFlightListAdapter.applySearchUiBaseItemList(flightListUiItemList);
        }

        mFlightListAdapter.setFlightListAdapterListener(this);

        mRecyclerView.setAdapter(mFlightListAdapter);

        SortOption sortOption = mPaginationLoaderLogic != null ? mPaginationLoaderLogic.getSortOption() : null;
        mPaginationLoaderLogic = new PaginationLoaderLogic(mRecyclerView);
        // The list already shows the pages loaded so far.
        mPaginationLoaderLogic.itemsLoaded(mProductList != null ? mProductList.size() : 0);
        mPaginationLoaderLogic.setListener(new PaginationLoaderLogicListener() {
            @Override
            public void onNextPageShouldBeLoaded(Pagination pagination) {
                // Shown when a page request starts and hidden in onFetchedFlowRootProduct of
                // either listener.
                mProgressBar.setVisibility(View.VISIBLE);

                SettingsManagerInterface settingsManagerInterface = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
                LturContext currentContext = settingsManagerInterface.getCurrentContext();

                // The workflow context is created if needed, so this call does not depend on one
                // existing already.
                WorkflowContext workflowContext = BeanManager.createInstanceIfNeededForInterface(WorkflowContext.class);
                TravelFinderModel model = workflowContext.getTravelFinderModel();

                // FlowLevel.FOUR is requested for every page, using the current model and context.
                FlowRequestHandler flowRequestHandler = FlowRequestHandlerFactory.createFlowRequestHandler(FlightListFragment.this.getContext(), FlowLevel.FOUR);
                // The field is read at request time, so whichever listener is current when the
                // page is requested receives this response. selectSortOption may have swapped it.
                flowRequestHandler.setListener(mFlowRequestHandlerListener);

                flowRequestHandler.fetchFlowData(model, pagination, currentContext);
            }

            @Override
            public void onEndOfListReached() {
            }
        });
        // The pagination logic receives scroll events and reports when the next page should load.
        mRecyclerView.addOnScrollListener(mPaginationLoaderLogic);
        // A new view (back from a flight's detail) reloads a sorted list sorted, so later pages keep its order.
        if (sortOption != null) {
            selectSortOption(sortOption);
        }
    }

    /**
     * Converts a {@link Product} list into a {@link FlightListUiItem} list.
     * Internally the {@link #mIdProductMap} gets updated to be able to identify products based
     * on the identifiers.
     *
     * @param context     The context to use.
     * @param productList The list to convert.
     * @return The converted list with the {@link FlightListUiItem} uis.
     */
    private List<FlightListUiItem> convertProductListToUiItemList(Context context, List<Product> productList) {
        List<FlightListUiItem> flightListUiItemList = new ArrayList<>();

        for (Product product : productList) {
            // Products without a flight get no row and no map entry. A click can therefore only
            // ever resolve products that passed this check.
            if (product.getFlight() != null) {
                FlightListUiItem flightListUiItem = new FlightListUiItem(product, context);

                flightListUiItemList.add(flightListUiItem);

                String identifier = flightListUiItem.getIdentifier();
                // Entries are only added, never removed, even when sorting replaces the list. If
                // two products share an identifier, the later one wins the lookup.
                mIdProductMap.put(identifier, product);
            }
        }

        return flightListUiItemList;
    }

    /**
     * Setups the header view.
     *
     * @param containerView The super view.
     * @param context       The context to use.
     */
    private void setupHeaderView(View containerView, Context context) {
        //Get headline and text views
        TextView searchHeadlineTextView = containerView.findViewById(R.id.cell_current_search_headline);
        TextView searchTextTextView = containerView.findViewById(R.id.cell_current_search_text);

        // Precondition: loadData(List) must have supplied a non-null, non-empty list before the
        // view is created. Otherwise this throws.
        Product firstProduct = mProductList.get(0);

        searchHeadlineTextView.setText(FlightStringUtil.flightListTitle(firstProduct, context));
        searchTextTextView.setText(ProductUtil.descriptionString(firstProduct, context));
    }

    /**
     * Creates the map with all available {@link FlightListAdapterStrategy} instances with their
     * related view types as id as key.
     *
     * @return The map with the {@link FlightListAdapterStrategy}.
     */
    private SparseArray<FlightListAdapterStrategy> createAdapterOnBindViewHolderStrategyMap() {
        // The key is the enum ordinal, so reordering FlightListViewType changes which key is used.
        int typeId = FlightListViewType.DEFAULT.ordinal();

        SparseArray<FlightListAdapterStrategy> strategyMap = new SparseArray<>();
        strategyMap.put(typeId, new FlightListUiItemViewHolderListAdapterStrategy());

        return strategyMap;
    }

    //region implements FlightListAdapterListener

    @Override
    public void onItemSelected(FlightListUiItem item) {
        // no needed via the FlightListAdapterListener. Will be handled by separate call backs.
    }

    @Override
    public void onOutboundViewClicked(FlightListUiItem flightListUiItem) {
        LturLogger.info(this.getClass().getSimpleName(), "Outbound view clicked by the user.");

        // The cast assumes the current workflow implements FlightListWorkflowInterface.
        FlightListWorkflowInterface flightSearchWorkflowInterface = (FlightListWorkflowInterface) getCurrentWorkflow(getActivity());

        Product product = convertFlightListUiItemToProduct(flightListUiItem);

        flightSearchWorkflowInterface.onOutboundViewClicked(product);
    }

    @Override
    public void onInboundViewClicked(FlightListUiItem flightListUiItem) {
        LturLogger.info(this.getClass().getSimpleName(), "Inbound view clicked by the user.");

        FlightListWorkflowInterface flightSearchWorkflowInterface = (FlightListWorkflowInterface) getCurrentWorkflow(getActivity());

        Product product = convertFlightListUiItemToProduct(flightListUiItem);

        flightSearchWorkflowInterface.onInboundViewClicked(product);
    }

    //endregion

    @Override
    public void onBookNowButtonClicked(FlightListUiItem flightListUiItem) {
        LturLogger.info(this.getClass().getSimpleName(), "Book now button view clicked by the user.");

        // Tracking is sent before the product is handed to the workflow.
        TrackingUtil.trackFirebaseBookNowEvent(getContext());

        FlightListWorkflowInterface flightSearchWorkflowInterface = (FlightListWorkflowInterface) getCurrentWorkflow(getActivity());

        Product product = convertFlightListUiItemToProduct(flightListUiItem);

        flightSearchWorkflowInterface.onBookNowButtonClicked(product);
    }

    /**
     * Converts a {@link FlightListUiItem} to a {@link Product}.
     * <p>
     * A look up in the {@link #mIdProductMap} gets performed via the identifiers.
     *
     * @param flightListUiItem The ui to convert.
     * @return The converted {@link Product}.
     */
    private Product convertFlightListUiItemToProduct(FlightListUiItem flightListUiItem) {
        String identifier = flightListUiItem.getIdentifier();
        // Returns null if the identifier was never registered by convertProductListToUiItemList.
        // Callers pass that result on unchanged.
        return mIdProductMap.get(identifier);
    }

    @Override
    public void loadData(Product product) {
        // not needed for a list.
    }

    @Override
    public void loadData(List<Product> productsList) {
        // The list is only stored here. It is turned into rows when the view is created.
        mProductList = productsList;
    }

    @Override
    public void refreshData(Product product) {
        // not needed for a list.
    }

    @Override
    public void refreshData(List<Product> productList) {
    }

    @Override
    public void onItemSelected(SortOptionSelectionDialogFragment dialog, SortOption option) {
        LturLogger.info(this.getClass().getSimpleName(), "The user selected the following sort option: " + option);

        selectSortOption(option);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.flight_selection);
    }

    @Override
    protected void onInflateMenu(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.flight_list_options_menu);

        MenuItem sortOption = toolbar.getMenu().findItem(R.id.flight_list_menu_sort);
        ColorUtil.dyeMenuItemToWhite(getContext(), sortOption);

        sortOption.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Logs under the ProductListFragment name.
                LturLogger.info(ProductListFragment.class.getSimpleName(), "Sort button clicked.");

                ArrayList<SortOption> sortOptionList = new ArrayList<>();
                sortOptionList.add(FlightSortOption.FLIGHT_PRICE_ASC);
                sortOptionList.add(FlightSortOption.FLIGHT_DATE_PRICE_ASC);

                SortOptionSelectionDialogFragment sortOptionSelectionDialogFragment = new FlightSortOptionSelectionDialogFragment();
                sortOptionSelectionDialogFragment.setProductSortOptionList(sortOptionList);
                sortOptionSelectionDialogFragment.setDialogFragmentListener(FlightListFragment.this);

                // getParentFragmentManager throws when the fragment is not attached, so the dialog
                // is only shown while added.
                if (isAdded()) {
                    FragmentManager fragmentManager = getParentFragmentManager();
                    sortOptionSelectionDialogFragment.show(fragmentManager, sortOptionSelectionDialogFragment.getClass().getName());

                    //waits for the fragment transaction to be committed ...
                    fragmentManager.executePendingTransactions();

                    // The logic is created in setupRecyclerView, so it is null until the view has
                    // been created.
                    if (mPaginationLoaderLogic != null) {
                        // Preselects the sort option currently held by the pagination logic, which
                        // is null after a deselect.
                        sortOptionSelectionDialogFragment.setSelectedSortOption(mPaginationLoaderLogic.getSortOption());
                    }
                } else {
                    LturLogger.error(this.getClass().getSimpleName(), "Click could not be handled since the fragment manager is null.");
                }

                // Returning false leaves the click unconsumed for any other handlers of the menu
                // item.
                return false;
            }
        });
    }

    @Override
    public void onItemDeselected(SortOptionSelectionDialogFragment dialog, SortOption option) {
        LturLogger.info(this.getClass().getSimpleName(), "The user deselected the following sort option: " + option);

        // Deselecting passes null, which clears the sort option on the pagination logic.
        selectSortOption(null);
    }

    /**
     * Applies the selected option as search criteria to the pagination loader logic.
     * <p>
     * This method doesn't handle the dismissal of the
     * {@link meldazo.ltur.com.ltur.ui.dialogfragment.sorting.SortOptionSelectionDialogFragment}.
     *
     * @param sortOption The selected sort option from the dialog.
     */
    private void selectSortOption(SortOption sortOption) {
        // Sorting before the view exists is ignored, and the listener is left unchanged.
        if (mPaginationLoaderLogic == null) {
            LturLogger.warning(this.getClass().getSimpleName(), "PaginationLoaderLogic is null!");
            return;
        }

        // The listener is swapped before the sort is applied, so the response triggered by
        // applySortOption goes to the sorting handler. That handler replaces the list instead of
        // appending to it. The swap also works because the page callback reads
        // mFlowRequestHandlerListener each time it creates a request handler, not once at setup.
        mFlowRequestHandlerListener = new FlowRequestHandlerListenerSortingImpl();

        mPaginationLoaderLogic.applySortOption(sortOption);
    }

    @Override
    protected String getScreenName() {
        // The screen name used by the base fragment.
        return "440_flight_list";
    }

    //region Inner Classes

    /**
     * Basic implementation of an {@link FlowRequestHandlerListener}.
     */
    private abstract class FlowRequestHandlerListenerImpl implements FlowRequestHandlerListener {
        @Override
        public void onFetchingDataStarted(BaseRequestHandler baseRequestHandler) {

        }

        @Override
        public void onFetchingDataFinished(BaseRequestHandler baseRequestHandler) {

        }

        @Override
        public void onFetchedFlowRootProduct(FlowRequestHandler flowRequestHandler, FlowRootProduct flowRootProduct) {

        }

        @Override
        public void onFetchedFlowRootProductGroup(FlowRequestHandler flowRequestHandler, FlowRootProductGroup flowRootProductGroup) {

        }

        @Override
        public void onRequestStarted(BaseRequestHandler baseRequestHandler, LturRequest lturRequest) {

        }

        @Override
        public void onRequestFinished(BaseRequestHandler baseRequestHandler, LturRequest lturRequest) {

        }

        @Override
        public void onRequestWasCancelled(BaseRequestHandler baseRequestHandler, LturRequest lturRequest) {

        }

        @Override
        public void onRequestFinishedWithError(BaseRequestHandler baseRequestHandler, LturRequest lturRequest, LturResponse lturResponse, LturRequestError lturRequestError) {
            mProgressBar.setVisibility(View.GONE);
            // The next scroll asks for the page again. After a failed sort that is the first page
            // in the new order, which the sorting listener, still set, puts in place of the list.
            mPaginationLoaderLogic.nextPageFailed();
        }
    }

    /**
     * The actual implementation of an {@link FlowRequestHandlerListener} used for the pagination.
     */
    private class FlowRequestHandlerListenerPaginationImpl extends FlowRequestHandlerListenerImpl {
        @Override
        public void onFetchedFlowRootProduct(FlowRequestHandler flowRequestHandler, FlowRootProduct flowRootProduct) {
            LturLogger.verbose(this.getClass().getSimpleName(), "Next flight page loaded.");

            // An empty or missing page leaves the list and the pagination state untouched. The
            // progress bar is still hidden below, so the spinner never stays visible.
            if (getContext() != null && flowRootProduct != null && !flowRootProduct.getProducts().isEmpty()) {
                List<Product> paginationProductList = flowRootProduct.getProducts();

                // The raw page, including products without a flight, is appended to mProductList.
                // Only flight-bearing products become rows.
                mProductList.addAll(paginationProductList);
                List<FlightListUiItem> flightListUiItems = convertProductListToUiItemList(getContext(), paginationProductList);

                mFlightListAdapter.appendSearchUiBaseItemList(flightListUiItems);
                // The count passed on is the number of rows appended, which can be smaller than
                // the page size when some products have no flight.
                mPaginationLoaderLogic.nextPageLoaded(flightListUiItems.size());
            }

            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The special implementation of an {@link FlowRequestHandlerListener} used for the sorting.
     */
    private class FlowRequestHandlerListenerSortingImpl extends FlowRequestHandlerListenerImpl {
        @Override
        public void onFetchingDataStarted(BaseRequestHandler baseRequestHandler) {
            // The loading text is only shown while a sort request is fetched. Pagination shows the
            // inline progress bar instead.
            String loadingDataText = getString(R.string.loading_indicator_data_text);
            String infoString = getString(R.string.loading_indicator_data_loading_text_feminine, loadingDataText);
            showProgress(infoString);
        }

        @Override
        public void onFetchingDataFinished(BaseRequestHandler baseRequestHandler) {
            // Closes the dialog opened in onFetchingDataStarted.
            dismissProgress();
        }

        @Override
        public void onFetchedFlowRootProduct(FlowRequestHandler flowRequestHandler, FlowRootProduct flowRootProduct) {
            LturLogger.verbose(this.getClass().getSimpleName(), "Next flight page loaded.");

            if (getContext() != null && flowRootProduct != null && !flowRootProduct.getProducts().isEmpty()) {
                // A sorted response replaces the list reference rather than appending to it, so
                // earlier pages are dropped from mProductList.
                mProductList = flowRootProduct.getProducts();

                List<FlightListUiItem> flightListUiItems = convertProductListToUiItemList(getContext(), mProductList);
                // apply replaces the adapter contents, whereas the pagination handler calls
                // append.
                mFlightListAdapter.applySearchUiBaseItemList(flightListUiItems);
                // The count reported is the number of rows built from the sorted result.
                mPaginationLoaderLogic.nextPageLoaded(flightListUiItems.size());
            }

            mProgressBar.setVisibility(View.GONE);
            mRecyclerView.scrollTo(0, 0);

            // After a sorted result has been handled, later page loads must append again, so the
            // pagination listener is restored here. This runs whether or not the response held any
            // products.
            mFlowRequestHandlerListener = new FlowRequestHandlerListenerPaginationImpl();
        }
    }

    //endregion
}
