package meldazo.ltur.com.ltur.model.map;

import com.google.android.gms.maps.model.LatLng;

import meldazo.ltur.com.ltur.constants.enums.map.MapPinType;
import meldazo.ltur.com.ltur.webService.apiObjects.products.location.Location;

/**
 * Base for map pins; equality is by identifier and pin type only, so title, subtitle and position
 * do not count.
 */
public abstract class MapPin {

    protected String mTitle;
    protected String mSubTitle;
    private String mIdentifier;
    /**
     * Type and position are final, while identifier is mutable; changing it alters equals and
     * hashCode.
     */
    private final MapPinType mPinType;
    private final LatLng mPosition;

    /**
     * Initializer
     *
     * @param identifier - The Identifier
     * @param coordinate - The map coordinate
     * @param pinType    - The Pin Type
     */
    public MapPin(String identifier, LatLng coordinate, MapPinType pinType) {
        mIdentifier = identifier;
        mPosition = coordinate;
        mPinType = pinType;
    }

    /**
     * Initializer
     *
     * @param identifier - The Identifier
     * @param coordinate - The map coordinate
     */
    public MapPin(String identifier, LatLng coordinate) {
        this(identifier, coordinate, MapPinType.DEFAULT);
    }

    /**
     * Initializer
     *
     * @param identifier - The Identifier
     * @param location   - Location object
     * @param pinType    - The Pin Type
     */
    public MapPin(String identifier, Location location, MapPinType pinType) {
        // Location must be non-null; its latitude and longitude are copied into a new LatLng.
        this(identifier, new LatLng(location.getLatitude(), location.getLongitude()), pinType);
    }

    /**
     * Initializer
     *
     * @param identifier - The Identifier
     * @param location   - Location object
     */
    public MapPin(String identifier, Location location) {
        this(identifier, new LatLng(location.getLatitude(), location.getLongitude()), MapPinType.DEFAULT);
    }

    // GETTER AND SETTER

    /**
     * Returns the identifier of the Pin
     *
     * @return String
     */
    public String getIdentifier() {
        return mIdentifier;
    }

    /**
     * Sets the identifier of the Pin
     *
     * @param identifier Pin Identifier
     */
    public void setIdentifier(String identifier) {
        mIdentifier = identifier;
    }

    /**
     * Returns the title of the Pin
     *
     * @return String
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Sets the title of the pin
     *
     * @param title Pin Title
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Returns the subtitle of the pin
     *
     * @return String
     */
    public String getSubTitle() {
        return mSubTitle;
    }

    /**
     * Sets the subtitle of the pin
     *
     * @param pSubTitle Sub title
     */
    public void setSubTitle(String pSubTitle) {
        mSubTitle = pSubTitle;
    }

    /**
     * Returns the type of the pin
     *
     * @return MapPinType
     */
    public MapPinType getPinType() {
        return mPinType;
    }

    /**
     * Returns the coordinate of the pin
     *
     * @return LatLng
     */
    public LatLng getPosition() {
        return mPosition;
    }

    /**
     * Checks if two pins have the same identifier and pin type
     *
     * @param o Object
     * @return True when object is equals, otherwise false
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MapPin)) {
            return false;
        }
        MapPin pin = (MapPin) o;
        // Throws NullPointerException when this pin's identifier is null.
        if (!mIdentifier.equals(pin.mIdentifier)) {
            return false;
        } else if (mPinType != pin.mPinType) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Overrides the hashCode for the MapPin Object
     *
     * @return Generated hashcode
     */
    @Override
    public int hashCode() {
        // Must stay consistent with equals; a pin whose identifier is changed while held in a
        // HashSet or HashMap can no longer be found there.
        return (mIdentifier.hashCode() * 31 + mPinType.hashCode());
    }
}
