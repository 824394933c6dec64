/*
 * Product list shown beside a map. It reuses the destination-list layout but hides the header and
 * travel-finder button, builds one ProductMapListUiItem per offer product and loads further pages
 * through a ProductListPaginationHandler as the list scrolls. A row tap or a focus request from
 * the map scrolls to the product and keeps at most one map item marked selected. Row selections
 * are also reported to the MapProductListFragmentListener set by the host. Each loaded page is
 * appended both to the adapter and to the offers group's product list.
 */
package meldazo.ltur.com.ltur.ui.fragment.destinationList;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductMapListAdapterListener;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductMapListAdapterSelectionListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.map.MapProductListFragmentListener;
import meldazo.ltur.com.ltur.logic.paginationloader.ProductListPaginationHandler;
import meldazo.ltur.com.ltur.logic.paginationloader.ProductListPaginationHandlerInterface;
import meldazo.ltur.com.ltur.logic.paginationloader.ProductListPaginationHandlerListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.ProductMapListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.map.ProductMapListUiItemViewHolderAdapterStrategy;
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductListUiItem;
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductMapListUiItem;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;

/**
 * Acts as its own adapter's selection listener and as the pagination handler's listener.
 */
public class MapProductListFragment extends BaseProductListFragment<ProductMapListAdapterListener, ProductMapListAdapterSelectionListener<ProductListUiItem>, ProductMapListAdapter> implements ProductMapListAdapterSelectionListener<ProductListUiItem>, ProductListPaginationHandlerListener {
    /**
     * Created only on the first setupRecyclerView call, and the null check keeps later calls from
     * making a second handler.
     */
    private ProductListPaginationHandlerInterface mProductListPaginationHandler;

    private MapProductListFragmentListener mMapProductListFragmentListener;

    /**
     * The single highlighted row. It is null until the first selection.
     */
    private ProductMapListUiItem mSelectedProductMapListUiItem = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Runs after the base class has built and set up both views, so they are only hidden here.
        mSectionHeaderTextView.setVisibility(View.GONE);
        mTravelFinderButton.setVisibility(View.GONE);

