package meldazo.ltur.com.ltur.util.market;

import java.util.List;
import java.util.Locale;

import meldazo.ltur.com.ltur.webService.apiObjects.Market;

public final class MarketUtil {
    private MarketUtil() {
        // Do not instantiate.
    }

    /**
     * Determine the default market with the passed locale -> {link{@link Locale}.
     *
     * @param localeDevice {link{@link Locale} based on the country and language of the mobile device.
     * @return The determined default market by the passed locale.
     */
    public static Market determineDefaultMarket(Locale localeDevice, List<Market> marketsCountries) {
        Market marketDefault;

        //  Determine the correct country and language values for matching against the market array of the FormDataResponse.
        String currentCountry = localeDevice.getCountry();
        String currentLanguage = localeDevice.getLanguage();

        /*
         *  Initialize default marketDefault with first entry of markets list.
         *  If a market is found with country matching device country, this marketDefault is replaced.
         */
        marketDefault = marketsCountries.get(0);

        //  Match the device country and language against the markets of the formData from the api.
        for (Market market : marketsCountries) {
            // A market matches only if it lists both the device country and the device language.
            // The first match in list order wins.
            if (market.getCountries().contains(currentCountry) &&
                    market.getLanguages().contains(currentLanguage)) {

                marketDefault = market;
                break;
            }
        }

        return marketDefault;
    }
}
