/*
 * Base for the workflow that shows one product detail tile (hotel info, facilities, map or
 * weather) in the PRODUCT_DETAIL_PAGE_TILE_DETAIL state. BaseProductDetailWorkflow enters this
 * state, casts the result to this class and calls one of the four show methods with the detail
 * screen's data provider. Subclasses decide how each tile is displayed. Because data arrives
 * through those calls, the loadData and refreshData overrides do nothing.
 */
package meldazo.ltur.com.ltur.workflow.base.productdetails;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import meldazo.ltur.com.ltur.ui.provider.ProductDetailDataProviderInterface;
import meldazo.ltur.com.ltur.workflow.base.BaseWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

public abstract class BaseProductDetailTileWorkflow extends BaseWorkflow<ProductDetailDataProviderInterface> {

    public BaseProductDetailTileWorkflow(FragmentManager fragmentManager, float proportionalFactor) {
        super(fragmentManager, proportionalFactor);
    }

    /**
     * Each show method receives the same provider the detail screen used; subclasses present the
     * matching tile from it.
     */
    public abstract void showHotelInfo(ProductDetailDataProviderInterface dataProvider);
    public abstract void showFacilities(ProductDetailDataProviderInterface dataProvider);
    public abstract void showMap(ProductDetailDataProviderInterface dataProvider);
    public abstract void showWeather(ProductDetailDataProviderInterface dataProvider);

    @Override
    protected AppState appStateForWorkflow() {
        // This is the same state the product detail workflow requests before casting the returned
        // workflow to this class.
        return AppState.PRODUCT_DETAIL_PAGE_TILE_DETAIL;
    }

    // ---------------------------------------------------------------------------------------------
    // Stub Methods
    // ---------------------------------------------------------------------------------------------
    @Override
    public void loadData(List<ProductDetailDataProviderInterface> data) {
        // Nothing to do here
    }

    @Override
    public void loadData(ProductDetailDataProviderInterface data) {
        // Nothing to do here
    }

    @Override
    public void refreshData(List<ProductDetailDataProviderInterface> data) {
        // Nothing to do here
    }

    @Override
    public void refreshData(ProductDetailDataProviderInterface data) {
        // Nothing to do here
    }
}
