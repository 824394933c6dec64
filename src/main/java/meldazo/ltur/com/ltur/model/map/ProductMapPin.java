package meldazo.ltur.com.ltur.model.map;

import com.google.android.gms.maps.model.LatLng;

import meldazo.ltur.com.ltur.constants.enums.map.MapPinType;
import meldazo.ltur.com.ltur.webService.apiObjects.products.location.Location;

/**
 * Pin for a single product; its type is always PRODUCT.
 */
public class ProductMapPin extends MapPin {

    /**
     * Initializer
     *
     * @param identifier - The Identifier
     * @param position   - The map coordinate
     */
    public ProductMapPin(String identifier, LatLng position) {
        super(identifier, position, MapPinType.PRODUCT);
    }

    /**
     * Initializer
     *
     * @param identifier - The Identifier
     * @param location   - The map coordinate
     */
    public ProductMapPin(String identifier, Location location) {
        super(identifier, location, MapPinType.PRODUCT);
    }
}
