/*
 * Hosts a Google map inside a child SupportMapFragment and shows MapPin objects as markers,
 * building each marker's options with a creator chosen by the pin's type. The map arrives
 * asynchronously: onCreateView requests it and registers the creators, onViewCreated sets the
 * creators up with a Context, and onMapReady stores the map, applies any pending position and the
 * click setting, then notifies the listener. Methods that add pins or move the camera use the map
 * directly, so callers should wait for onMapViewLoaded. Markers are tracked by pin identifier,
 * every added position feeds one shared bounds builder, and the last selected marker is remembered
 * so its icon can be swapped back.
 */
package meldazo.ltur.com.ltur.ui.map;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.constants.enums.map.MapPinType;
import meldazo.ltur.com.ltur.listener.map.MapViewFragmentListener;
import meldazo.ltur.com.ltur.logic.map.DefaultMapMarkerOptionsCreator;
import meldazo.ltur.com.ltur.logic.map.MapMarkerOptionsCreator;
import meldazo.ltur.com.ltur.logic.map.ProductGroupMarkerOptionsCreator;
import meldazo.ltur.com.ltur.logic.map.ProductMapMarkerOptionsCreator;
import meldazo.ltur.com.ltur.model.map.MapPin;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.metrics.MetricUtil;

public class MapViewFragment extends BaseObserverFragment<LatLng> implements OnMapReadyCallback {

    private GoogleMap mGoogleMap;
    private SupportMapFragment mMapFragment;

    private MapViewFragmentListener mMapViewFragmentListener;

    /**
     * Zoom level used when centering on a single point; the bounds fallback in zoomToBounds uses
     * one step more, 14.
     */
    private final float mDefaultZoom = 13;
    /**
     * Holds a position requested before the map was ready; onMapReady applies it once and then
     * clears it.
     */
    private LatLng mPosition;
    /**
     * Every pin type passed to addMapPin needs an entry here; onCreateView registers DEFAULT,
     * PRODUCT and PRODUCT_GROUP.
     */
    private Map<MapPinType, MapMarkerOptionsCreator> mMapMarkerOptionsCreator = new HashMap<>();
    /**
     * Collects the position of each pin ever added, for use by zoomToAllMarkers; nothing in this
     * class clears or shrinks it, removeMapPin included.
     */
    private LatLngBounds.Builder mLatLngBoundsBuilder = new LatLngBounds.Builder();
    private Marker mRecentlySelctedMarker = null;

    /**
     * Keeps the wanted click state so onMapReady can apply it when setClickHandlerDisabled was
     * called earlier.
     */
    private boolean mIsClickHandlerEnabled = true;

    public MapViewFragment() {
    }

