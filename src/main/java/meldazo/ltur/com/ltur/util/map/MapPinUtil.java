/*
 * Turns a product group into a map pin, using only the group's first product. The pin takes the
 * group identifier and that product's hotel location. Its title is a localized offer count and its
 * subtitle is the per-person price with the current currency's display text. The method returns
 * null when the first product is null.
 */
package meldazo.ltur.com.ltur.util.map;

import android.content.Context;

import bean_manager.BeanManager;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.model.map.ProductGroupMapPin;
import meldazo.ltur.com.ltur.util.CurrencyUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;

public final class MapPinUtil {

    private MapPinUtil() {
        //  Do not instance.
    }

    public static ProductGroupMapPin convertProductGroupToMapPin(ProductGroup productGroup, Context context) {

        ProductGroupMapPin marker = null;
        // Only this first product supplies the location and price for the whole group.
        Product product = productGroup.getProducts().get(0);
        if (product != null) {

            //  Set coordinates for map pin (marker).
            marker = new ProductGroupMapPin(String.valueOf(productGroup.getIdentifier()), product.getHotel().getLocation());

            //  Set marker title to "One offer" or "x offers".
            String title = productGroup.getProperties().getProductCount() == 1 ?
                    context.getString(R.string.offersmapvc_one_offer) :
                    String.format(context.getString(R.string.offersmapvc_x_offers), productGroup.getProperties().getProductCount());
            // A count of exactly 1 picks the singular string; any other count, 0 included, is
            // formatted into the plural string, so 3 gives the x-offers text with 3.
            marker.setTitle(title);

            //  Set marker subtitle to currency + amount.
            SettingsManagerInterface settingsManagerInterface = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
            if (product.getPrice() != null) {
                // The int cast drops any fractional part, so an amount of 89.99 shows as "89"
                // followed by a space and the currency text.
                int amount = (int) product.getPrice().getAmountPerPerson();
                String subTitle = amount + " " + CurrencyUtil.convertCurrencyIntoDisplayText(settingsManagerInterface.getCurrentCurrency());
                marker.setSubTitle(subTitle);
            } else {
                // Without a price the pin is still returned, with its title set but no subtitle.
                LturLogger.error(MapPinUtil.class.getSimpleName(), "Error while setting subtitle");
            }

        } else {
            LturLogger.error("MapPinUtil", "ProductGroup " + productGroup.getDestinationTitle() + "has no reference Product. Pin can not be added to the map.");
        }
        return marker;
    }

}
