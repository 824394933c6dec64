/*
 * Fixes product lists on tablets to three columns with vertical scrolling, one more than the phone
 * variant. Both values are constants.
 */
package meldazo.ltur.com.ltur.ui.layouting.productlist;

/**
 * Layouting for Product Lists on Tablets.
 */
public class ProductListTabletLayouting implements ProductListLayoutingInterface {

    private final static int NUMBER_OF_COLUMNS = 3;

    @Override
    public int numberOfColumnsOrRows() {
        return NUMBER_OF_COLUMNS;
    }

    @Override
    public int scrollDirection() {
        // vertical
        return 1;
    }
}
