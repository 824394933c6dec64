package meldazo.ltur.com.ltur.ui.fragment.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SingleSelectionUiItem;

/**
 * This strategy is triggered whenever the user selects a language to use for the app
 */
class LanguageClickStrategy extends SettingsManagerClickStrategy {
    @Override
    List<SingleSelectionUiItem> getSingleSelectionUiItemList(SettingsManagerInterface settingsManager) {

        String currentLanguage = settingsManager.getCurrentLanguage();
        List<String> languageList = settingsManager.getSelectableLanguageList();
        List<SingleSelectionUiItem> languageListUiData = new ArrayList<>();

        // The currently used language is marked as selected.
        for (String language : languageList) {
            languageListUiData.add(createSingleSelectionUiItem(language, currentLanguage));
        }

        return languageListUiData;
    }

    /**
     * Creates UI data structure for a language
     *
     * @param language        The language to be wrapped in the data structure
     * @param currentLanguage If this is {@code language} marks {@code language} as currently selected
     * @return The {@link SingleSelectionUiItem} representing {@code language}
     */
    private SingleSelectionUiItem createSingleSelectionUiItem(
            String language, String currentLanguage) {

        boolean isSelected = currentLanguage.equals(language);
        // Every language name is shown in the current app language, for example "en" shown under
        // "de" gives "Englisch".
        Locale locale = new Locale(currentLanguage);

        // The item id is the hash of the language code, and mIdMap maps it back when the user
        // picks an item.
        int id = language.hashCode();
        mIdMap.append(id, language);
        SingleSelectionUiItem uiItem = new SingleSelectionUiItem();
        uiItem.setSelectionText(convertLanguageStringToDisplayLanguage(language, locale));
        uiItem.setSelected(isSelected);
        uiItem.setId(id);

        return uiItem;
    }

    /**
     * Converts a language code like de to its display name for a given language
     *
     * @param language The language code like en
     * @param translationLanguage The language to translate {@code language} to
     * @return The display name of {@code language} in language {@code translationLanguage}
     */
    private String convertLanguageStringToDisplayLanguage(
            String language, Locale translationLanguage) {

        Locale locale = new Locale(language);
        return locale.getDisplayLanguage(translationLanguage);
    }

    @Override
    void setSelectionInSettingsManager(String selection, SettingsManagerInterface settingsManager) {
        settingsManager.setCurrentLanguage(selection);
    }
}
