/*
 * Fixes bookmark lists on tablets to five columns with vertical scrolling, compared with two on
 * phones. Both values are constants.
 */
package meldazo.ltur.com.ltur.ui.layouting.productlist;

/**
 * Layouting for Bookmark product lists on tablets.
 */
public class BookmarkProductListTabletLayouting implements ProductListLayoutingInterface {

    private final static int NUMBER_OF_COLUMNS = 5;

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
