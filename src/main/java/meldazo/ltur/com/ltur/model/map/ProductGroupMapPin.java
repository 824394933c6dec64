package meldazo.ltur.com.ltur.model.map;

import com.google.android.gms.maps.model.LatLng;

import meldazo.ltur.com.ltur.constants.enums.map.MapPinType;
import meldazo.ltur.com.ltur.webService.apiObjects.products.location.Location;

/**
 * Pin for a group of products; its type is always PRODUCT_GROUP, so it is never equal to a
 * ProductMapPin with the same identifier.
 */
public class ProductGroupMapPin extends MapPin {
    /**
     * constructor
     *
     * @param identifier Pin Identifier
     * @param position   Location
     */
    public ProductGroupMapPin(String identifier, LatLng position) {
        super(identifier, position, MapPinType.PRODUCT_GROUP);
    }

    /**
     * constructor
     * @param identifier Pin Identifier
     * @param location Location
     */
    public ProductGroupMapPin(String identifier, Location location) {
        super(identifier, location, MapPinType.PRODUCT_GROUP);
    }
}
