/*
 * Puts teasers in a single group that scrolls horizontally. It returns 0 for direction, where the
 * grid layoutings return 1 for vertical.
 */
package meldazo.ltur.com.ltur.ui.layouting.productlist;

/**
 * Layouting for Product Teaser Lists.
 */
public class TeaserProductListLayouting implements ProductListLayoutingInterface {

    private final static int NUMBER_OF_COLUMNS = 1;

    @Override
    public int numberOfColumnsOrRows() {
        return NUMBER_OF_COLUMNS;
    }

    @Override
    public int scrollDirection() {
        // horizontal
        return 0;
    }
}