    /**
     * Maps a pin identifier to its marker. Adding a pin whose identifier is already present
     * replaces the entry, while the earlier marker stays drawn on the map.
     */
    private Map<String, Marker> mCurrentMarkers = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_map, container, false);

        if (mMapFragment == null) {
            mMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment_map);
        }
        if (mGoogleMap == null && mMapFragment != null) {
            mMapFragment.getMapAsync(this);
        } else {
            LturLogger.error(getClass().getSimpleName(), "Error while getting asynchronous map");
        }

        // Registered here so they exist before onViewCreated runs, which is where each creator
        // gets its setupCreator call.
        mMapMarkerOptionsCreator.put(MapPinType.DEFAULT, new DefaultMapMarkerOptionsCreator());
        mMapMarkerOptionsCreator.put(MapPinType.PRODUCT, new ProductMapMarkerOptionsCreator());
        mMapMarkerOptionsCreator.put(MapPinType.PRODUCT_GROUP, new ProductGroupMarkerOptionsCreator());

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = getContext();
        if(context != null) {
            for (HashMap.Entry<MapPinType, MapMarkerOptionsCreator> entry : mMapMarkerOptionsCreator.entrySet()) {
                entry.getValue().setupCreator(context);
            }
        } else {
            LturLogger.error(getClass().getName(), "Context is null, MapMarkerCreator could not initialized correctly!");
        }

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Centers the map view at the given position.
     *
     * @param position position to center onto.
     */
    public void setPosition(LatLng position) {
        // Before the map exists, the position is only stored and later applied without animation.
        // Afterwards the camera pans there and keeps its zoom, and a null position is ignored.
        if (mGoogleMap == null) {
            mPosition = position;
        } else {
            centerOntoPosition(position);
        }
    }

    /**
     * Adds the pin, then animates to it at zoom 13. Before onMapReady it throws
     * IllegalStateException up front rather than failing inside addMapPin.
     */
    public void addMapPinCentered(MapPin pin) {
        if (mGoogleMap == null) {
            throw new IllegalStateException("Map is not yet initialized, wait for MapViewFragmentListener#onMapViewLoaded() and call this method after the Initialization.");
        }

        addMapPin(pin);
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(pin.getPosition(), mDefaultZoom));
    }

    /**
     * Adds markers without moving the camera; their positions still go into the shared bounds
     * builder.
     */
    public void addPins(List<MapPin> mapPins) {
        for (final MapPin pin : mapPins) {
            addMapPin(pin);
        }
    }

    /**
     * Adjusts the Zoom and Camera after adding these pins.
     *
     * @param mapPins MapPins to add.
     */
    public void addPinsAndZoomOnto(List<MapPin> mapPins) {
        // LatLngBounds.Builder.build throws when no point was included, so an empty list must stop
        // here.
        if(mapPins.isEmpty()) {
            return;
        }

        // A separate builder frames only this batch, while addMapPin also feeds every position
        // into the shared one.
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (final MapPin pin : mapPins) {
            boundsBuilder.include(pin.getPosition());
            addMapPin(pin);
        }

        zoomToBounds(boundsBuilder.build());
    }

    /**
     * Zooms the map camera now, so all made added markers will be visible.
     */
    public void zoomToAllMarkers() {
        // Requires at least one pin to have been added earlier, or build throws.
        zoomToBounds(mLatLngBoundsBuilder.build());
    }

    /**
     * Uses the map view's measured size. Before layout that size is zero and the bounds cannot be
     * fitted to it, so the camera instead centers on the middle of the bounds at zoom 14. For
     * example, a view measured 1080 by 1600 fits the bounds into that area minus the padding taken
     * from the Size20 dimension through MetricUtil.
     */
    private void zoomToBounds(LatLngBounds bounds) {
        View mapView = mMapFragment.getView();
        int height = 0;
        int width = 0;

        if(mapView != null) {
            LturLogger.debug(getClass().getName(), "Measured Height: " + mapView.getMeasuredHeight());
            LturLogger.debug(getClass().getName(), "Measured Width: " + mapView.getMeasuredWidth());

            height = mapView.getMeasuredHeight();
            width = mapView.getMeasuredWidth();
        }

        if(height > 0 && width > 0) {
            int padding = MetricUtil.convertDPtoPixelRounded(getResources().getDimension(R.dimen.Size20));

            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding));
        } else {
            mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                    CameraPosition.fromLatLngZoom(bounds.getCenter(), mDefaultZoom + 1)));
        }


    }

    public void setMapViewFragmentListener(MapViewFragmentListener listener) {
        mMapViewFragmentListener = listener;
    }

    public boolean isMapViewLoaded() {
        return mGoogleMap != null;

    }

    /**
     * The flag is inverted into mIsClickHandlerEnabled. It is applied right away if the map
     * exists, and otherwise by onMapReady.
     */
    public void setClickHandlerDisabled(boolean disabled) {
        mIsClickHandlerEnabled = !disabled;

        if (isMapViewLoaded()) {
            setupClickHandler(mIsClickHandlerEnabled);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored first because setupClickHandler and the listener callback both rely on
        // mGoogleMap. The listener is notified last so its calls can add pins at once.
        mGoogleMap = googleMap;
        setupClickHandler(mIsClickHandlerEnabled);

        if (mPosition != null) {
            // moveCamera jumps without animation, and clearing mPosition keeps it from being
            // applied again.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mPosition, mDefaultZoom));
            mPosition = null;
        }

        if (mMapViewFragmentListener != null) {
            mMapViewFragmentListener.onMapViewLoaded(this);
        }
    }

    /**
     * Markers whose tag is not a MapPin are skipped. adjustMarkerIcons runs before
     * mRecentlySelctedMarker is overwritten, because it reads the previous selection from that
     * field.
     */
    public void selectAndCenterMapPin(String mapPinIdentifier) {
        Marker foundMarker = mCurrentMarkers.get(mapPinIdentifier);

        if (foundMarker != null) {
            if (foundMarker.getTag() instanceof MapPin) {
                adjustMarkerIcons(foundMarker, (MapPin) foundMarker.getTag());
                mRecentlySelctedMarker = foundMarker;

                centerAndZoomOntoMapOPin(foundMarker.getPosition());
            }
        } else {
            LturLogger.warning(getClass().getSimpleName(), "Could not find marker for map pin identifier!");
        }
    }


    /**
     * Passing null removes any marker click listener from the map.
     */
    private void setupClickHandler(boolean isClickable) {
        if (isClickable) {
            mGoogleMap.setOnMarkerClickListener(new MarkerClickHandler());
        } else {
            mGoogleMap.setOnMarkerClickListener(null);
        }

    }

    /**
     * Requires the map to be ready. The creator for the pin's type builds the options, and the tag
     * carries the pin so clicks and selection can recover it.
     */
    private void addMapPin(MapPin pin) {
        mLatLngBoundsBuilder.include(pin.getPosition());

        MarkerOptions options = mMapMarkerOptionsCreator.get(pin.getPinType()).createMapMarkerOptions(pin);

        Marker marker = mGoogleMap.addMarker(options);
        marker.setTag(pin);

        mCurrentMarkers.put(pin.getIdentifier(), marker);
    }

    private void centerOntoPosition(LatLng position) {
        if (position != null) {
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(position));
        }
    }

    private void centerAndZoomOntoMapOPin(LatLng position) {
        if (position != null) {
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, mDefaultZoom));
        }
    }

    /**
     * Gives the new marker the selected icon and the previous marker the unselected icon, each
     * only if its type's creator has state images. For example, selecting A then B leaves B
     * selected and A unselected. Selecting A twice leaves A selected, because equal pins skip the
     * reset.
     */
    private void adjustMarkerIcons(Marker newlySelectedMarker, MapPin newlySelectedMapPin) {
        MapPin previousMapPin = null;
        if (mRecentlySelctedMarker != null && mRecentlySelctedMarker.getTag() != null) {
            previousMapPin = (MapPin) mRecentlySelctedMarker.getTag();
        }

        if (mMapMarkerOptionsCreator.get(newlySelectedMapPin.getPinType()).hasCustomImageForState()) {
            newlySelectedMarker.setIcon(mMapMarkerOptionsCreator.get(newlySelectedMapPin.getPinType()).getSelectedImage());
        }

        if (previousMapPin != null) {
            if (!previousMapPin.equals(newlySelectedMapPin)) {
                if (mMapMarkerOptionsCreator.get(previousMapPin.getPinType()).hasCustomImageForState()) {
                    mRecentlySelctedMarker.setIcon(mMapMarkerOptionsCreator.get(previousMapPin.getPinType()).getUnselectedImage());
                }
            }
        }
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.map_vc_title);
    }

    /**
     * Removes the marker from the map and from the identifier index; an unknown identifier does
     * nothing.
     */
    public void removeMapPin(MapPin mapPin) {
        String identifier = mapPin.getIdentifier();

        Marker marker = mCurrentMarkers.remove(identifier);
        if(marker != null) {
            marker.remove();
        }
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    private class MarkerClickHandler implements GoogleMap.OnMarkerClickListener {

        @Override
        public boolean onMarkerClick(Marker marker) {
            // Any non-null tag is cast to MapPin, the type addMapPin sets; an untagged marker
            // returns false at once.
            Object tag = marker.getTag();

            if (tag != null) {
                MapPin mapPin = (MapPin) tag;
                adjustMarkerIcons(marker, mapPin);

                mRecentlySelctedMarker = marker;

                if (mMapViewFragmentListener != null) {
                    mMapViewFragmentListener.onMapPinClicked((MapPin) marker.getTag());
                }
            } else {
                LturLogger.debug(getClass().getName(), "Marker Clicklistener received a event without an Tag - assuming it is not a Custom Marker, so the default behaviour will be forced.");
                return false;
            }

            //Note: we are relying on the default behaviour here, because that is to center onto the location.
            return false;
        }
    }

    /**
     * These observer data callbacks ignore their input; pins and positions reach this fragment
     * only through the public methods above.
     */
    @Override
    public void loadData(LatLng data) {

    }

    @Override
    public void loadData(List<LatLng> data) {

    }

    @Override
    public void refreshData(LatLng data) {

    }

    @Override
    public void refreshData(List<LatLng> data) {

    }
}
