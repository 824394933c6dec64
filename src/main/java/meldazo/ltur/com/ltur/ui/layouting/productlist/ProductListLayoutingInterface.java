package meldazo.ltur.com.ltur.ui.layouting.productlist;

/**
 * Encapsulates all Layouting specifc parts of an Product List.
 */
public interface ProductListLayoutingInterface {

    /**
     * The number of elements that will be grouped.
     * For Portrait this will be the number of columns.
     *
     * @return number of elements grouped either as columns or rows.
     */
    int numberOfColumnsOrRows();

    /**
     * The scrolling direction of this list.
     *
     * @return the scrolling direction.
     */
    int scrollDirection();
}
