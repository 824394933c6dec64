// Stand-in for the Google Maps SDK marker: position, icon and tag, removable from its map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> mMap;
    /**
     * Fixed for the marker's life; the SDK marker also has setPosition.
     */
    private final LatLng mPosition;
    private BitmapDescriptor mIcon;
    private Object mTag;

    public Marker(MarkerOptions options, List<Marker> map) {
        mMap = map;
        mPosition = options.getPosition();
        mIcon = options.getIcon();
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public Object getTag() {
        return mTag;
    }

    public void remove() {
        mMap.remove(this);
    }
}
