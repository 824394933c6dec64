/*
 * Handles actions from the product detail screen by switching to other workflows. A tile click
 * enters the tile detail workflow and asks it to show hotel info, map, weather or facilities for
 * the same data provider. A gallery click enters the image slideshow workflow with the main
 * product and the selected index. A rating click runs only when the current country is Germany; it
 * fetches ratings and reviews, and on success enters the rating list workflow with the result and
 * the hotel title. Back restores the previous workflow and leaves the back stack pop to the
 * subclass.
 */
package meldazo.ltur.com.ltur.workflow.base.productdetails;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import bean_manager.BeanManager;

import java.util.List;
import java.util.Locale;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.fragment.imageslideshow.ImageSlideshowFragmentListener;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.rating.RatingReviewRequestHandlerListener;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.provider.ProductDetailDataProviderInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.product.ProductUtil;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.ratingsAndReviews.RootRatingReviewObject;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.rating.RatingReviewRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.rating.RatingReviewRequestHandlerFactory;
import meldazo.ltur.com.ltur.workflow.ImageSlideshowWorkflow;
import meldazo.ltur.com.ltur.workflow.base.BaseWorkflow;
import meldazo.ltur.com.ltur.workflow.base.rating.BaseRatingListWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

/**
 * Base workflow for the product detail screen.
 *
 * Handles the actions from the product detail fragment.
 */
