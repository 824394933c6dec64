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
import meldazo.ltur.com.ltur.model.map.MapPin;
import meldazo.ltur.com.ltur.model.map.ProductGroupMapPin;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.map.MapViewFragment;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.map.MapPinUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroup;
import meldazo.ltur.com.ltur.workflow.base.destinationlist.map.ProductGroupMapWorkflow;

/**
 * This fragment shows destination product groups on a map.
 */
public class ProductGroupMapFragment extends BaseObserverFragment<ProductGroup> {

    /**
     * Looked up from the inflated layout, so it is null before onCreateView.
     */
    private MapViewFragment mMapViewFragment;

    /**
     * Maps each pin identifier to its group. Entries are only ever added, so pins from earlier
     * loads can still be looked up.
     */
    private Map<String, ProductGroup> mCurrentProductGroups;
    /**
     * Set when loadData runs before the map is ready, and used up in onMapViewLoaded.
     */
    private ProductGroup mInitialProductGroup; // Stores the received productGroup if it was not shown on the map

    private MapPin mSelectedMapPin; // Stores the pin of the last tapped ProductGroup, so it can be deleted if another event requires it.

    // MARK: Lifecycle

    public ProductGroupMapFragment() {
        mSelectedMapPin = null;
        mCurrentProductGroups = new HashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_product_group_map, container, false);
        mMapViewFragment = (MapViewFragment) getChildFragmentManager().findFragmentById(R.id.fragment_product_group_mapView);
        mMapViewFragment.setMapViewFragmentListener(new MapViewListener());
        return rootView;
    }

    @Override
    public void refreshData(ProductGroup productGroup) {
        if (productGroup != null) {
            // Delete selected pin
            if (mSelectedMapPin != null) {
                // The previously tapped pin is removed before new pins are added, so it does not
                // stay on the map after a refresh.
                mMapViewFragment.removeMapPin(mSelectedMapPin);
                mSelectedMapPin = null;
            }
            addPinsToTheMapAndZoomOntoThem(mMapViewFragment, productGroup);
        } else {
            LturLogger.debug(getClass().getName(), "Fetched ProductGroup is empty, no Pins were added.");
        }
    }

    @Override
    public void loadData(ProductGroup productGroup) {
        // Only use productGroup when the fragment is initialized
        if (mMapViewFragment != null && mMapViewFragment.isMapViewLoaded()) {
            addPinsToTheMapAndZoomOntoThem(mMapViewFragment, productGroup);
        } else {
            // Only the latest group is kept; a newer call before the map is ready replaces an
            // older one.
            mInitialProductGroup = productGroup;
        }
    }

    // MARK: Private methods

    /**
     * Adds the ProductGroupMapPins, resulting from the given product group, to mapView.
     * Afterwards it zooms on the added ProductGroupMapPins.
     *
     * @param productGroup Contains the product groups that will be shown on the map
     */
    private void addPinsToTheMapAndZoomOntoThem(MapViewFragment mapViewFragment, ProductGroup productGroup) {
        // The list is sized to the child count, even if some children yield no pin.
        List<MapPin> productGroupMapPinList = new ArrayList<>(productGroup.getProductGroups().size()); // Stores the ProductGroupMapPins which will replace the old ones

        for (ProductGroup pGroup : productGroup.getProductGroups()) {
            // Without a context no pin can be built, so the map still gets a call, but with an
            // empty list.
            if (getContext() != null) {
                // Convert ProductGroup into ProductGroupMapPin
                ProductGroupMapPin productGroupMapPin = MapPinUtil.convertProductGroupToMapPin(pGroup, getContext());
                if (productGroupMapPin != null) {
                    // Save the pin and his ProductGroup
                    mCurrentProductGroups.put(productGroupMapPin.getIdentifier(), pGroup);
                    productGroupMapPinList.add(productGroupMapPin);
                } else {
                    LturLogger.error(getClass().getName(), "");
                }
            } else {
                LturLogger.error(getClass().getName(), "Context was null, Pin could not be created");
            }

        }

        // All pins are added in one call, so the zoom covers every pin from this group.
        mapViewFragment.addPinsAndZoomOnto(productGroupMapPinList);
    }

    // MARK: ToolbarSupport

    @Override
    public String getToolbarTitle() {
        return getString(R.string.map_vc_title);
    }

    @Override
    protected String getScreenName() {
        return "411_offers_map";
    }

    @Override
    public void loadData(List<ProductGroup> productGroups) {
        // Empty
    }

    @Override
    public void refreshData(List<ProductGroup> productGroups) {
        // Empty
    }

    // MARK: Helper classes

    /**
     * This class receives events from MapViewFragment
     */
    private class MapViewListener implements MapViewFragmentListener {

        @Override
        public void onMapViewLoaded(MapViewFragment mapViewFragment) {
            // MapView is ready now, so it is safe to add the product group
            if (mInitialProductGroup != null) {
                addPinsToTheMapAndZoomOntoThem(mapViewFragment, mInitialProductGroup);
                // The group is cleared after use so a later map load does not add the same pins
                // again.
                mInitialProductGroup = null;
            }
        }

        @Override
        public void onMapPinClicked(MapPin mapPin) {
            // Pins with no known group are ignored, and the selected pin is left unchanged.
            ProductGroup productGroup = mCurrentProductGroups.get(mapPin.getIdentifier());
            if (productGroup != null) {
                mSelectedMapPin = mapPin;
                // Forward event to the workflow
                ((ProductGroupMapWorkflow) getCurrentWorkflow(getActivity())).onProductGroupClicked(productGroup);
            }
        }
    }
}
