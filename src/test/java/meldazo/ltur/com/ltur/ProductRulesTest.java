/*
 * Checks the app's text and mapping rules without navigating through screens. Products, forecasts
 * and flight legs are parsed with GsonParser from single-quoted JSON and passed to utility methods
 * or UI-item constructors, and the returned strings, resource ids and flags are compared with
 * English texts. The helpers weather and leg fill in fixed fields, so each case differs only in
 * the values passed in.
 */
package meldazo.ltur.com.ltur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import bean_manager.BeanManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;

import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.model.flight.FlightDetailUiItem;
import meldazo.ltur.com.ltur.ui.model.flight.OutboundFlightUiItem;
import meldazo.ltur.com.ltur.ui.model.weather.WeatherUiItem;
import meldazo.ltur.com.ltur.util.CurrencyUtil;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.util.product.HotelCategoryMappingUtil;
import meldazo.ltur.com.ltur.util.product.HotelInformationMappingUtil;
import meldazo.ltur.com.ltur.util.product.ProductUtil;
import meldazo.ltur.com.ltur.util.sharedpreferences.SharedPreferenceUtil;
import meldazo.ltur.com.ltur.util.url.UrlUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.products.flight.FlightInformation;
import meldazo.ltur.com.ltur.webService.apiObjects.products.weather.ForecastDataObject;

/** The rules the offer detail, ratings, flights and booking rest on. */
public class ProductRulesTest extends AppTest {

    /**
     * The Robolectric application context, so texts come from the app's own resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void priceAndCategoryTexts() {
        Product halfBoard = GsonParser.objectFromJson("{'hotel':{'category':3.5,'board':{'code':'GT06-HB','name':'Half board'},"
                + "'room':{'name':'Double room'}},'flight':{'outbound':{'departureAirport':{'name':'Düsseldorf'}}},"
                + "'travelPeriod':{'duration':7},'travellers':{'adults':2,'childrenAge':[5]}}", Product.class);
        // The teaser is built from the departure airport, duration, board name and the category
        // text for 3.5. The description lists room and travellers, where the single childrenAge
        // entry gives "1 child".
        assertEquals("flight from Düsseldorf, 7 days, including Half board, Mid-range hotel", ProductUtil.teaserString(halfBoard, context));
        assertEquals("7 days, Half board, Double room, 2 adults, 1 child", ProductUtil.descriptionString(halfBoard, context));
        Product roomOnly = GsonParser.objectFromJson("{'hotel':{'category':1,'board':{'code':'GT06-RO','name':'Room only'}},"
                + "'travelPeriod':{'duration':1}}", Product.class);
        // Without a flight the "flight from" part is left out, and a duration of 1 gives the
        // singular "day".
        assertEquals("1 day, Room only, Simple hotel", ProductUtil.teaserString(roomOnly, context));
        // Without a context the teaser is an empty string.
        assertEquals("", ProductUtil.teaserString(roomOnly, null));

        // 2 maps to Simple, 4 to Upscale, and 5.9 still to Luxury. 0 and 6 fall outside the mapped
        // range and give an empty string.
        assertEquals("Simple hotel", HotelCategoryMappingUtil.hotelCategoryText(2, context));
        assertEquals("Upscale hotel", HotelCategoryMappingUtil.hotelCategoryText(4, context));
        assertEquals("Luxury hotel", HotelCategoryMappingUtil.hotelCategoryText(5.9, context));
        assertEquals("", HotelCategoryMappingUtil.hotelCategoryText(0, context));
        assertEquals("", HotelCategoryMappingUtil.hotelCategoryText(6, context));
        assertEquals("100%", ProductUtil.recommendationString(100));

        // Both currency helpers must agree: EUR and CHF get their symbols, and any other code is
        // passed through unchanged.
        assertEquals("€", meldazo.ltur.com.ltur.util.formatting.CurrencyUtil.textForCurrency("EUR"));
        assertEquals("Fr.", meldazo.ltur.com.ltur.util.formatting.CurrencyUtil.textForCurrency("CHF"));
        assertEquals("GBP", meldazo.ltur.com.ltur.util.formatting.CurrencyUtil.textForCurrency("GBP"));
        assertEquals("€", CurrencyUtil.convertCurrencyIntoDisplayText("EUR"));
        assertEquals("Fr.", CurrencyUtil.convertCurrencyIntoDisplayText("CHF"));
        assertEquals("GBP", CurrencyUtil.convertCurrencyIntoDisplayText("GBP"));
    }

    /** A copied offer keeps the code and name of each hotel and room attribute. */
    @Test
    public void aCopiedOfferKeepsItsAttributes() {
        Product offer = GsonParser.objectFromJson("{'hotel':{'attributes':[{'code':'POOL','name':'Pool','iconHref':'pool.png'}],"
                + "'board':{},'location':{'country':{},'region':{},'city':{}},'room':{'attributes':[{'code':'BALCONY','name':'Balcony'}]}}}", Product.class);
        // The copy constructor must carry over the attribute lists of both the hotel and its room.
        Product copy = new Product(offer);
        assertEquals("POOL", copy.getHotel().getAttributes().get(0).getCode());
        assertEquals("Pool", copy.getHotel().getAttributes().get(0).getName());
        assertEquals("Balcony", copy.getHotel().getRoom().getAttributes().get(0).getName());
    }

