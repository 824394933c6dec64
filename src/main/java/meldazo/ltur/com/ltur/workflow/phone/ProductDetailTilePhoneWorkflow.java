/*
 * Tile actions for a product detail on phone. Each show method builds one fragment (info, map,
 * weather or facilities) from the data provider and pushes it onto the primary pane with the state
 * back button. Weather is skipped with an error log when the main product lacks references or
 * meteo data, and facilities is skipped when the root fragment has no Context. Back restores the
 * previous workflow, then pops the primary back stack.
 */
package meldazo.ltur.com.ltur.workflow.phone;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import meldazo.ltur.com.ltur.listener.map.MapViewFragmentListenerAdapter;
import meldazo.ltur.com.ltur.model.map.ProductMapPin;
import meldazo.ltur.com.ltur.ui.fragment.productDetail.ProductDetailAttributesFragment;
import meldazo.ltur.com.ltur.ui.fragment.productDetail.ProductDetailInfoFragment;
import meldazo.ltur.com.ltur.ui.fragment.weather.WeatherFragment;
import meldazo.ltur.com.ltur.ui.map.MapViewFragment;
import meldazo.ltur.com.ltur.ui.model.TitleDescriptionUiItem;
import meldazo.ltur.com.ltur.ui.model.factory.UiItemFactory;
import meldazo.ltur.com.ltur.ui.provider.ProductDetailDataProviderInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.products.references.References;
import meldazo.ltur.com.ltur.workflow.base.productdetails.BaseProductDetailTileWorkflow;

public class ProductDetailTilePhoneWorkflow extends BaseProductDetailTileWorkflow
{
    public ProductDetailTilePhoneWorkflow(FragmentManager fragmentManager)
    {
        super(fragmentManager, 1);
    }

    @Override
    public boolean onHardwareBackActionInvoked()
    {
        this.restorePreviousWorkflow();

        mRootFragment.popPrimaryBackStack();

        return true;
    }

    @Override
    public void showHotelInfo(ProductDetailDataProviderInterface productDetailDataProviderInterface)
    {
        LturLogger.info(this.getClass().getSimpleName(), "Creating ProductDetailInfoFragment instance.");

        ProductDetailInfoFragment infoFragment = new ProductDetailInfoFragment();
        infoFragment.setupData(productDetailDataProviderInterface);

        this.loadPrimaryContentFragmentWithStateBackButton(infoFragment);
    }

    @Override
    public void showMap(final ProductDetailDataProviderInterface productDetailDataProvider)
    {
        LturLogger.info(this.getClass().getSimpleName(), "Creating MapViewFragment instance.");

        MapViewFragment mapViewFragment = new MapViewFragment();

        // The pin is placed in onMapViewLoaded, so the provider's main product is read when the
        // map reports that it has loaded, not when showMap runs.
        mapViewFragment.setMapViewFragmentListener(new MapViewFragmentListenerAdapter()
        {
            @Override
            public void onMapViewLoaded(MapViewFragment mapViewFragment)
            {
                // The pin position comes from the main product's hotel location, and the pin id is
                // the product identifier converted to a String.
                LatLng hotelLocation = new LatLng(productDetailDataProvider.getMainProduct().getHotel().getLocation().getLatitude(), productDetailDataProvider.getMainProduct().getHotel().getLocation().getLongitude());
                mapViewFragment.addMapPinCentered(new ProductMapPin(String.valueOf(productDetailDataProvider.getMainProduct().getIdentifier()),  hotelLocation));
            }
        });

        this.loadPrimaryContentFragmentWithStateBackButton(mapViewFragment);
    }

    @Override
    public void showWeather(ProductDetailDataProviderInterface productDetailDataProviderInterface)
    {
        LturLogger.info(this.getClass().getSimpleName(), "Creating WeatherFragment instance.");

        WeatherFragment weatherFragment = new WeatherFragment();

        References productReferences = productDetailDataProviderInterface.getMainProduct().getReferences();

        // Both the references and their meteo object are required; otherwise only an error is
        // logged and nothing is pushed, so the back stack stays as it was.
        if(productReferences != null && productReferences.getMeteo() != null)
        {
            // Passes the meteo data together with the region name of the main product's hotel
            // location.
            weatherFragment.setWeatherData(productReferences.getMeteo(), productDetailDataProviderInterface.getMainProduct().getHotel().getLocation().getRegion().getName());
            this.loadPrimaryContentFragmentWithStateBackButton(weatherFragment);
        }
        else
        {
            LturLogger.error(this.getClass().getSimpleName(), "References or Meteo property of main product is null!");
        }
    }

    @Override
    public void showFacilities(ProductDetailDataProviderInterface productDetailDataProviderInterface)
    {
        // The attribute factory needs a Context, taken from mRootFragment; when it is null the
        // screen is not opened and an error is logged.
        Context context = mRootFragment.getContext();

        if(context != null)
        {
            LturLogger.info(this.getClass().getSimpleName(), "Creating ProductDetailAttributesFragment instance.");

            // Converts the main product's hotel into title and description items before the
            // fragment exists, then hands the list to the new fragment.
            List<TitleDescriptionUiItem> productAttributes = UiItemFactory.createProductAttributes(productDetailDataProviderInterface.getMainProduct().getHotel(), context);

            ProductDetailAttributesFragment productDetailAttributesFragment = new ProductDetailAttributesFragment();
            productDetailAttributesFragment.setupData(productAttributes);
            this.loadPrimaryContentFragmentWithStateBackButton(productDetailAttributesFragment);
        }
        else
        {
            LturLogger.error(this.getClass().getSimpleName(), "RootFragment context is null!");
        }
    }
}
