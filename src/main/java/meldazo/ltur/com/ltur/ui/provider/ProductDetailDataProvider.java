/*
 * Keeps the products of a detail screen and the hotel information fetched for the main one.
 * Callers set the main product and, optionally, a listener, then call fetchHotelInformation. That
 * call builds a fresh request handler and passes its fetch start, fetch finish, success and error
 * callbacks on to the listener. On success the result is cached before the listener is told, so
 * getHotelInformation already returns it inside the callback.
 */
package meldazo.ltur.com.ltur.ui.provider;

import android.content.Context;

import java.util.List;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.hotelInformation.HotelInformationRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.ui.uievents.UiEventQueueHelper;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.products.hotelInformation.HotelInformation;
import meldazo.ltur.com.ltur.webService.factory.RequestManagerFactory;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.hotelInformation.HotelInformationRequestHandler;

public class ProductDetailDataProvider implements ProductDetailDataProviderInterface {

    private List<Product> mProductList;
    private Product mMainProduct;
    private HotelInformation mHotelInformation;
    /**
     * Optional receiver of fetch progress. The field is read when each callback fires, so setting
     * it after a fetch starts still redirects later events.
     */
    private ProductDetailDataProviderListener mProductDetailDataProviderListener;


    @Override
    public void setProductDetailProviderListener(ProductDetailDataProviderListener listener) {
        mProductDetailDataProviderListener = listener;
    }

    @Override
    public Product getMainProduct() {
        return this.mMainProduct;
    }

    @Override
    public void setMainProduct(Product mainProduct) {
        this.mMainProduct = mainProduct;
    }

    @Override
    public List<Product> getAllProducts() {
        return this.mProductList;
    }

    @Override
    public void setAllProducts(List<Product> productList) {
        this.mProductList = productList;
    }

    /**
     * Sends the request for whatever getMainProduct returns at call time, so setMainProduct must
     * come first. Each call starts a separate request, and the last success to arrive is the one
     * cached.
     */
    @Override
    public void fetchHotelInformation(Context context) {

        LturLogger.info(this.getClass().getSimpleName(), "Preparing to fetch hotel information.");

        HotelInformationRequestHandlerListener listener = new HotelInformationRequestHandlerListener() {
            @Override
            public void onFetchedHotelInformation(HotelInformationRequestHandler source,
                                                  final HotelInformation hotelInformation) {
                LturLogger.debug(ProductDetailDataProvider.class.getSimpleName(), "Hotel information fetched");

                // Stored even when no listener is set, so a later getHotelInformation call still
                // sees the result.
                mHotelInformation = hotelInformation;
                if(mProductDetailDataProviderListener != null) {
                    // Only the success notice is queued as a UI event; the error, start and finish
                    // notices are called directly on whatever thread the handler calls back on.
                    UiEventQueueHelper.addRunnableAsUiEventToQueue(new Runnable() {
                        @Override
                        public void run() {
                            mProductDetailDataProviderListener.onSuccessfullyFetchedHotelInformation(hotelInformation);
                        }
                    });
                }
            }

            // Cancellation and the plain request start and finish callbacks are ignored; progress
            // is reported only from the fetching-data start and finish callbacks.
            @Override
            public void onRequestWasCancelled(BaseRequestHandler source, LturRequest request) {
            }

            @Override
            public void onRequestFinishedWithError(BaseRequestHandler source, LturRequest request, LturResponse response, LturRequestError error) {
                LturLogger.debug(ProductDetailDataProvider.class.getSimpleName(), "Hotel information request failed");

                if(mProductDetailDataProviderListener != null) {
                    mProductDetailDataProviderListener.onFailedFetchingHotelInformation();
                }
            }

            @Override
            public void onRequestStarted(BaseRequestHandler source, LturRequest request) {
            }

            @Override
            public void onRequestFinished(BaseRequestHandler source, LturRequest request) {
            }

            @Override
            public void onFetchingDataStarted(BaseRequestHandler source) {
                LturLogger.debug(ProductDetailDataProvider.class.getSimpleName(), "Hotel information request started");

                if(mProductDetailDataProviderListener != null) {
                    mProductDetailDataProviderListener.onStartFetchingHotelInformation();
                }
            }

            @Override
            public void onFetchingDataFinished(BaseRequestHandler source) {
                LturLogger.debug(ProductDetailDataProvider.class.getSimpleName(), "Hotel information request finished");

                if(mProductDetailDataProviderListener != null) {
                    mProductDetailDataProviderListener.onFinishFetchingHotelInformation();
                }
            }
        };
        // A new request manager and handler are created for each fetch, using the given context.
        RequestManagerInterface requestManager = RequestManagerFactory.createRequestManager(context);
        HotelInformationRequestHandler handler = new HotelInformationRequestHandler(requestManager, context);
        handler.setListener(listener);
        handler.fetchHotelInformation(getMainProduct());
    }

    @Override
    public HotelInformation getHotelInformation() {
        return mHotelInformation;
    }
}