    @Test
    public void hotelInformationAndWeatherMapping() {
        // Unknown keys are dropped, and the rest come back in a fixed order whatever order the set
        // iterates in.
        assertEquals(List.of("Location", "Facility", "Animation", "Sport_without_fee"), HotelInformationMappingUtil.sortedTitles(
                new HashSet<>(List.of("Sport_without_fee", "Unknown", "Animation", "Location", "Facility"))));
        assertEquals("Sports", HotelInformationMappingUtil.determineTitle("Sport_without_fee", context));
        assertEquals("Additional information", HotelInformationMappingUtil.determineTitle("Additional_info", context));
        // An unknown key gives an empty title rather than failing.
        assertEquals("", HotelInformationMappingUtil.determineTitle("Unknown", context));

        WeatherUiItem night = weather("partly-cloudy-night", -8, -3);
        assertEquals("Monday, 1. June", night.getDateString());
        // The temperature is taken from min and max: (-8 + -3) / 2 and (3 + 8) / 2 show as -5 and
        // 5, which fits Java integer division of the sum by two.
        assertEquals("-5°C", night.getTemperatureString());
        assertEquals(R.string.weather_string_partly_cloudy, night.getDescriptionString());
        assertEquals(R.drawable.ic_suncloudy_weather, night.getWeatherImage());
        WeatherUiItem sleet = weather("sleet", 3, 8);
        assertEquals("5°C", sleet.getTemperatureString());
        assertEquals(R.string.weather_string_precipitation, sleet.getDescriptionString());
        // An icon that is not mapped falls back to the space string and the sunny image.
        WeatherUiItem unknown = weather("hail", 0, 0);
        assertEquals(R.string.space_string, unknown.getDescriptionString());
        assertEquals(R.drawable.ic_sunny_weather, unknown.getWeatherImage());
    }

    @Test
    public void flightDurationsAndDates() {
        // With the language set to German, the date in the outbound title uses German month names.
        BeanManager.createInstanceIfNeededForInterface(SettingsManagerInterface.class).setCurrentLanguage("de");
        FlightInformation lateLeg = leg(1, "2026-06-01T22:40:00", "2026-06-02T00:55:00");
        FlightDetailUiItem segment = new FlightDetailUiItem(lateLeg, context);
        // The 135 minutes of the leg are shown as 2h 15min. The airport is shown as its name
        // followed by the code in parentheses.
        assertEquals("Flight duration: 2h 15min", segment.getDuration());
        assertEquals("Berlin Brandenburg (BER)", segment.getDepartureAirport());
        assertEquals("22:40", segment.getDepartureTime());
        assertEquals("00:55", segment.getArrivalTime());
        // The airline image path is built from the lowercased airline code.
        assertTrue(segment.getAirlineImageUrl().toString().endsWith("/images/ic/air/mj.png"));

        OutboundFlightUiItem withStop = new OutboundFlightUiItem(lateLeg, context);
        assertEquals("Outbound flight on 1. Juni 2026", withStop.getTitle());
        assertEquals("1 stop", withStop.getFlightStopsInfo());
        assertTrue(withStop.isLineDotted());
        // The arrival falls on the day after the departure, which gives "+1". Together with
        // stopOver 1 the line is shown dotted.
        assertEquals("+1", withStop.getNumberOfDays());
        OutboundFlightUiItem nonstop = new OutboundFlightUiItem(leg(0, "2026-06-01T07:30:00", "2026-06-01T09:45:00"), context);
        assertEquals("Nonstop", nonstop.getFlightStopsInfo());
        // A nonstop leg that lands on the same day has no day offset, so null is returned.
        assertNull(nonstop.getNumberOfDays());
    }

    @Test
    public void bookingUrlGetsNoCustomerNumberWithoutOneOrWithoutTracking() {
        String page = "https://shop.example/booking?offer=1";
        // Tracking has not been enabled yet, so the number is not added.
        assertEquals(page, UrlUtil.appendCustomerNumberToUrl("4711", page));
        SharedPreferenceUtil.setTrackingEnabled(true);
        // With tracking on but no number, the URL also stays unchanged.
        assertEquals(page, UrlUtil.appendCustomerNumberToUrl(null, page));
    }

    private WeatherUiItem weather(String icon, int min, int max) {
        // Every forecast shares one fixed date, so only the icon and temperatures vary between
        // cases.
        return new WeatherUiItem(GsonParser.objectFromJson("{'icon':'" + icon + "','date':'2026-06-01','temperatureMin':" + min
                + ",'temperatureMax':" + max + "}", ForecastDataObject.class), context);
    }

    private static FlightInformation leg(int stops, String departure, String arrival) {
        // Every leg has the same airline, a duration of 135 minutes and the route BER to PMI. Only
        // the stop count and the two times vary.
        return GsonParser.objectFromJson("{'airline':{'code':'MJ','name':'Meridian Jet'},'duration':135,'stopOver':" + stops
                + ",'departureAirport':{'code':'BER','name':'Berlin Brandenburg'},'departureDateTime':'" + departure
                + "','arrivalAirport':{'code':'PMI','name':'Palma de Mallorca'},'arrivalDateTime':'" + arrival + "'}", FlightInformation.class);
    }
}
