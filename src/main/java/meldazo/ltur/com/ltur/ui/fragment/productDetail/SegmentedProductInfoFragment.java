/*
 * Builds a tabbed hotel detail screen: a ViewPager with tabs for information, map, facilities and
 * weather, each backed by a child fragment fed from one shared product detail provider. loadData
 * must supply the provider and setInitialFragmentType must be called before onCreateView, because
 * view creation dereferences both. The facilities tab is dropped when no context is available. The
 * initial type's ordinal is used as the index of the tab selected first.
 */
package meldazo.ltur.com.ltur.ui.fragment.productDetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.map.MapViewFragmentListenerAdapter;
import meldazo.ltur.com.ltur.model.map.ProductMapPin;
import meldazo.ltur.com.ltur.ui.adapter.segmented.SegmentedPagerAdapter;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.fragment.weather.WeatherFragment;
import meldazo.ltur.com.ltur.ui.map.MapViewFragment;
import meldazo.ltur.com.ltur.ui.model.factory.UiItemFactory;
import meldazo.ltur.com.ltur.ui.model.productdetail.SegmentedUiItem;
import meldazo.ltur.com.ltur.ui.provider.ProductDetailDataProviderInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;

public class SegmentedProductInfoFragment extends BaseObserverFragment<ProductDetailDataProviderInterface> {
    /**
     * Set only by loadData; every create method dereferences it during onCreateView, so a null
     * value there throws.
     */
    private ProductDetailDataProviderInterface mProductDetailDataProvider;

    /**
     * Set only by setInitialFragmentType; onCreateView calls ordinal() on it, so it must be
     * assigned before the view is built.
     */
    private SegmentedProductInfoType mInitialFragmentType;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_segmented, container, false);

        final ViewPager viewPager = view.findViewById(R.id.fragment_segmented_view_pager);

        // Each view creation builds new child fragments for all four pages, in the order they are
        // added to the list below.
        final SegmentedUiItem hotelInfoItem = createHotelInfoUiItem();
        final SegmentedUiItem mapViewUiItem = createMapUiItem();
        final SegmentedUiItem facilitiesItem = createFacilitesUiItem();
        final SegmentedUiItem weatherItem = createWeatherUiItem();

        final List<SegmentedUiItem> items = new ArrayList<>();

        // createFacilitesUiItem returns null when the context is missing; in that case the list
        // holds three pages and weather moves to index 2.
        if (facilitiesItem != null) {
            items.addAll(Arrays.asList(hotelInfoItem, mapViewUiItem, facilitiesItem, weatherItem));
        } else {
            items.addAll(Arrays.asList(hotelInfoItem, mapViewUiItem, weatherItem));
        }

        // The child fragment manager keeps the page fragments nested under this fragment rather
        // than under the activity.
        final SegmentedPagerAdapter adapter = new SegmentedPagerAdapter(getChildFragmentManager(), items);
        viewPager.setAdapter(adapter);

        final TabLayout tabLayout = view.findViewById(R.id.fragment_segmented_tab_layout);
        tabLayout.setupWithViewPager(viewPager);

        // The tab index is the type's ordinal, for example INFORMATION gives 0 and selects the
        // info tab; the null check covers an index that has no tab, leaving the default selection.
        final TabLayout.Tab infoTab = tabLayout.getTabAt(mInitialFragmentType.ordinal());
        if (infoTab != null) {
            infoTab.select();
        }

        return view;
    }

    @Override
    public void loadData(final ProductDetailDataProviderInterface data) {
        mProductDetailDataProvider = data;
    }

    @Override
    public void loadData(final List<ProductDetailDataProviderInterface> data) {
    }

    @Override
    public void refreshData(final ProductDetailDataProviderInterface data) {
    }

    @Override
    public void refreshData(final List<ProductDetailDataProviderInterface> data) {
    }

    public void setInitialFragmentType(final SegmentedProductInfoType initialFragmentType) {
        mInitialFragmentType = initialFragmentType;
    }

    /*
     * Utility
     */

    private SegmentedUiItem createHotelInfoUiItem() {
        // The info page receives the same provider reference, so it can fetch hotel information
        // itself if none is cached yet.
        final ProductDetailInfoFragment infoFragment = new ProductDetailInfoFragment();

        infoFragment.setupData(mProductDetailDataProvider);

        return new SegmentedUiItem(infoFragment, getString(R.string.productdetailpagevc_infos));
    }

    private SegmentedUiItem createMapUiItem() {
        final MapViewFragment mapViewFragment = new MapViewFragment();

        // The pin is added only once the map reports it has loaded, and the hotel's coordinates
        // are read from the provider at that moment, not when the tab is created.
        mapViewFragment.setMapViewFragmentListener(new MapViewFragmentListenerAdapter() {
            @Override
            public void onMapViewLoaded(final MapViewFragment fragment) {
                final LatLng location = new LatLng(
                        mProductDetailDataProvider.getMainProduct().getHotel().getLocation().getLatitude(),
                        mProductDetailDataProvider.getMainProduct().getHotel().getLocation().getLongitude()
                );

                // The pin's identifier is the main product's identifier converted to a string.
                final ProductMapPin hotelPin = new ProductMapPin(
                        String.valueOf(mProductDetailDataProvider.getMainProduct().getIdentifier()),
                        location
                );

                fragment.addMapPinCentered(hotelPin);
            }
        });

        return new SegmentedUiItem(mapViewFragment, getString(R.string.map_vc_title));
    }

    private SegmentedUiItem createWeatherUiItem() {
        final WeatherFragment weatherFragment = new WeatherFragment();

        // Weather data is passed on only when both the references and the meteo entry exist;
        // otherwise an error is logged and the weather tab is still added without any data.
        if (mProductDetailDataProvider.getMainProduct().getReferences() != null) {
            if (mProductDetailDataProvider.getMainProduct().getReferences().getMeteo() != null) {
                weatherFragment.setWeatherData(
                        mProductDetailDataProvider.getMainProduct().getReferences().getMeteo(),
                        mProductDetailDataProvider.getMainProduct().getHotel().getLocation().getRegion().getName()
                );
            } else {
                LturLogger.error(this.getClass().getSimpleName(), "Error while getting meteo from reference.");
            }
        } else {
            LturLogger.error(this.getClass().getSimpleName(), "Error while getting reference from main product.");
        }

        return new SegmentedUiItem(weatherFragment, getString(R.string.productdetailpagevc_weather));
    }

    private SegmentedUiItem createFacilitesUiItem() {
        // getContext returns null while the fragment is not attached to a host; the method then
        // logs an error and returns null, and the facilities tab is left out.
        final Context context = getContext();

        if (context != null) {
            final ProductDetailAttributesFragment attributesFragment = new ProductDetailAttributesFragment();

            attributesFragment.setupData(UiItemFactory.createProductAttributes(
                    mProductDetailDataProvider.getMainProduct().getHotel(),
                    context
            ));

            return new SegmentedUiItem(attributesFragment, context.getString(R.string.productdetailpagevc_equipment));
        } else {
            LturLogger.error(this.getClass().getSimpleName(), "Context is null!");
        }

        return null;
    }

    /*
     * Toolbar
     */

    @Override
    public String getToolbarTitle() {
        return getString(R.string.productdetailpagevc_hotel_details);
    }
}