        return view;
    }

    @Override
    protected void setupRecyclerView(View view) {
        super.setupRecyclerView(view);

        if (mProductListPaginationHandler == null) {
            setupPaginationHandler();
        }
    }

    private void setupPaginationHandler() {
        mProductListPaginationHandler = new ProductListPaginationHandler();

        // With no context the handler exists but is never set up, and because the field is no
        // longer null a later setupRecyclerView does not retry.
        if (getContext() != null) {
            mProductListPaginationHandler.setup(mRecyclerView, this, getContext(), mNestedScrollView);
        } else {
            LturLogger.warning(getClass().getSimpleName(), "Can't setup pagination handler since context is null!");
        }
    }

    public void setMapProductListFragmentListener(MapProductListFragmentListener mapProductListFragmentListener) {
        mMapProductListFragmentListener = mapProductListFragmentListener;
    }

    @Override
    protected boolean shouldShowBookmarkButton() {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected List<ProductListUiItem> getCurrentUiItems() {
        // Needs the offers group to be set already, since its product list is read without a null
        // check.
        List<Product> products = mOffersProductGroup.getProducts();

        return createUiItems(products);
    }

    private List<ProductListUiItem> createUiItems(List<Product> products) {
        List<ProductListUiItem> uiItems = new ArrayList<>();

        Context context = getContext();

        for (Product product : products) {
            uiItems.add(new ProductMapListUiItem(product, context));
        }

        return uiItems;
    }

    @Override
    protected ProductMapListAdapter createAdapter() {
        // The strategy is keyed by the view-type id of a fresh ProductListUiItem, so rows must
        // report that same id to be bound by it.
        int productViewTypeIdentifier = (new ProductListUiItem()).getViewTypeId();

        SparseArray onBindViewHolderViewHolderAdapterStrategyMap = new SparseArray<>();
        onBindViewHolderViewHolderAdapterStrategyMap.put(productViewTypeIdentifier, new ProductMapListUiItemViewHolderAdapterStrategy());

        return new ProductMapListAdapter(onBindViewHolderViewHolderAdapterStrategyMap, this);
    }

    @Override
    public String getToolbarTitle() {
        // Unlike the base class, the toolbar shows the offers group's destination title rather
        // than mTitle.
        return mOffersProductGroup.getDestinationTitle();
    }

    @Override
    public void onItemSelected(ProductListUiItem item) {
        LturLogger.debug(getClass().getSimpleName(), "Product clicked with identifier " + item.getIdentifier());

        // The selection and the listener call happen only when the row's identifier resolves to a
        // product.
        Product product = findProduct(getActiveProducts(), item.getIdentifier());
        if (product != null) {
            handleItemSelection(item);

            if (mMapProductListFragmentListener != null) {
                mMapProductListFragmentListener.onProductClicked(product);
            } else {
                LturLogger.warning(getClass().getSimpleName(), "Listener is null! Could not send product click event from product map list!");
            }
        } else {
            LturLogger.error(getClass().getSimpleName(), "Could not identify product for clicked ui item in product map list!");
        }
    }

    @Override
    public void onProductClicked(ProductListUiItem item, int position) {
        findClickedProductAndHandleEvent(mOffersProductGroup, item.getIdentifier());
    }

    public void onShouldFocusProduct(String identifier) {
        List<Product> products = getActiveProducts();

        int index = findProductIndex(products, identifier);
        if (index != -1) {
            LturLogger.debug(getClass().getSimpleName(), "Scrolling to index " + index);

            // The offset is the fixed cell height times the index, so a 120-pixel cell at index 3
            // scrolls to y = 360.
            int yPoint = (int) getResources().getDimension(R.dimen.cell_product_map_height) * index;
            mNestedScrollView.scrollTo(0, yPoint);

            // The adapter position is taken to be the product's index, and a null item just skips
            // the highlight.
            ProductListUiItem item = mAdapter.getUiItem(index);
            if (item != null) {
                handleItemSelection(item);
            }
        } else {
            LturLogger.error(getClass().getSimpleName(), "Could not find product for passed identifier from product map.");
        }
    }

    /**
     * Selecting the item that is already selected does nothing. Otherwise the old item is cleared
     * before the new one is marked.
     */
    private void handleItemSelection(ProductListUiItem item) {
        if (mSelectedProductMapListUiItem == null) {
            selectItem(item);
        } else if (!item.getIdentifier().equals(mSelectedProductMapListUiItem.getIdentifier())) {
            // we only want to change the selection if the newly selected product isn't already selected
            mSelectedProductMapListUiItem.setSelected(false);

            selectItem(item);
        }
    }

    private void selectItem(ProductListUiItem item) {
        // Only map list items carry selection state, so other item types are ignored.
        if (!(item instanceof ProductMapListUiItem)) {
            return;
        }

        ProductMapListUiItem selectedItem = (ProductMapListUiItem) item;
        selectedItem.setSelected(true);

        mSelectedProductMapListUiItem = selectedItem;
    }

    @Override
    public void onStartLoadingNextPage() {
        // mProgressBar comes from the base class, and onNextPageLoaded hides it again.
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNextPageLoaded(List<Product> products) {
        // New rows are appended after the existing ones, so earlier positions and the current
        // selection stay valid.
        List<ProductListUiItem> uiItems = createUiItems(products);
        ((ProductMapListAdapter)mAdapter).appendSearchUiBaseItemList(uiItems);

        // The offers group's list must be modifiable. Adding the page keeps it in step with the
        // adapter, so a later getCurrentUiItems rebuilds every loaded row.
        mOffersProductGroup.getProducts().addAll(products);

        mProgressBar.setVisibility(View.GONE);

        if (mMapProductListFragmentListener != null) {
            mMapProductListFragmentListener.onNextPageLoaded(products);
        }
    }

    /**
     * Sorting callbacks from the pagination handler are not acted on here.
     */
    @Override
    public void onSortingDataStarted() {}

    @Override
    public void onSuccessfullySortedData(List<Product> products) {}

    @Override
    public void onSortingDataFinished() {}
}
