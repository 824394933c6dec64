package meldazo.ltur.com.ltur.ui.fragment.destinationList.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.map.MapViewFragmentListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.map.MapProductListFragmentListener;
import meldazo.ltur.com.ltur.model.map.MapPin;
import meldazo.ltur.com.ltur.model.map.ProductMapPin;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.fragment.destinationList.MapProductListFragment;
import meldazo.ltur.com.ltur.ui.map.MapViewFragment;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;

/**
 * Shows products on a map alongside a child list fragment; selecting on either side focuses the
 * matching item on the other.
 */
public class ProductMapFragment extends BaseObserverFragment<ProductGroup> implements MapProductListFragmentListener {

    private MapViewFragment mMapViewFragment;
    private MapProductListFragment mMapProductListFragment;
    private Map<String, Product> mCurrentProductMap = new HashMap<>();
    /**
     * Starts empty so getToolbarTitle never returns null before setupData runs.
     */
    private String mTitle = "";

    private ProductGroup mInitialProductGroup;

    // MARK: Lifecycle

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_product_map, container, false);
        mMapViewFragment = (MapViewFragment) getChildFragmentManager().findFragmentById(R.id.fragment_product_map_mapView);
        mMapViewFragment.setMapViewFragmentListener(new MapViewListener());

        mMapProductListFragment = new MapProductListFragment();
        // The child list is given whatever group is stored when the view is created; setupData
        // must run before onCreateView for the list to have data.
        mMapProductListFragment.setupDestinationList(null, mInitialProductGroup, mTitle);
        mMapProductListFragment.setMapProductListFragmentListener(this);
        // replace keeps only one list child in the container if the view is created again.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_product_map_productList, mMapProductListFragment).commit();
        return rootView;
    }

    public void setupData(ProductGroup productGroup, String title) {
        // Only use productGroup when the fragment is initialized
        mTitle = title;
        // Before the map is ready the group is stored and its pins are added when the map finishes
        // loading.
        if (mMapViewFragment != null && mMapViewFragment.isMapViewLoaded()) {
            addPinsToTheMap(mMapViewFragment, productGroup.getProducts(), true);
        } else {
            mInitialProductGroup = productGroup;
        }
    }

    /**
     * Converts the list of products to a list of {@link MapPin}
     *
     * @param products Products which should be added to the map
     * @return Mappings for the {@link MapViewFragment}
     */
    private List<MapPin> createMapPins(List<Product> products) {
        // Create new pins for the new products
        List<MapPin> mapPins = new ArrayList<>(products.size());
        for (Product product : products) {
            // Pin identifiers are product ids as strings, which onProductClicked and the list
            // focus use to match pins.
            mapPins.add(new ProductMapPin(String.valueOf(product.getIdentifier()), product.getHotel().getLocation()));
        }

        return mapPins;
    }

    /**
     * This method creates {@link MapPin}s from the given list of products and adds them to the map
     *
     * @param mapViewFragment    Where the products should me shown on
     * @param products           Products which should be added to the map
     * @param shouldZoomOntoPins True if the map should show all of the products added
     */
    private void addPinsToTheMap(MapViewFragment mapViewFragment, List<Product> products, boolean shouldZoomOntoPins) {
        List<MapPin> mapPins = createMapPins(products);

        if (shouldZoomOntoPins) {
            mapViewFragment.addPinsAndZoomOnto(mapPins);
        } else {
            mapViewFragment.addPins(mapPins);
        }
    }

    // MARK: ToolbarSupport

    @Override
    public String getToolbarTitle() {
        return mTitle;
    }

    @Override
    protected String getScreenName() {
        return "421_product_list_map";
    }

    @Override
    public void onProductClicked(Product product) {
        LturLogger.debug(getClass().getSimpleName(), "Passing product click event from product list to product map.");
        // Uses the same string id as createMapPins, so the pin matching the clicked product is
        // selected.
        mMapViewFragment.selectAndCenterMapPin(String.valueOf(product.getIdentifier()));
    }

    @Override
    public void onNextPageLoaded(List<Product> products) {
        LturLogger.debug(getClass().getSimpleName(), "Next page of products loaded. Add new pins to map");
        // Later pages are added without zooming, so the user's map view stays as it is.
        addPinsToTheMap(mMapViewFragment, products, false);
    }

    // MARK: Helper classes

    /**
     * This class receives events from MapViewFragment
     */
    private class MapViewListener implements MapViewFragmentListener {

        @Override
        public void onMapViewLoaded(MapViewFragment mapViewFragment) {
            // MapView is ready now, we can add the product
            LturLogger.debug(getClass().getSimpleName(), "Did load map view.");
            if (mInitialProductGroup != null) {
                // Unlike the group map, the stored group is kept after use, so a second map load
                // adds the same pins again.
                addPinsToTheMap(mapViewFragment, mInitialProductGroup.getProducts(), true);
            }
        }

        @Override
        public void onMapPinClicked(MapPin mapPin) {
            LturLogger.debug(getClass().getSimpleName(), "Did select map pin.");
            // Only product pins are forwarded to the list; any other pin type is ignored.
            if (mapPin instanceof ProductMapPin) {
                ProductMapPin productMapPin = (ProductMapPin) mapPin;
                mMapProductListFragment.onShouldFocusProduct(productMapPin.getIdentifier());
            }
        }
    }

    // MARK: Unused Methods

    @Override
    public void refreshData(List<ProductGroup> productGroup) {
        // Empty
    }

    @Override
    public void loadData(List<ProductGroup> productGroup) {
        // Empty
    }

    @Override
    public void refreshData(ProductGroup productGroup) {
        // Empty
    }

    @Override
    public void loadData(ProductGroup productGroup) {
        // Empty
    }
}
