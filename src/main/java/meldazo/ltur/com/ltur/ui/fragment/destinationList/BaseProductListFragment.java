/*
 * Base for product-list screens that show products as a grid of ProductListUiItems and handle item
 * clicks and bookmark toggling. The grid shape comes from a layouting implementation chosen by the
 * current app state. Items are built from getActiveProducts, which reads the offers product group
 * unless a subclass overrides it. A bookmark tap flips the UI item and the local product at once,
 * sends a set or remove request, and on error flips both back, while a success stores the server's
 * bookmark count for the next limit check.
 */
package meldazo.ltur.com.ltur.ui.fragment.destinationList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean_manager.BeanManager;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductListAdapterListener;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductListAdapterSelectionListener;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.bookmarks.BookmarkRequestHandlerListener;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.BaseProductListAdapter;
import meldazo.ltur.com.ltur.ui.dialog.DialogUtil;
import meldazo.ltur.com.ltur.ui.layouting.productlist.ProductListLayoutingInterface;
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductListUiItem;
import meldazo.ltur.com.ltur.ui.model.imagegallery.RecommendationImageGalleryUiItem;
import meldazo.ltur.com.ltur.util.bookmarks.BookmarkUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.bookmarks.BookmarkInfo;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.bookmarks.BookmarkRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.bookmarks.BookmarkRequestHandlerFactory;
import meldazo.ltur.com.ltur.workflow.state.AppState;
import meldazo.ltur.com.ltur.workflow.state.AppStateManagerInterface;

abstract class BaseProductListFragment<T extends ProductListAdapterListener, K extends ProductListAdapterSelectionListener<ProductListUiItem>, E extends BaseProductListAdapter<T, K>> extends DestinationListFragment<ProductListUiItem, T, E> implements ProductListAdapterSelectionListener<ProductListUiItem> {

