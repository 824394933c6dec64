/*
 * Implements both map callbacks as empty methods, so a subclass overrides only the one it needs.
 */
package meldazo.ltur.com.ltur.listener.map;

import meldazo.ltur.com.ltur.model.map.MapPin;
import meldazo.ltur.com.ltur.ui.map.MapViewFragment;

public class MapViewFragmentListenerAdapter implements MapViewFragmentListener {
    @Override
    public void onMapViewLoaded(MapViewFragment mapViewFragment) {

    }

    @Override
    public void onMapPinClicked(MapPin pin) {

    }
}
