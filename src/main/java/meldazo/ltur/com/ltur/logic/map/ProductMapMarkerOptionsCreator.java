package meldazo.ltur.com.ltur.logic.map;

import android.content.Context;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.model.map.MapPin;

/**
 * Uses fixed drawable pins that switch between the selected and unselected images; the pin data
 * does not change the icon.
 */
public final class ProductMapMarkerOptionsCreator implements MapMarkerOptionsCreator {

    private BitmapDescriptor mSelectedBitmapDescriptor;
    private BitmapDescriptor mUnSelectedBitmapDescriptor;

    /**
     * Both descriptors stay null until setupCreator runs. Markers created before then get a null
     * icon, which means the map's default marker.
     */
    public ProductMapMarkerOptionsCreator() {
        mSelectedBitmapDescriptor = null;
        mUnSelectedBitmapDescriptor = null;
    }

    /**
     * BitmapDescriptorFactory needs the Maps SDK to be initialised before this is called.
     */
    @Override
    public void setupCreator(Context context) {
        /*
         * If you want to customize a GoogleMap mapPin just create a BitmapDescriptor for it and insert it here
         * and use all required data from the mapPin to modify the icon
         */

        // Insert bitmap for unselected state
        mUnSelectedBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_unselected);

        // Insert bitmap for selected state
        mSelectedBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_selected);
    }

    @Override
    public MarkerOptions createMapMarkerOptions(MapPin mapPin) {
        // New markers always start in the unselected state.
        return new MarkerOptions()
                .position(mapPin.getPosition())
                .icon(mUnSelectedBitmapDescriptor);
    }

    @Override
    public BitmapDescriptor getUnselectedImage() {
        return mUnSelectedBitmapDescriptor;
    }

    @Override
    public BitmapDescriptor getSelectedImage() {
        return mSelectedBitmapDescriptor;
    }

    @Override
    public boolean hasCustomImageForState() {
        // Always true, because setupCreator provides both selected and unselected descriptors.
        return true;
    }
}