    /**
     * Assigned in onCreateView and null before it has run.
     */
    protected View mProgressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mProgressBar = view.findViewById(R.id.destination_list_progress_bar);
        return view;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // The ordinal of the current app state selects which ProductListLayoutingInterface
        // implementation BeanManager returns.
        AppState state = BeanManager.createInstanceIfNeededForInterface(AppStateManagerInterface.class).getCurrentWorkflowContextMemento().getAppState();
        ProductListLayoutingInterface layouting = BeanManager.createInstanceForInterface(state.ordinal(), ProductListLayoutingInterface.class);
        // numberOfColumnsOrRows is the span count and scrollDirection the orientation, so 2 with a
        // vertical direction gives two columns scrolling down; reverse layout is off.
        return new GridLayoutManager(getContext(), layouting.numberOfColumnsOrRows(), layouting.scrollDirection(), false);
    }

    @Override
    protected List<ProductListUiItem> getCurrentUiItems() {
        return convertProductListToUiItemList(getActiveProducts());
    }

    protected List<ProductListUiItem> convertProductListToUiItemList(List<Product> productList) {
        List<ProductListUiItem> uiItems = new ArrayList<>();
        // A null product list yields an empty list rather than null, so the adapter always gets a
        // list.
        if (productList == null) {
            return uiItems;
        }
        Context context = getContext();
        for (Product product : productList) {
            // Items keep the order of the products, and each one gets the same bookmark-button
            // flag from the subclass.
            ProductListUiItem productListUiItem = new ProductListUiItem(product, shouldShowBookmarkButton(), context);
            uiItems.add(productListUiItem);
        }
        return uiItems;
    }

    @Override
    public void onItemSelected(ProductListUiItem uiItem) {
        // The clicked item is looked up by identifier in the offers product group and handled by
        // the superclass helper.
        findClickedProductAndHandleEvent(mOffersProductGroup, uiItem.getIdentifier());
    }

    @Override
    public void onProductGroupClicked(RecommendationImageGalleryUiItem uiItem) {
        // Product groups never appear in this list, so this callback is treated as an error.
        throw new UnsupportedOperationException("There should be no product groups selectable in the product list.");
    }

    @Override
    public void onBookmarkButtonClicked(ProductListUiItem uiItem, int uiItemPosition) {
        LturLogger.info(getClass().getName(), "Bookmark button clicked in product list for " + uiItem.getTitle() + "(" + uiItem.getIdentifier() + ")");

        // The limit is checked only when adding a bookmark; removing one is always allowed. When
        // the maximum is reached, a dialog shows the limit and nothing is changed or sent.
        if (!uiItem.isBookmarked()) {
            SettingsManagerInterface settingsManagerInterface = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
            int maximumNumberOfBookmarks = settingsManagerInterface.getMaximumNumberOfBookmarks();
            int currentNumberOfBookmarks = settingsManagerInterface.getNumberOfCurrentlySelectedBookmarks();
            if (BookmarkUtil.hasReachedBookmarkMaximum(maximumNumberOfBookmarks, currentNumberOfBookmarks)) {
                DialogUtil.showDialog(getContext(),
                        getString(R.string.productlistvc_did_reach_bookmark_max),
                        getString(R.string.productlistvc_did_reach_bookmark_max_description, settingsManagerInterface.getMaximumNumberOfBookmarks()));
                return;
            }
        }

        // The UI and the local product are flipped before the request and are rolled back if
        // the request fails.
        uiItem.setBookmarked(!uiItem.isBookmarked());
        // The new state is captured before the listener is built, so a failure restores exactly
        // the state before the click: a tap on an unbookmarked item stores true, and an error sets
        // it back to false.
        final boolean requestedBookmarkState = uiItem.isBookmarked();

        List<Product> productList = getActiveProducts();

        // The product may be missing or lack user references; then only the UI item is flipped.
        Product product = findProduct(productList, uiItem.getIdentifier());
        if (product != null && product.getUserReferences() != null) {
            product.getUserReferences().setBookmarked(uiItem.isBookmarked());
        }

        BookmarkRequestHandler bookmarkRequestHandler = BookmarkRequestHandlerFactory.createBookmarkRequestHandler(getContext());
        bookmarkRequestHandler.setListener(new BookmarkRequestHandlerListener() {
            @Override
            public void onUpdatedBookmarkedStatus(BookmarkRequestHandler sender, String productId, BookmarkInfo bookmarkInfo) {
                LturLogger.info(BaseProductListFragment.class.getSimpleName(), "Successfully updated bookmark status for product id " + productId);
                SettingsManagerInterface settingsManagerInterface = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
                // The count reported by the server replaces the local counter that the limit check
                // reads on the next add; it changes only on success.
                settingsManagerInterface.setNumberOfCurrentlySelectedBookmarks(bookmarkInfo.getNumberOfBookmarksOfCurrentUser());
            }

            @Override
            public void onRequestFinishedWithError(BaseRequestHandler sender, LturRequest request, LturResponse response, LturRequestError error) {
                LturLogger.error(BaseProductListFragment.class.getSimpleName(), "Bookmark request returned an error!");
                // Rollback of both the UI item and the local product to the state they had before
                // the tap.
                uiItem.setBookmarked(!requestedBookmarkState);
                if (product != null && product.getUserReferences() != null) {
                    product.getUserReferences().setBookmarked(!requestedBookmarkState);
                }
            }

            // The remaining callbacks do nothing here; this flow reacts only to success and error.
            @Override
            public void onFetchedBookmarkedInfo(BookmarkRequestHandler sender, BookmarkInfo bookmarkInfo) {

            }

            @Override
            public void onFetchedBookmarkedProducts(BookmarkRequestHandler sender, List<Product> products) {

            }

            @Override
            public void onFetchingDataFinished(BaseRequestHandler sender) {

            }

            @Override
            public void onFetchingDataStarted(BaseRequestHandler sender) {

            }

            @Override
            public void onRequestFinished(BaseRequestHandler sender, LturRequest request) {

            }

            @Override
            public void onRequestStarted(BaseRequestHandler sender, LturRequest request) {

            }

            @Override
            public void onRequestWasCancelled(BaseRequestHandler sender, LturRequest request) {

            }
        });

        // The request direction follows the state just set: true sends setBookmark, false sends
        // removeBookmark.
        if (uiItem.isBookmarked()) {
            bookmarkRequestHandler.setBookmark(product);
        } else {
            bookmarkRequestHandler.removeBookmark(product);
        }
    }

    protected List<Product> getActiveProducts() {
        // Default source of products; subclasses can replace it with their own list.
        return mOffersProductGroup.getProducts();
    }

    /**
     * Controls whether each ProductListUiItem built by convertProductListToUiItemList shows a
     * bookmark button.
     */
    abstract protected boolean shouldShowBookmarkButton();

}
