package meldazo.ltur.com.ltur.ui.fragment.settings;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SingleSelectionUiItem;
import meldazo.ltur.com.ltur.util.formatting.CurrencyUtil;

/**
 * This strategy is triggered, if the user selects the currency currently used for requesting LTUR
 * data
 */
class CurrencyClickStrategy extends SettingsManagerClickStrategy {
    @Override
    List<SingleSelectionUiItem> getSingleSelectionUiItemList(SettingsManagerInterface settingsManager) {

        String currentCurrency = settingsManager.getCurrentCurrency();
        List<String> currencySelectionList = settingsManager.getSelectableCurrencyList();
        List<SingleSelectionUiItem> currencyList = new ArrayList<>();

        // Only the entry equal to the current currency is shown as selected.
        for (String currency : currencySelectionList) {
            currencyList.add(createSingleSelectionUiItem(currency,
                    currentCurrency.equals(currency)));
        }

        return currencyList;
    }

    /**
     * Creates UI data structure for a currency
     *
     * @param currency   The currency code to be wrapped in the data structure
     * @param isSelected If true sets {@code currency} as currently selected
     * @return The {@link SingleSelectionUiItem} representing {@code currency}
     */
    private SingleSelectionUiItem createSingleSelectionUiItem(
            String currency, boolean isSelected) {

        // The item id is the hash of the currency code; mIdMap resolves the chosen id back to the
        // code. Equal hashes would collide.
        int id = currency.hashCode();
        mIdMap.append(id, currency);
        SingleSelectionUiItem uiItem = new SingleSelectionUiItem();
        uiItem.setSelectionText(CurrencyUtil.textForCurrency(currency));
        uiItem.setSelected(isSelected);
        uiItem.setId(id);

        return uiItem;
    }

    @Override
    void setSelectionInSettingsManager(String selection, SettingsManagerInterface settingsManager) {
        settingsManager.setCurrentCurrency(selection);
    }
}
