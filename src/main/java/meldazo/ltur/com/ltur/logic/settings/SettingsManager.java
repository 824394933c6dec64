/*
 * Holds the app's market, country, language, currency and tracking choices, reading and writing
 * them through SharedPreferenceUtil, and keeps the market list, fetched Settings and a bookmark
 * count in memory. The market list is the reference for validation: the current market is the
 * first one whose countries contain the stored country. Changing the country resets language and
 * currency to that market's first entries when they no longer fit, then stores the market id.
 * Language changes are reported to an optional listener. The market list should be set before any
 * country change, since with an empty list no validation and no market id update happen.
 */
package meldazo.ltur.com.ltur.logic.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import meldazo.ltur.com.ltur.listener.logic.settings.SettingsManagerListener;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.market.MarketUtil;
import meldazo.ltur.com.ltur.util.sharedpreferences.SharedPreferenceUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.Market;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.apiObjects.settings.Settings;

public class SettingsManager implements SettingsManagerInterface
{
	/**
	 * Starts as an empty list and is replaced by reference in setSelectableMarketList; market
	 * lookup, the country list and country validation all read from it.
	 */
	private List<Market>          mMarketList;
	private Settings              mSettings;
	private SettingsManagerListener mSettingsManagerListener;
	/**
	 * Kept only in memory by this instance, unlike country, language, currency and tracking, which
	 * go through SharedPreferenceUtil.
	 */
	private int                   mNumberOfCurrentlySelectedBookmarks;

	public SettingsManager()
	{
		mMarketList = new ArrayList<>();
		mNumberOfCurrentlySelectedBookmarks = 0;
	}

	@Override
	public LturContext getCurrentContext()
	{
		// A new object is built on each call, so a context handed out earlier keeps the values it
		// was built with when settings change later.
		LturContext context = new LturContext();
		// Client id, product channel and product type are fixed; only market, country, language
		// and currency follow the stored settings.
		context.setClientId(1000);
		context.setMarketId(SharedPreferenceUtil.getCurrentMarket());
		context.setCountry(SharedPreferenceUtil.getCurrentCountry());
		context.setLanguage(SharedPreferenceUtil.getCurrentLanguage());
		context.setCurrency(SharedPreferenceUtil.getCurrentCurrency());
		context.setProductChannel("DEFAULT");
		context.setProductType("PACKAGE");

		return context;
	}

	@Override
	public boolean useDefaultLanguageSettings()
	{
		return SharedPreferenceUtil.shouldUseDefaultLanguageSettings();
	}

	@Override
	public void setUseDefaultLanguageSettings(boolean useDefaultSettings)
	{
		// The flag is stored in both cases; false changes nothing else.
		SharedPreferenceUtil.setShouldUseDefaultLanguageSettings(useDefaultSettings);
		if (useDefaultSettings)
		{
			LturLogger.debug(SettingsManager.class.getSimpleName(), "Applying default language settings.");
			Market defaultMarket = MarketUtil.determineDefaultMarket(Locale.getDefault(), mMarketList);
			// Country goes first because setCurrentCountry may reset language and currency to its
			// own market's first entries; the two calls after it then set the default market's
			// first language and currency.
			setCurrentCountry(defaultMarket.getCountries().get(0));
			setCurrentLanguage(defaultMarket.getLanguages().get(0));
			setCurrentCurrency(defaultMarket.getCurrencies().get(0));
		}
	}

	@Override
	public void setSelectableMarketList(List<Market> marketList)
	{
		mMarketList = marketList;
	}

	@Override
	public List<Market> getSelectableMarketList()
	{
		return mMarketList;
	}

	@Override
	public List<String> getSelectableCountryList()
	{
		List<String> selectableCountryList = new ArrayList<>();

		// Countries are concatenated in market order with duplicates kept; an empty market list
		// gives an empty list.
		for (Market market : mMarketList)
		{
			selectableCountryList.addAll(market.getCountries());
		}

		return selectableCountryList;
	}

	@Override
	public List<String> getSelectableLanguageList()
	{
		// Goes through getCurrentMarket, so the market list must not be empty; the returned list
		// is the market's own list.
		return getCurrentMarket().getLanguages();
	}

	@Override
	public List<String> getSelectableCurrencyList()
	{
		return getCurrentMarket().getCurrencies();
	}

	@Override
	public String getCurrentCountry()
	{
		return SharedPreferenceUtil.getCurrentCountry();
	}

