/*
 * Callbacks that report a loaded MapViewFragment and a clicked MapPin to the implementing
 * listener.
 */
package meldazo.ltur.com.ltur.listener.map;

import meldazo.ltur.com.ltur.model.map.MapPin;
import meldazo.ltur.com.ltur.ui.map.MapViewFragment;

public interface MapViewFragmentListener {
    public void onMapViewLoaded(MapViewFragment mapViewFragment);
    public void onMapPinClicked(MapPin pin);
}
