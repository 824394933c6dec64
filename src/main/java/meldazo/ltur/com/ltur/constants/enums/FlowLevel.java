package meldazo.ltur.com.ltur.constants.enums;

/**
 * FlowLevels indicate the depth of the MainActivity flow the user
 * entered. Certain views (fragments) depend on the active level (i.e. they
 * should be hidden at certain levels).
 */
public enum FlowLevel
{
    /**
     * Declaration order matters if levels are compared by ordinal; insert new levels in depth
     * order.
     */
    ZERO,   // Default
    ONE,    // Lists
    TWO,    // Overview / Price days
    THREE,  // Checkout
    FOUR,   // Disclaimer / preferences
}
