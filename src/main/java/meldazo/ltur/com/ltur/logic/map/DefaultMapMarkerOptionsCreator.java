package meldazo.ltur.com.ltur.logic.map;

import android.content.Context;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.MarkerOptions;

import meldazo.ltur.com.ltur.model.map.MapPin;

/**
 * Default creator for a {@link MarkerOptions}, it simply creates a MarkerOptions for a given {@link MapPin}
 * and doesn't add any icon to the pin.
 *
 */
public final class DefaultMapMarkerOptionsCreator implements MapMarkerOptionsCreator {

    /**
     * Safe to skip before createMapMarkerOptions, because no state is prepared here.
     */
    @Override
    public void setupCreator(Context context) {
        // The default option doesn't need to load any resources or informations
    }

    @Override
    public MarkerOptions createMapMarkerOptions(MapPin mapPin) {
        // Without an icon, the map shows its default marker for this pin.
        return new MarkerOptions().position(mapPin.getPosition());
    }

    @Override
    public BitmapDescriptor getUnselectedImage() {
        // The default option has only one icon for selected and unselected state
        return null;
    }

    @Override
    public BitmapDescriptor getSelectedImage() {
        // The default option has only one icon for selected and unselected state
        return null;
    }

    /**
     * Returning false matches the null images above, so callers get no per-state icons from this
     * creator.
     */
    @Override
    public boolean hasCustomImageForState() {
        // The default option has only one icon for selected and unselected state
        return false;
    }
}
