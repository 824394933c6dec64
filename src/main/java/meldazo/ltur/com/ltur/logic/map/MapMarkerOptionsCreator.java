package meldazo.ltur.com.ltur.logic.map;

import android.content.Context;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.MarkerOptions;

import meldazo.ltur.com.ltur.model.map.MapPin;

/**
 * Each implementation decides whether pins get one image or separate selected and unselected
 * images.
 */
public interface MapMarkerOptionsCreator {

    /**
     * Initialize all required informations to create the {@link MarkerOptions}
     * This method has to be called before calling the method createMapMarkerOptions
     */
    void setupCreator(Context context);

    /**
     * Creates the {@link MarkerOptions} from the given parameters and options.
     * @param mapPin The mapPin to create the MarkerOptions for
     * @return Returns the created MarkerOptions
     */
    MarkerOptions createMapMarkerOptions(MapPin mapPin);

    /**
     * May be null when hasCustomImageForState returns false, as in the default and product group
     * creators.
     */
    BitmapDescriptor getUnselectedImage();

    /**
     * Same null rule as getUnselectedImage.
     */
    BitmapDescriptor getSelectedImage();

    /**
     * Has the created markerOptions a custom image for unselected and selected images?
     * @return True if there are custom images, otherwise false (Use default marker image)
     */
    boolean hasCustomImageForState();
}
