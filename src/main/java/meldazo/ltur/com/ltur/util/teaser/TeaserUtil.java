package meldazo.ltur.com.ltur.util.teaser;

import java.util.List;

import meldazo.ltur.com.ltur.webService.apiObjects.teaser.Teaser;
import meldazo.ltur.com.ltur.webService.apiObjects.teaser.TeaserProduct;

/**
 * A util class which handles some common teaser logic and tasks.
 */
@SuppressWarnings("HideUtilityClassConstructor")
public final class TeaserUtil {

    private TeaserUtil() {
    }

    /**
     * Checks if the specific teaser is an image gallery.
     *
     * @param teaser the teaser which should be checked
     * @return {@code true} if the specific teaser is an image gallery, {@code false} otherwise.
     */
    public static boolean isImageGallery(Teaser teaser) {
        // A null product list throws here. An empty list makes get(0) throw
        // IndexOutOfBoundsException, so callers need at least one product.
        List<TeaserProduct> teaserProducts = teaser.getTeaserProducts();

        TeaserProduct teaserProduct = teaserProducts.get(0);

        // Only the first product is inspected; it decides the result for the whole teaser.
        return teaserProduct != null && teaserProduct.getTeaserProductLabels() != null;
    }
}
