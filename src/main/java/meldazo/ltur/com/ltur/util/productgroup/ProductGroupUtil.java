package meldazo.ltur.com.ltur.util.productgroup;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.util.StringUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroup;

public final class ProductGroupUtil {

    /* Prevent initialization */
    private ProductGroupUtil() {}

    /**
     * Takes a list of {@link ProductGroup} objects and returns their names as a comma separated string.
     *
     * @param productGroups list of {@link ProductGroup} objects
     * @return comma separated string of destination titles of the provided list of {@link ProductGroup} objects
     */
    public static String createCommaSeparatedString(List<ProductGroup> productGroups) {
        // Titles are collected in list order, so the joined string keeps the order of the input; a
        // null list throws before anything is built.
        List<String> productGroupTitles = new ArrayList<>();

        for(ProductGroup productGroup : productGroups) {
            productGroupTitles.add(productGroup.getDestinationTitle());
        }

        // Joining and separator handling are left to StringUtil; this method only extracts the
        // destination titles.
        return StringUtil.createCommaSeparatedString(productGroupTitles);
    }
}
