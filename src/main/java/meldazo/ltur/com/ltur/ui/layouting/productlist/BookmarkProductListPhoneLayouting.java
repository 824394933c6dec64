/*
 * Fixes bookmark lists on phones to two columns with vertical scrolling. Both values are
 * constants, so every instance behaves the same.
 */
package meldazo.ltur.com.ltur.ui.layouting.productlist;

/**
 * Layouting for Bookmark product lists on phones.
 */
public class BookmarkProductListPhoneLayouting implements ProductListLayoutingInterface {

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
