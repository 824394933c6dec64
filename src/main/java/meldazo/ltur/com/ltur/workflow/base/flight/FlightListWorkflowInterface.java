package meldazo.ltur.com.ltur.workflow.base.flight;

import meldazo.ltur.com.ltur.listener.workflow.WorkflowInterface;
import meldazo.ltur.com.ltur.ui.provider.ProductDetailDataProviderInterface;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;

public interface FlightListWorkflowInterface extends WorkflowInterface<ProductDetailDataProviderInterface> {
    /**
     * Called when the user clicks on the book now button in a list item
     * @param selectedProduct the selected product by the user
     */
    void onBookNowButtonClicked(Product selectedProduct);

    /**
     * Called when the outbound part of a listed flight product is clicked; the product is the one
     * shown in that list item.
     */
    void onOutboundViewClicked(Product selectedProduct);
    /**
     * Called when the inbound part of a listed flight product is clicked; the product is the one
     * shown in that list item.
     */
    void onInboundViewClicked(Product selectedProduct);
}
