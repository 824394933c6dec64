/*
 * Checks settings rules against a fresh SettingsManager and the shared preferences. It covers the
 * bookmark limit and how a chosen country picks a market, which then sets the selectable languages
 * and the currency. It also covers the default market for a locale and the app-start counter that
 * decides when a review is due. The market list is parsed once from JSON and must be handed to the
 * manager before a country change can take effect.
 */
package meldazo.ltur.com.ltur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import meldazo.ltur.com.ltur.logic.settings.SettingsManager;
import meldazo.ltur.com.ltur.util.bookmarks.BookmarkUtil;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.util.market.MarketUtil;
import meldazo.ltur.com.ltur.util.sharedpreferences.SharedPreferenceUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.Market;

/** The rules under J18, J19 and J22: the bookmark limit, markets and settings, the review counter. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    /**
     * Three markets: DE and AT share de and EUR, while CH offers de and fr with CHF, which makes
     * CH the one case with a language choice.
     */
    private static final List<Market> MARKETS = GsonParser.objectFromJson("["
            + "{\"id\": 1, \"countries\": [\"DE\"], \"languages\": [\"de\"], \"currencies\": [\"EUR\"]},"
            + "{\"id\": 2, \"countries\": [\"AT\"], \"languages\": [\"de\"], \"currencies\": [\"EUR\"]},"
            + "{\"id\": 3, \"countries\": [\"CH\"], \"languages\": [\"de\", \"fr\"], \"currencies\": [\"CHF\"]}]",
            new TypeToken<List<Market>>() {
            }.getType());

    @Test
    public void bookmarkLimitIsReachedAtTheMaximumAndWhileSettingsAreMissing() {
        // The limit counts as reached once the count equals the maximum: 9 of 10 is below it, 10
        // of 10 is not.
        assertFalse(BookmarkUtil.hasReachedBookmarkMaximum(10, 9));
        assertTrue(BookmarkUtil.hasReachedBookmarkMaximum(10, 10));
        SettingsManager settings = new SettingsManager();
        // A manager with no settings loaded has a maximum that even zero bookmarks reach, so
        // bookmarking stays blocked until settings arrive.
        assertTrue(BookmarkUtil.hasReachedBookmarkMaximum(settings.getMaximumNumberOfBookmarks(), 0));
    }

    @Test
    public void countryChoosesTheMarketAndKeepsLanguageAndCurrencyInIt() {
        SettingsManager settings = new SettingsManager();
        settings.setCurrentCountry("CH");
        // Before a market list is known, choosing a country stores no market.
        assertEquals(SharedPreferenceUtil.INVALID_MARKET, SharedPreferenceUtil.getCurrentMarket());

        List<String> changes = new ArrayList<>();
        settings.setSettingsManagerListener(changes::add);
        settings.setSelectableMarketList(MARKETS);
        settings.setCurrentCountry("CH");
        settings.setCurrentLanguage("fr");
        settings.setCurrentLanguage("fr");
        // Choosing CH reports its first language, de; the first fr is reported and the repeated fr
        // is not.
        assertEquals(List.of("de", "fr"), changes);
        assertEquals(List.of("de", "fr"), settings.getSelectableLanguageList());
        assertEquals("CHF", settings.getCurrentCurrency());
        assertEquals(3, SharedPreferenceUtil.getCurrentMarket());

        // AT offers no fr, so the language falls back to de and the currency to EUR.
        settings.setCurrentCountry("AT");
        assertEquals("de", settings.getCurrentLanguage());
        assertEquals("EUR", settings.getCurrentCurrency());
        assertEquals(2, settings.getCurrentContext().getMarketId());

        assertEquals(3, MarketUtil.determineDefaultMarket(new Locale("fr", "CH"), MARKETS).getId());
        // Italian is not a language of the CH market, so the country alone does not pick it, and
        // market 1, the first, is taken.
        assertEquals(1, MarketUtil.determineDefaultMarket(new Locale("it", "CH"), MARKETS).getId());
        // Switching to CH first makes the move back to the default market visible.
        settings.setCurrentCountry("CH");
        // the test device (en-US) matches no market, so the first one is taken
        settings.setUseDefaultLanguageSettings(true);
        assertEquals("DE", settings.getCurrentCountry());
        assertEquals("EUR", settings.getCurrentCurrency());
        assertEquals(1, SharedPreferenceUtil.getCurrentMarket());
    }

    @Test
    public void reviewIsDueOnEveryThirdStart() {
        // the application's start has counted once
        SharedPreferenceUtil.updateAppEntryCount();
        // With the count at 2 no review is due, at 3 one is, and at 4 none is due again.
        assertFalse(SharedPreferenceUtil.isReviewTime());
        SharedPreferenceUtil.updateAppEntryCount();
        assertTrue(SharedPreferenceUtil.isReviewTime());
        SharedPreferenceUtil.updateAppEntryCount();
        assertFalse(SharedPreferenceUtil.isReviewTime());
    }
}
