package meldazo.ltur.com.ltur.util.imageGallery;

import android.content.Context;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.ui.model.imagegallery.ImageGalleryUiItemType;
import meldazo.ltur.com.ltur.ui.model.imagegallery.PlainImageGalleryUiItem;
import meldazo.ltur.com.ltur.ui.model.imagegallery.RecommendationImageGalleryUiItem;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.teaser.Teaser;
import meldazo.ltur.com.ltur.webService.apiObjects.teaser.TeaserProduct;

public final class ImageGalleryUtil {

  private ImageGalleryUtil() {
  }

  /**
   * createRecommendationImageGalleryUiItems will create a list of
   * RecommendationImageGalleryUiItems from a ProductGroup, either from its sub ProductGroups or
   * from its Products.
   *
   * @param productGroup a ProductGroup.
   * @return a list of RecommendationImageGalleryUiItems based on the input, or null if the group
   *     holds neither ProductGroups nor Products.
   */
  public static List<RecommendationImageGalleryUiItem> createRecommendationImageGalleryUiItems(
      final ProductGroup productGroup, final Context context) {
    List<RecommendationImageGalleryUiItem> recommendationImageGalleryUiItems = new ArrayList<>();

    // Sub groups take precedence: when a group has both sub groups and products, its products are
    // ignored.
    if (!productGroup.getProductGroups().isEmpty()) {
      for (ProductGroup subProductGroup : productGroup.getProductGroups()) {
        RecommendationImageGalleryUiItem recommendationImageGalleryUiItem =
            new RecommendationImageGalleryUiItem(ImageGalleryUiItemType.PRODUCT_GROUP,
                subProductGroup, context);
        recommendationImageGalleryUiItems.add(recommendationImageGalleryUiItem);
      }
    } else if (!productGroup.getProducts().isEmpty()) {
      for (Product product : productGroup.getProducts()) {
        RecommendationImageGalleryUiItem recommendationImageGalleryUiItem =
            new RecommendationImageGalleryUiItem(ImageGalleryUiItemType.PRODUCT, product, context);
        recommendationImageGalleryUiItems.add(recommendationImageGalleryUiItem);
      }
    } else {
      // Callers must handle null here, which differs from the empty list the other builders
      // return.
      recommendationImageGalleryUiItems = null;
    }
    return recommendationImageGalleryUiItems;
  }

  /**
   * createRecommendationImageGalleryUiItems will create a list of
   * RecommendationImageGalleryUiItems from the TeaserProducts of a Teaser.
   *
   * @param teaser a Teaser.
   * @return a list of RecommendationImageGalleryUiItems based on the input.
   */
  public static List<RecommendationImageGalleryUiItem> createRecommendationImageGalleryUiItems(
          final Teaser teaser, final Context context) {
    List<RecommendationImageGalleryUiItem> recommendationImageGalleryUiItems = new ArrayList<>();

    for (TeaserProduct teaserProduct : teaser.getTeaserProducts()) {
      RecommendationImageGalleryUiItem recommendationImageGalleryUiItem = new RecommendationImageGalleryUiItem(teaserProduct, context);
      recommendationImageGalleryUiItems.add(recommendationImageGalleryUiItem);
    }
    return recommendationImageGalleryUiItems;
  }

  /**
   * createPlainImageGalleryUiItems will create a simple list of item which
   * holds only a url to an image.
   *
   * @param imageUrls the urls to the different images.
   * @return a list of PlainImageGalleryUiItems, one for each url of the input.
   */
  public static List<PlainImageGalleryUiItem> createPlainImageGalleryUiItems(
      final List<String> imageUrls) {
    List<PlainImageGalleryUiItem> plainImageGalleryUiItems = new ArrayList<>();
    for (int i = 0; i < imageUrls.size(); i++) {
      PlainImageGalleryUiItem plainImageGalleryUiItem = new PlainImageGalleryUiItem();
      // The id is the position in the input list, so ids are "0", "1", ... and stay unique only
      // within one call.
      plainImageGalleryUiItem.setId(Integer.toString(i));
      try {
        // A malformed url is only logged; the item is still added with no image url, so the result
        // keeps one item per input url.
        plainImageGalleryUiItem.setImageUrl(new URL(imageUrls.get(i)));
      } catch (MalformedURLException e) {
        e.printStackTrace();
      }
      plainImageGalleryUiItems.add(plainImageGalleryUiItem);
    }
    return plainImageGalleryUiItems;
  }
}
