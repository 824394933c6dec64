/*
 * Contract for a detail-screen data source: access to the main product and the product list, a
 * hotel information fetch that takes a context, its cached result, and a progress listener.
 */
package meldazo.ltur.com.ltur.ui.provider;

import android.content.Context;

import java.util.List;

import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.products.hotelInformation.HotelInformation;

public interface ProductDetailDataProviderInterface {

    Product getMainProduct();
    void setMainProduct(Product product);
    List<Product> getAllProducts();
    void setAllProducts(List<Product> productList);
    void fetchHotelInformation(Context context);
    HotelInformation getHotelInformation();
    void setProductDetailProviderListener(ProductDetailDataProviderListener listener);

}
