/*
 * Row kinds whose ordinals, 0 to 2, serve as view type ids.
 */
package meldazo.ltur.com.ltur.ui.model.destinationlist;

public enum DestinationListViewType {

    PRODUCT_GROUP,
    PRODUCT,
    SECTION_HEADER,
}
