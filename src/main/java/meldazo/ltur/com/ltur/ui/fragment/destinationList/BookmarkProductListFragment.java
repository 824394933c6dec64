/*
 * Shows the user's bookmarked products from a list handed in through setupProductList instead of
 * the offers group. The section header and travel-finder button are hidden, and every row shows a
 * bookmark button. Tapping it runs the base toggle-and-request flow and then removes the row at
 * once from both the adapter and the backing list. Clicks are resolved against that list, and the
 * toolbar title is the bookmarks menu string.
 */
package meldazo.ltur.com.ltur.ui.fragment.destinationList;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductListAdapterListener;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductListAdapterSelectionListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ProductListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.destinationlist.ProductListUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductListUiItem;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;

public class BookmarkProductListFragment extends BaseProductListFragment<ProductListAdapterListener, ProductListAdapterSelectionListener<ProductListUiItem>, ProductListAdapter>  {

    /**
     * Starts empty so getActiveProducts does not return null before setupProductList is called.
     */
    private List<Product> mProductList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mSectionHeaderTextView.setVisibility(View.GONE);
        mTravelFinderButton.setVisibility(View.GONE);
        return view;
    }

    @Override
    protected ProductListAdapter createAdapter() {
        // A blank item is built only to read its view type id; the strategy map holds that single
        // view type.
        ProductListUiItem productListUiItem = new ProductListUiItem();
        int productListUiItemViewTypeId = productListUiItem.getViewTypeId();
        SparseArray strategyMap = new SparseArray<>();
        strategyMap.put(productListUiItemViewTypeId, new ProductListUiItemViewHolderListAdapterStrategy());
        return new ProductListAdapter(strategyMap, this);
    }

    public void setupProductList(List<Product> productList){
        // The given list is kept as the backing list, and all adapter items are rebuilt from it.
        mProductList = productList;
        mAdapter.applySearchUiBaseItemList(getCurrentUiItems());
    }

    @Override
    protected boolean shouldShowBookmarkButton() {
        return true;
    }

    @Override
    public void onItemSelected(ProductListUiItem uiItem) {
        // Searches this fragment's own list rather than the offers group; an unknown identifier is
        // only logged.
        Product product = findProduct(getActiveProducts(), uiItem.getIdentifier());
        if (product != null) {
            handleClickedProduct(product);
        } else {
            LturLogger.error(getClass().getSimpleName(), "Could not identify selected product!");
        }
    }

    @Override
    public void onBookmarkButtonClicked(ProductListUiItem uiItem, int uiItemPosition) {
        // super toggles the bookmark and sends the request; afterwards the row is removed from the
        // adapter and from mProductList at the same position, so both stay index-aligned.
        super.onBookmarkButtonClicked(uiItem, uiItemPosition);
        LturLogger.debug(getClass().getSimpleName(), "Bookmark button in bookmark list was clicked. Remove item from list.");
        mAdapter.removeItem(uiItemPosition);
        mProductList.remove(uiItemPosition);
    }


    @Override
    protected List<Product> getActiveProducts() {
        return mProductList;
    }

    @Override
    public String getToolbarTitle() {
        // The title is shown on the toolbar by BaseObserverFragment.onStart.
        return getString(R.string.sidebar_menu_bookmarks);
    }
}
