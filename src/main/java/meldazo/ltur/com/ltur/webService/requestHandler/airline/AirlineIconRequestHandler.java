package meldazo.ltur.com.ltur.webService.requestHandler.airline;

import android.content.Context;

import java.net.URL;

import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.constants.HttpMethod;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.urlBuilder.airline.AirlineImageUrlBuilder;

/**
 * Handles requests to the images api with which to fetch the icons of the different airlines
 */

public class AirlineIconRequestHandler extends BaseRequestHandler {

    /**
     * @param requestManager the calling request manager
     * @param c              an android context object
     */
    public AirlineIconRequestHandler(RequestManagerInterface requestManager, Context c) {
        super(requestManager, c);
    }

    /**
     * Fetches the corresponding airline logo
     *
     * @param airlineCode the airline code whose logo will be fetched
     */
    public void fetchAirlineIcon(String airlineCode) {
        // The airline code goes into the URL builder unencoded, unlike the airport search query,
        // so it must already be URL-safe as given.
        URL url = new AirlineImageUrlBuilder(airlineCode).buildUrl();
        LturRequest request = new LturRequest(url, HttpMethod.GET);
        // Tagging the request with the airline code is what lets the caller tell apart several
        // icon responses that arrive for different airlines.
        request.setIdentifier(airlineCode);

        // This handler does not override the success callback, so the response is handled by the
        // base class behaviour rather than parsed here.
        fetchData(request);
    }
}
