/*
 * Shows one segment of product information (hotel info, map, weather or facilities) in the
 * tablet's secondary pane after setting the primary pane's factor to 0. Each show method only
 * picks the initial segment type and shares one loader. Hardware back restores the previous
 * workflow and pops the secondary pane.
 */
package meldazo.ltur.com.ltur.workflow.tablet;

import androidx.fragment.app.FragmentManager;

import meldazo.ltur.com.ltur.ui.fragment.productDetail.SegmentedProductInfoFragment;
import meldazo.ltur.com.ltur.ui.fragment.productDetail.SegmentedProductInfoType;
import meldazo.ltur.com.ltur.ui.provider.ProductDetailDataProviderInterface;
import meldazo.ltur.com.ltur.workflow.base.productdetails.BaseProductDetailTileWorkflow;

/**
 * Tablet implementation of {@link BaseProductDetailTileWorkflow}
 */
public class ProductDetailTileTabletWorkflow extends BaseProductDetailTileWorkflow {

    /**
     * Constructor
     * @param fragmentManager
     */
    public ProductDetailTileTabletWorkflow(FragmentManager fragmentManager) {
        super(fragmentManager, 0);
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        // The previous workflow is restored before the segment fragment is popped; true keeps the
        // press from going further.
        restorePreviousWorkflow();
        mRootFragment.popSecondaryBackStack();
        return true;
    }

    @Override
    public void showHotelInfo(ProductDetailDataProviderInterface productDetailDataProvider) {
        startSegmentedProductInfoFragmentWorkflow(productDetailDataProvider, SegmentedProductInfoType.INFORMATION);
    }

    @Override
    public void showMap(ProductDetailDataProviderInterface productDetailDataProvider) {
        startSegmentedProductInfoFragmentWorkflow(productDetailDataProvider, SegmentedProductInfoType.MAP);
    }

    @Override
    public void showWeather(ProductDetailDataProviderInterface productDetailDataProvider) {
        startSegmentedProductInfoFragmentWorkflow(productDetailDataProvider, SegmentedProductInfoType.WEATHER);
    }

    @Override
    public void showFacilities(ProductDetailDataProviderInterface productDetailDataProvider) {
        startSegmentedProductInfoFragmentWorkflow(productDetailDataProvider, SegmentedProductInfoType.FACILITIES);
    }

    /**
     * Example: showMap opens the same fragment with MAP as its initial segment, loaded from the
     * given provider.
     */
    private void startSegmentedProductInfoFragmentWorkflow(final ProductDetailDataProviderInterface dataProvider, SegmentedProductInfoType segmentType) {
        // load segmented product info fragment
        SegmentedProductInfoFragment segmentedProductInfoFragment = new SegmentedProductInfoFragment();
        segmentedProductInfoFragment.setInitialFragmentType(segmentType);
        segmentedProductInfoFragment.loadData(dataProvider);

        // The primary factor is set to 0 here, before the fragment is added, rather than taken
        // from the workflow's own factor.
        mRootFragment.setPrimaryProportionalFactor(0);
        loadSecondaryContentFragmentWithStateBackButton(segmentedProductInfoFragment);
    }
}
