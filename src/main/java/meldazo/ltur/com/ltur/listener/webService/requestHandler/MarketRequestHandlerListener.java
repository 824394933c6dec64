/*
 * Extends the generic request-handler listener with a success callback that delivers the fetched
 * Market list and the MarketRequestHandler that fetched it.
 */
package meldazo.ltur.com.ltur.listener.webService.requestHandler;

import java.util.List;

import meldazo.ltur.com.ltur.webService.apiObjects.Market;
import meldazo.ltur.com.ltur.webService.requestHandler.MarketRequestHandler;

public interface MarketRequestHandlerListener extends RequestHandlerListener {
    void onMarketsFetchedSuccessfully(MarketRequestHandler handler, List<Market> markets);
}
