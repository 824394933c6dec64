/*
 * Fixes product lists on phones to two columns with vertical scrolling. scrollDirection returns 1,
 * the value these layoutings use for vertical.
 */
package meldazo.ltur.com.ltur.ui.layouting.productlist;

/**
 * Layouting for Product Lists on Phones.
 */
public class ProductListPhoneLayouting implements ProductListLayoutingInterface {

    private final static int NUMBER_OF_COLUMNS = 2;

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