public abstract class BaseProductDetailWorkflow extends BaseWorkflow<ProductDetailDataProviderInterface>
        implements ProductDetailWorkflowInterface {

    public BaseProductDetailWorkflow(FragmentManager fragmentManager, float proportionalFactor) {
        super(fragmentManager, proportionalFactor);
    }

    @Override
    public void onHotelInfoClicked(ProductDetailDataProviderInterface dataProvider) {
        // The cast relies on this state yielding a BaseProductDetailTileWorkflow. A null result
        // skips the call without logging.
        BaseProductDetailTileWorkflow workflow = (BaseProductDetailTileWorkflow)enterWorkflowForState(AppState.PRODUCT_DETAIL_PAGE_TILE_DETAIL);
        if(workflow != null){
            workflow.showHotelInfo(dataProvider);
        }
    }

    @Override
    public void onMapClicked(ProductDetailDataProviderInterface dataProvider) {
        // Same route as hotel info, but asks for the map tile.
        BaseProductDetailTileWorkflow workflow = (BaseProductDetailTileWorkflow)enterWorkflowForState(AppState.PRODUCT_DETAIL_PAGE_TILE_DETAIL);
        if(workflow != null){
            workflow.showMap(dataProvider);
        }
    }
    @Override
    public void onWeatherClicked(ProductDetailDataProviderInterface dataProvider) {
        // Same route as hotel info, but asks for the weather tile.
        BaseProductDetailTileWorkflow workflow = (BaseProductDetailTileWorkflow)enterWorkflowForState(AppState.PRODUCT_DETAIL_PAGE_TILE_DETAIL);
        if(workflow != null){
            workflow.showWeather(dataProvider);
        }
    }

    @Override
    public void onFacilitiesClicked(ProductDetailDataProviderInterface dataProvider) {
        // Same route as hotel info, but asks for the facilities tile.
        BaseProductDetailTileWorkflow workflow = (BaseProductDetailTileWorkflow)enterWorkflowForState(AppState.PRODUCT_DETAIL_PAGE_TILE_DETAIL);
        if(workflow != null){
            workflow.showFacilities(dataProvider);
        }
    }

    @Override
    public void onImageGalleryItemClicked(ProductDetailDataProviderInterface dataProvider,
                                          ImageSlideshowFragmentListener slideshowFragmentListener,
                                          Integer selectedImageIndex) {
        // Only the main product from the provider goes to the slideshow.
        Product mainProduct = dataProvider.getMainProduct();

        ImageSlideshowWorkflow workflow = (ImageSlideshowWorkflow)enterWorkflowForState(AppState.IMAGE_SLIDESHOW);
        if (workflow != null) {
            // The product is loaded before the selected index is applied, so the slideshow has its
            // images when the index arrives.
            workflow.loadData(mainProduct);
            workflow.onImageGalleryItemClicked(slideshowFragmentListener, selectedImageIndex);
        } else {
            LturLogger.error(this.getClass().getSimpleName(), "Can not show image slide show because the workflow was null!");
        }
    }

    @Override
    public void onHolidayCheckRatingClicked(Product product) {
        SettingsManagerInterface settingsManager = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
        // Locale.GERMANY.getCountry() is "DE", and the comparison ignores case. For example, "de"
        // continues, while "AT" logs and returns without sending a request.
        if (!settingsManager.getCurrentCountry().
                equalsIgnoreCase(Locale.GERMANY.getCountry())) {
            LturLogger.info(this.getClass().getSimpleName(), "Holiday check rating not enabled.");
            return;
        }

        final Context context = mRootFragment.getContext();

        // getContext() is null while the fragment is not attached. In that case no handler is
        // created and nothing is fetched.
        if (context == null) {
            LturLogger.error(this.getClass().getSimpleName(), "Cannot fetch ratings for product since context is null!");
            return;
        }
        RatingReviewRequestHandler reviewRequestHandler = RatingReviewRequestHandlerFactory.createRatingReviewRequestHandler(context);
        reviewRequestHandler.setListener(new RatingReviewRequestHandlerListener() {
            @Override
            public void onFetchedRatingReviewObject(RatingReviewRequestHandler requestHandler, RootRatingReviewObject ratingReviewObject) {
                LturLogger.debug(BaseProductDetailWorkflow.this.getClass().getSimpleName(), "Successfully fetched ratings and reviews.");
                // Runs only after a successful fetch. enterWorkflowForState here resolves to the
                // enclosing workflow's method.
                BaseRatingListWorkflow workflow = (BaseRatingListWorkflow)enterWorkflowForState(AppState.RATING_REVIEW_LIST);
                if (workflow != null) {
                    // Builds the title from the clicked product using the context captured before
                    // the request.
                    String hotelTitle = ProductUtil.createHotelTitleString(product, context);
                    workflow.setupData(ratingReviewObject, hotelTitle, product);
                } else {
                    // this here is the anonymous listener, so the log tag names the listener
                    // class.
                    LturLogger.error(this.getClass().getSimpleName(), "Cannot enter rating workflow since workflow is null!");
                }
            }

            @Override
            public void onFetchingDataStarted(BaseRequestHandler baseRequestHandler) {
                // Builds the same formatted loading text as the home workflow before showing
                // progress.
                String dateString = mRootFragment.getString(R.string.loading_indicator_data_text);
                String loadingText = mRootFragment.getString(R.string.loading_indicator_data_loading_text_feminine, dateString);
                mRootFragment.showProgress(loadingText);
            }

            @Override
            public void onFetchingDataFinished(BaseRequestHandler baseRequestHandler) {
                // Closes the progress indicator opened in onFetchingDataStarted.
                mRootFragment.dismissProgress();
            }

            @Override
            public void onRequestFinishedWithError(BaseRequestHandler baseRequestHandler, LturRequest lturRequest, LturResponse lturResponse, LturRequestError lturRequestError) {

            }

            @Override
            public void onRequestFinished(BaseRequestHandler baseRequestHandler, LturRequest lturRequest) {

            }

            @Override
            public void onRequestStarted(BaseRequestHandler baseRequestHandler, LturRequest lturRequest) {

            }

            @Override
            public void onRequestWasCancelled(BaseRequestHandler baseRequestHandler, LturRequest lturRequest) {

            }
        });
        // The listener is set before the fetch starts, so every callback of this request reaches
        // it.
        reviewRequestHandler.fetchRatingsAndReviews(product);

    }

    @Override
    protected AppState appStateForWorkflow() {
        return AppState.PRODUCT_DETAIL_PAGE;
    }

    @Override
    public void startWorkflow() {
        super.startWorkflow();
        // Applied after the base start, like in the home workflow.
        mRootFragment.setPrimaryProportionalFactor(mProportionalFactor);
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        // The previous workflow is restored first, then the subclass pops its fragment. Returning
        // true marks the back action as handled.
        restorePreviousWorkflow();
        popBackStack();
        return true;
    }

    /**
     * Subclasses remove the detail screen from their own back stack here.
     */
    protected abstract void popBackStack();


    // ---------------------------------------------------------------------------------------------
    // Stub Methods
    // ---------------------------------------------------------------------------------------------
    @Override
    public void loadData(List<ProductDetailDataProviderInterface> data) {
        // Nothing to do here...
    }

    /**
     * List data is not used by the detail screen, so the call is ignored.
     */
    @Override
    public void refreshData(List<ProductDetailDataProviderInterface> data) {
        // Nothing to do here...
    }

    /**
     * Refreshes are ignored as well.
     */
    @Override
    public void refreshData(ProductDetailDataProviderInterface data) {
        // Nothing to do here...
    }
}
