/*
 * Shows a product list handed in by the caller through setupProductList rather than a loaded
 * product group, and hides the travel finder and bookmark buttons. getActiveProducts gives that
 * list to the base fragment. A tapped row is matched back to its Product by identifier and passed
 * to the optional TeaserProductListFragmentListener.
 */
package meldazo.ltur.com.ltur.ui.fragment.destinationList;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductListAdapterListener;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ProductListAdapterSelectionListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.teaser.TeaserProductListFragmentListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ProductListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.destinationlist.TeaserProductListUiItemViewHolderStrategy;
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductListUiItem;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;

public class TeaserProductListFragment extends BaseProductListFragment<ProductListAdapterListener, ProductListAdapterSelectionListener<ProductListUiItem>, ProductListAdapter> {

    /**
     * Optional; when unset, taps are still matched and logged but not forwarded.
     */
    private TeaserProductListFragmentListener mTeaserProductListFragmentListener;
    private List<Product> mProductList;

    /**
     * The title goes into the base's mTitle; the list reference is stored as given and returned on
     * every getActiveProducts call.
     */
    public void setupProductList(List<Product> productList, String title) {
        mProductList = productList;
        mTitle = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        mTravelFinderButton.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    protected List<Product> getActiveProducts() {
        return mProductList;
    }

    @Override
    public void onItemSelected(ProductListUiItem item) {
        for (Product product : getActiveProducts()) {
            // Product identifiers are turned into strings to compare with the UI item's string
            // identifier, and the first match ends the search; for example product 42 matches an
            // item whose identifier is "42".
            if (String.valueOf(product.getIdentifier()).equals(item.getIdentifier())) {
                LturLogger.info(getClass().getName(), "Did select product " + product.getHotel().getName() + ".");
                if (mTeaserProductListFragmentListener != null) {
                    mTeaserProductListFragmentListener.onProductClicked(product);
                }
                return;
            }
        }
        // Reached only when no product in the active list matches the tapped item.
        LturLogger.warning(getClass().getSimpleName(), "Could not identify selected product.");
    }

    @Override
    protected ProductListAdapter createAdapter() {
        // Same single view type mapping as the full product list, but rows are bound with the
        // teaser strategy.
        int type = new ProductListUiItem().getViewTypeId();
        SparseArray subAdapters = new SparseArray<>();
        subAdapters.put(type, new TeaserProductListUiItemViewHolderStrategy());

        return new ProductListAdapter(subAdapters, this);
    }

    @Override
    protected boolean shouldShowBookmarkButton() {
        return false;
    }

    public void setTeaserProductListFragmentListener(TeaserProductListFragmentListener listener) {
        mTeaserProductListFragmentListener = listener;
    }
}
