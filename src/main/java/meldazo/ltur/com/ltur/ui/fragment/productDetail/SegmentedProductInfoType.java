/*
 * Tabs of the product info screen; each constant's ordinal is the index of the initially selected
 * tab.
 */
package meldazo.ltur.com.ltur.ui.fragment.productDetail;

public enum SegmentedProductInfoType {
    INFORMATION,
    MAP,
    FACILITIES,
    WEATHER
}