	@Override
	public void setCurrentCountry(String country)
	{
		String logTag = SettingsManager.class.getSimpleName();
		// The country is written before validation because getCurrentMarket reads it back from
		// SharedPreferenceUtil to pick the market.
		SharedPreferenceUtil.setCurrentCountry(country);

		// With no markets loaded, only the country changes and no market id is applied.
		if (mMarketList.isEmpty())
		{
			LturLogger.verbose(logTag, "Market list is empty. Additional validation can not be done.");
			return;
		}

		// If language or currency becomes invalid after changing country setting, we should use default value for those.
		Market currentMarket = getCurrentMarket();
		String language = getCurrentLanguage();
		if (!currentMarket.getLanguages().contains(language))
		{
			LturLogger.debug(logTag, "Current selected language is invalid for new selected country and will be reset to default value.");
			// For example, with market A (country DE, languages de and en) and market B (country
			// AT, language de), switching to AT while the language is en selects B, finds en
			// missing and sets de, which may fire onLanguageChanged.
			setCurrentLanguage(currentMarket.getLanguages().get(0));
		}

		String currency = getCurrentCurrency();
		if (!currentMarket.getCurrencies().contains(currency))
		{
			LturLogger.debug(logTag, "Current selected currency is invalid for new selected country and will be reset to default value.");
			setCurrentCurrency(currentMarket.getCurrencies().get(0));
		}

		// Apply market for new country selection
		applyMarket(currentMarket);
	}

	@Override
	public String getCurrentLanguage()
	{
		return SharedPreferenceUtil.getCurrentLanguage();
	}

	@Override
	public void setCurrentLanguage(String language)
	{
		// A null language never counts as unchanged, so it is always written and reported; an
		// equal non-null value, such as de replacing de, returns without a callback.
		if (language != null && language.equals(getCurrentLanguage()))
		{
			return;
		}

		SharedPreferenceUtil.setCurrentLanguage(language);
		if (mSettingsManagerListener != null)
		{
			mSettingsManagerListener.onLanguageChanged(language);
		}
	}

	@Override
	public String getCurrentCurrency()
	{
		return SharedPreferenceUtil.getCurrentCurrency();
	}

	@Override
	public void setCurrentCurrency(String currency)
	{
		// Unlike language, currency is written without a change check and without notifying the
		// listener.
		SharedPreferenceUtil.setCurrentCurrency(currency);
	}

	@Override
	public void applyMarket(Market market)
	{
		SharedPreferenceUtil.setCurrentMarket(market.getId());
	}

	@Override
	public void setSettingsManagerListener(SettingsManagerListener settingsManagerListener)
	{
		mSettingsManagerListener = settingsManagerListener;
	}

	@Override
	public void removeSettingsManagerListener()
	{
		mSettingsManagerListener = null;
	}

	@Override
	public void setLturSettings(Settings settings)
	{
		mSettings = settings;
	}

	@Override
	public int getMaximumNumberOfBookmarks()
	{
		if (mSettings != null)
		{
			return mSettings.getSystem().getMaxNumberOfBookmarksPerUser();
		}
		else
		{
			LturLogger.warning(this.getClass().getSimpleName(), "Maximum number of bookmarks could not be returned since ltur settings have not been fetched yet.");
			// Returns 0 until setLturSettings has been called with a non-null Settings.
			return 0;
		}
	}

	@Override
	public void setNumberOfCurrentlySelectedBookmarks(int numberOfCurrentlySelectedBookmarks)
	{
		mNumberOfCurrentlySelectedBookmarks = numberOfCurrentlySelectedBookmarks;
	}

	@Override
	public int getNumberOfCurrentlySelectedBookmarks()
	{
		return mNumberOfCurrentlySelectedBookmarks;
	}

	@Override
	public boolean isTrackingEnabled()
	{
		return SharedPreferenceUtil.isTrackingEnabled();
	}

	@Override
	public void setTrackingEnabled(boolean trackingEnabled)
	{
		SharedPreferenceUtil.setTrackingEnabled(trackingEnabled);
	}

	private Market getCurrentMarket()
	{
		// Falls back to the first market when no market lists the current country, and takes the
		// first match in list order when several do; get(0) means the list must not be empty.
		Market currentMarket = mMarketList.get(0);
		String currentCountry = SharedPreferenceUtil.getCurrentCountry();

		for (Market market : mMarketList)
		{
			if (market.getCountries().contains(currentCountry))
			{
				currentMarket = market;
				break;
			}
		}

		return currentMarket;
	}
}
