package meldazo.ltur.com.ltur.ui.fragment.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SingleSelectionUiItem;

/**
 * This strategy is triggered if the user selects the country currently used for requesting LTUR
 * data
 */
public class CountryClickStrategy extends SettingsManagerClickStrategy {
    @Override
    protected List<SingleSelectionUiItem> getSingleSelectionUiItemList(
            SettingsManagerInterface settingsManager) {

        List<SingleSelectionUiItem> countryList = new ArrayList<>();

        String currentLanguage = settingsManager.getCurrentLanguage();
        String currentCountry = settingsManager.getCurrentCountry();
        // Exactly the entry equal to the current country is marked as selected.
        for (String country : settingsManager.getSelectableCountryList()) {
            countryList.add(createSingleSelectionUiItem(country, currentCountry.equals(country),
                    currentLanguage));
        }

        return countryList;
    }

    /**
     * Creates UI data structure for a country
     *
     * @param country         The country to be wrapped in the data structure
     * @param isSelected      If true marks {@code country} as currently selected
     * @param currentLanguage The language currently used by the app
     * @return The {@link SingleSelectionUiItem} representing {@code country}
     */
    private SingleSelectionUiItem createSingleSelectionUiItem(
            String country, boolean isSelected, String currentLanguage) {

        // The string hash is used as the item id, and mIdMap maps it back to the country code when
        // the user picks an item. Two codes with equal hashes would overwrite each other here.
        int id = country.hashCode();
        mIdMap.append(id, country);

        SingleSelectionUiItem uiItem = new SingleSelectionUiItem();

        // The country name is shown in the app's current language, for example country "FR" with
        // language "de" gives "Frankreich".
        Locale locale = new Locale(currentLanguage);
        Locale countryLocale = new Locale("", country);
        uiItem.setSelectionText(countryLocale.getDisplayCountry(locale));
        uiItem.setSelected(isSelected);
        uiItem.setId(id);

        return uiItem;
    }

    @Override
    void setSelectionInSettingsManager(String selection, SettingsManagerInterface settingsManager) {
        settingsManager.setCurrentCountry(selection);
    }


}
