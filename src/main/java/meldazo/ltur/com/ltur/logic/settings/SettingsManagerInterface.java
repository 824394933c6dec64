package meldazo.ltur.com.ltur.logic.settings;

import java.util.List;

import meldazo.ltur.com.ltur.listener.logic.settings.SettingsManagerListener;
import meldazo.ltur.com.ltur.webService.apiObjects.Market;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.apiObjects.settings.Settings;

/**
 * Manages the settings in a class, ideally a singleton or static class.
 * Has methods to get settings for a option
 * Has methods to set settings for options.
 */
public interface SettingsManagerInterface
{
	/**
	 * Returns the current ltur context with all necessary ids and current selected options.
	 * Note that you should always use this as fire-and-forget, since the current options could change in this class and will
	 * be applied for future requests.
	 *
	 * @return The LturContext object with the selected ids and settings for the current selected ltur settings.
	 */
	LturContext getCurrentContext();
	/**
	 * Whether country, language and currency follow the device locale.
	 */
	boolean useDefaultLanguageSettings();
	/**
	 * Passing true immediately replaces country, language and currency with the first entries of
	 * the default market for the device locale.
	 */
	void setUseDefaultLanguageSettings(boolean useDefaultLanguageSettings);
	/**
	 * Must be set before the selectable language and currency lists are asked for.
	 */
	void setSelectableMarketList(List<Market> markets);
	List<Market> getSelectableMarketList();
	List<String> getSelectableCountryList();
	List<String> getSelectableLanguageList();
	List<String> getSelectableCurrencyList();
	String getCurrentCountry();
	/**
	 * Also resets language and currency when they are invalid for the new country's market, and
	 * stores that market's id.
	 */
	void setCurrentCountry(String country);
	String getCurrentLanguage();
	/**
	 * Only an actual change is stored and reported to the listener.
	 */
	void setCurrentLanguage(String language);
	String getCurrentCurrency();
	void setCurrentCurrency(String currency);
	void applyMarket(Market market);
	void setSettingsManagerListener(SettingsManagerListener settingsManagerListener);
	void removeSettingsManagerListener();
	void setLturSettings(Settings settings);
	/**
	 * Returns zero until settings have been set.
	 */
	int getMaximumNumberOfBookmarks();
	void setNumberOfCurrentlySelectedBookmarks(int numberOfCurrentlySelectedBookmarks);
	int getNumberOfCurrentlySelectedBookmarks();
	boolean isTrackingEnabled();
	void setTrackingEnabled(boolean trackingEnabled);
}
