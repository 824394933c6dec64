/*
 * Callback contract that hands a parsed airport search result, as a RootAirportSearchResult, back
 * to the implementer along with the handler that ran the search.
 */
package meldazo.ltur.com.ltur.listener.webService.requestHandler.airport;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.RequestHandlerListener;
import meldazo.ltur.com.ltur.webService.apiObjects.products.airportSearch.RootAirportSearchResult;
import meldazo.ltur.com.ltur.webService.requestHandler.airport.AirportSearchRequestHandler;

public interface AirportSearchRequestHandlerListener extends RequestHandlerListener {
    void onAirportsFetched(AirportSearchRequestHandler airportSearchRequestHandler, RootAirportSearchResult rootAirportSearchResult);
}
