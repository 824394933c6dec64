package meldazo.ltur.com.ltur.webService.requestHandler.airport;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLEncoder;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.airport.AirportSearchRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.products.airportSearch.RootAirportSearchResult;
import meldazo.ltur.com.ltur.webService.constants.HttpMethod;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.urlBuilder.airport.AirportSearchRequestUrlBuilder;

/**
 * Handles requests for airport searches
 */

public class AirportSearchRequestHandler extends BaseRequestHandler<AirportSearchRequestHandlerListener> {
    /**
     * @param requestManager the calling request manager
     * @param c              an android context object
     */
    public AirportSearchRequestHandler(RequestManagerInterface requestManager, Context c) {
        super(requestManager, c);
    }

    @Override
    public void onRequestFinishedWithSuccess(RequestManagerInterface requestManager, LturResponse response, LturRequest lturRequest) {
        // Gson needs the full type via a TypeToken subclass; the anonymous class keeps the generic
        // type information that erasure would otherwise drop.
        Type airportSearchResultType = new TypeToken<RootAirportSearchResult>() {
        }.getType();
        // The payload bytes are turned into a String with the platform default charset, which on
        // Android is UTF-8.
        RootAirportSearchResult airportSearchResult = GsonParser
                .objectFromJson(new String(response.getPayload()), airportSearchResultType);
        // The payload is parsed before the listener check, so parsing happens even when no
        // listener is set; the result may be null and is passed on as is.
        if (getListener() != null) {
            LturLogger.debug(this.getClass().getName(), "Fetched airports successfully");
            getListener().onAirportsFetched(this, airportSearchResult);
        }
    }

    /**
     * Searches for airports that fit the search query
     *
     * @param skip        the amount of results to skip
     * @param searchQuery the query to search for airports
     */
    public void searchAirports(int skip, String searchQuery) {
        // Text searches default to taking 100 results per page.
        this.searchAirports(skip, searchQuery, 100);
    }

    /**
     * Searches for airports that fit the search query
     *
     * @param skip        the amount of results to skip
     * @param searchQuery the query to search for airports
     * @param take        the amount of results to take
     */
    public void searchAirports(int skip, String searchQuery, int take) {
        // Only the encoding step can throw here; on failure nothing is fetched and the listener is
        // never called, so callers get no response at all.
        try {
            // The query is percent-encoded before it reaches the URL builder, so spaces and
            // umlauts in airport names survive. UTF-8 is always supported on Java, so the catch
            // branch should not run in practice.
            searchQuery = URLEncoder.encode(searchQuery, "UTF-8");
            URL url = new AirportSearchRequestUrlBuilder(searchQuery, skip, take).buildUrl();
            fetchData(new LturRequest(url, HttpMethod.GET));
        } catch (UnsupportedEncodingException e) {
            LturLogger.warning(this.getClass().getName(), "The used coding is not supported.");
        }
    }


    /**
     * Searches for airports that are in the vicinity of specified coordinates
     *
     * @param skip      the amount of results to skip
     * @param latitude  the latitude of the vicinity
     * @param longitude the longitude of the vicinity
     */
    public void searchAirports(int skip, double latitude, double longitude) {
        // Coordinate searches default to a precision of 180.
        this.searchAirports(skip, latitude, longitude, 180);
    }

    /**
     * Searches for airports that are in the vicinity of specified coordinates
     *
     * @param skip      the amount of results to skip
     * @param latitude  the latitude of the vicinity
     * @param longitude the longitude of the vicinity
     * @param precision the precision of the vicinity search
     */
    public void searchAirports(int skip, double latitude, double longitude, int precision) {
        // Coordinates are passed to the builder as raw doubles with no range check on latitude or
        // longitude.
        URL url = new AirportSearchRequestUrlBuilder(skip, latitude, longitude, precision)
                .buildUrl();
        fetchData(new LturRequest(url, HttpMethod.GET));
    }

}
