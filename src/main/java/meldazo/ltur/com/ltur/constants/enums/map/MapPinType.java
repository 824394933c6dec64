package meldazo.ltur.com.ltur.constants.enums.map;

/**
 * Describes possible types of map pins.
 */
public enum MapPinType {
    /** Default pin. */
    DEFAULT,

    /** Pin representing multiple hotel products (groups). */
    PRODUCT_GROUP,

    /** Pin representing one hotel product. */
    PRODUCT,
}
