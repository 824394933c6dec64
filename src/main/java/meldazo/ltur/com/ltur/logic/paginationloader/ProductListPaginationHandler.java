package meldazo.ltur.com.ltur.logic.paginationloader;

import android.content.Context;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import bean_manager.BeanManager;

import java.util.List;

import meldazo.ltur.com.ltur.constants.enums.FlowLevel;
import meldazo.ltur.com.ltur.constants.enums.sorting.SortOption;
import meldazo.ltur.com.ltur.listener.logic.paginationloader.PaginationLoaderLogicListener;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.flow.FlowRequestHandlerListener;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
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

/**
 * Loads product pages through flow requests; switches to a sorting listener for the first page
 * after a sort, then back to paging.
 */
public class ProductListPaginationHandler implements ProductListSortPaginationHandlerInterface {

    private PaginationLoaderLogic mPaginationLoaderLogic;
    private ProductListPaginationHandlerListener mProductListPaginationHandlerListener;
    /**
     * Read each time a request starts, so replacing it only affects requests made afterwards.
     */
    private FlowRequestHandlerListenerImpl mFlowRequestHandlerListener = new FlowRequestHandlerListenerPaginationImpl();

    @Override
    public void setup(RecyclerView recyclerView, ProductListPaginationHandlerListener listener, final Context context, NestedScrollView nestedScrollView) {

        // Setup product list pagination handler listener
        mProductListPaginationHandlerListener = listener;

        // Create new paginationLoaderLogic
        mPaginationLoaderLogic = new PaginationLoaderLogic(recyclerView);

        // Setup new pagination loader logic and add as listener to the nested scroll view
        mPaginationLoaderLogic.setListener(new PaginationLoaderLogicListener() {
            @Override
            public void onNextPageShouldBeLoaded(Pagination pagination) {
                LturLogger.debug(getClass().getSimpleName(), "Starting to load next page.");

                // Inform product list about the start of loading the next page
                if(mProductListPaginationHandlerListener != null) {
                    mProductListPaginationHandlerListener.onStartLoadingNextPage();
                }

                SettingsManagerInterface settingsManager = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
                LturContext actualContext = settingsManager.getCurrentContext();
                WorkflowContext workflowContext = BeanManager.createInstanceIfNeededForInterface(WorkflowContext.class);
                TravelFinderModel travelFinderModel = workflowContext.getTravelFinderModel();

                // Create a flow request handler and fetch the data - add this product list as listener
                FlowRequestHandler flowRequestHandler = FlowRequestHandlerFactory.createFlowRequestHandler(context, FlowLevel.THREE);
                flowRequestHandler.setListener(mFlowRequestHandlerListener);
                flowRequestHandler.fetchFlowData(travelFinderModel, pagination, actualContext);
            }

            @Override
            public void onEndOfListReached() {
                // Not used here
            }
        });
        // The list already shows the pages that the flow delivered.
        mPaginationLoaderLogic.itemsLoaded(recyclerView.getAdapter().getItemCount());
        // Only the NestedScrollView drives loading here; the logic is not registered as a
        // RecyclerView scroll listener.
        nestedScrollView.setOnScrollChangeListener(mPaginationLoaderLogic);
    }

    @Override
    public SortOption getSortOption() {
        return mPaginationLoaderLogic.getSortOption();
    }

    @Override
    public void sortItems(SortOption sortOption) {

        // A new request will now only be used for sorting
        mFlowRequestHandlerListener = new FlowRequestHandlerListenerSortingImpl();

        mPaginationLoaderLogic.applySortOption(sortOption);
    }

    /**
     * Base class that ignores every callback except onFetchedFlowRootProduct, which subclasses
     * must handle.
     */
    private abstract class FlowRequestHandlerListenerImpl implements FlowRequestHandlerListener {

        @Override
        public void onFetchedFlowRootProductGroup(FlowRequestHandler flowRequestHandler, FlowRootProductGroup flowRootProductGroup) {
            // Not used here
        }

        @Override
        public void onRequestStarted(BaseRequestHandler requestHandler, LturRequest request) {
            // Not used here
        }

        @Override
        public void onRequestFinished(BaseRequestHandler flowRequestHandler, LturRequest request) {
            // Not used here
        }

        @Override
        public void onRequestFinishedWithError(BaseRequestHandler flowRequestHandler, LturRequest request, LturResponse response, LturRequestError lturRequestError) {
            // The next scroll asks for the page again. After a failed sort that is the first page
            // in the new order, which the sorting listener, still set, puts in place of the list.
            mPaginationLoaderLogic.nextPageFailed();
        }

        @Override
        public void onFetchingDataStarted(BaseRequestHandler requestHandler) {
            // Not used here
        }

        @Override
        public void onFetchingDataFinished(BaseRequestHandler requestHandler) {
            // Not used here
        }

        @Override
        public void onRequestWasCancelled(BaseRequestHandler requestHandler, LturRequest request) {
            // Not used here
        }
    }

    /**
     * Only use this listener for the pagination to get informations about the actual requests
     * This listener gives the pagination logic informations when a new page has been loaded.
     * The logic needs to know how many elements has been loaded.
     */
    private class FlowRequestHandlerListenerPaginationImpl extends FlowRequestHandlerListenerImpl {
        @Override
        public void onFetchedFlowRootProduct(FlowRequestHandler flowRequestHandler, FlowRootProduct flowRootProduct) {
            LturLogger.verbose(getClass().getSimpleName(), "Next product page loaded.");

            // Send new data to listener
            List<Product> products = flowRootProduct.getProducts();
            if(mProductListPaginationHandlerListener != null) {
                mProductListPaginationHandlerListener.onNextPageLoaded(products);
            } else {
                LturLogger.warning(getClass().getSimpleName(), "Cannot send next page loaded event since listener is null!");
            }

            // Send event to pagination logic that is now add the new products and set loading to false again
            int productsSize = products.size();
            // Clears the loading state, or ends paging if fewer items than the page size came
            // back.
            mPaginationLoaderLogic.nextPageLoaded(productsSize);
        }
    }

    /**
     * Only use this listener for the sort api calls
     */
    private class FlowRequestHandlerListenerSortingImpl extends FlowRequestHandlerListenerImpl {
        @Override
        public void onFetchedFlowRootProduct(FlowRequestHandler flowRequestHandler, FlowRootProduct flowRootProduct) {
            LturLogger.verbose(getClass().getSimpleName(), "Sorted product list loaded.");

            // Send new sorted data to listener
            final List<Product> products = flowRootProduct.getProducts();
            if(mProductListPaginationHandlerListener != null) {
                mProductListPaginationHandlerListener.onSuccessfullySortedData(products);
            }

            // Counts the sorted result as page 0, so the next scroll requests page 1 in the new
            // order.
            mPaginationLoaderLogic.nextPageLoaded(products.size());

            // Use normal pagination requests again
            mFlowRequestHandlerListener = new FlowRequestHandlerListenerPaginationImpl();
        }

        /**
         * Only sort requests report start and finish, so the list can show progress for sorting
         * but not for paging.
         */
        @Override
        public void onFetchingDataStarted(BaseRequestHandler requestHandler) {
            // Send event to listener
            if(mProductListPaginationHandlerListener != null) {
                mProductListPaginationHandlerListener.onSortingDataStarted();
            }
        }

        @Override
        public void onFetchingDataFinished(BaseRequestHandler requestHandler) {
            // Send event to listener
            if(mProductListPaginationHandlerListener != null) {
                mProductListPaginationHandlerListener.onSortingDataFinished();
            }
        }
    }
}
