/*
 * Builds a product group row from a ProductGroup. The title and identifier come straight from the
 * group, the subtitle joins its nested groups, the price comes from its first product and the
 * currency from the current app setting.
 */
package meldazo.ltur.com.ltur.ui.model.destinationlist;

import bean_manager.BeanManager;

import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.util.formatting.CurrencyUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.productgroup.ProductGroupUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.ProductGroup;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Price;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;

public class ProductGroupListUiItem extends DestinationListUiItem {

    /**
     * Leaves every field unset, so callers must fill them through the setters.
     */
    public ProductGroupListUiItem() {
        super(DestinationListViewType.PRODUCT_GROUP);
    }

    /**
     * On an empty product list the price is treated as missing.
     */
    public ProductGroupListUiItem(final ProductGroup productGroup) {
        super(DestinationListViewType.PRODUCT_GROUP);
        setTitle(productGroup.getDestinationTitle());
        setIdentifier(Integer.toString(productGroup.getIdentifier()));
        // Without nested groups the subtitle stays null.
        if (!productGroup.getProductGroups().isEmpty()) {
            setSubtitle(ProductGroupUtil.createCommaSeparatedString(productGroup.getProductGroups()));
        }

        final Price price = productGroup.getProducts().isEmpty() ? null : ((Product) productGroup.getProducts().get(0)).getPrice();
        if (price != null) {
            // The per-person amount is cast to int, dropping any fraction: 89.90 becomes 89. When
            // no price is found, the price stays 0.
            setPrice((int) price.getAmountPerPerson());
        } else {
            LturLogger.error(this.getClass().getSimpleName(), "Error while setting price.");
        }
        setCurrency(CurrencyUtil.textForCurrency(BeanManager.getInstanceForInterface(SettingsManagerInterface.class).getCurrentCurrency()));
    }
}
