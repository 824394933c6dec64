package meldazo.ltur.com.ltur.workflow.base.productdetails;

import meldazo.ltur.com.ltur.listener.ui.fragment.imageslideshow.ImageSlideshowFragmentListener;
import meldazo.ltur.com.ltur.listener.workflow.WorkflowInterface;
import meldazo.ltur.com.ltur.ui.provider.ProductDetailDataProviderInterface;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;

public  interface ProductDetailWorkflowInterface extends WorkflowInterface<ProductDetailDataProviderInterface> {

    /**
     * Opens the tile detail state and shows the hotel info for the given data.
     */
    void onHotelInfoClicked(ProductDetailDataProviderInterface model);
    void onMapClicked(ProductDetailDataProviderInterface model);
    void onWeatherClicked(ProductDetailDataProviderInterface dataProvider);
    void onFacilitiesClicked(ProductDetailDataProviderInterface dataProvider);
    /**
     * Called when the flight list button on the detail page is clicked.
     */
    void onFlightListButtonClicked(ProductDetailDataProviderInterface model);
    /**
     * The index selects which gallery image the slideshow opens with.
     */
    void onImageGalleryItemClicked(ProductDetailDataProviderInterface dataProvider, ImageSlideshowFragmentListener slideshowFragmentListener, Integer selectedImageIndex);

    /**
     * Called when the holiday check rating view is clicked. If other countries then germany is selected
     * nothing will be done.
     *
     * @param product - the corresponding product to the selected hotel
     */
    void onHolidayCheckRatingClicked(Product product);
}
