/*
 * Fetches the list of markets for a client id and passes the parsed list to the listener.
 * fetchMarkets builds a GET request through MarketUrlBuilder and sends it through the base class.
 * onRequestFinishedWithSuccess then decodes the JSON payload as a list of Market.
 */
package meldazo.ltur.com.ltur.webService.requestHandler;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URL;
import java.util.List;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.MarketRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.ListUtil;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.Market;
import meldazo.ltur.com.ltur.webService.constants.HttpMethod;
import meldazo.ltur.com.ltur.webService.urlBuilder.MarketUrlBuilder;

public class MarketRequestHandler extends BaseRequestHandler<MarketRequestHandlerListener> {

    public MarketRequestHandler(RequestManagerInterface requestManager, Context context) {
        super(requestManager, context);
    }

    @Override
    public void onRequestFinishedWithSuccess(RequestManagerInterface requestManager, LturResponse lturResponse, LturRequest request) {
        // Captures List<Market> as a runtime generic Type, which Gson needs to build typed list
        // elements.
        Type type = new TypeToken<List<Market>>() {
        }.getType();
        // Decoded with the platform default charset.
        String jsonPayload = new String(lturResponse.getPayload());
        List<Market> response = GsonParser.listFromJson(jsonPayload, type);

        if (getListener() != null) {
            // Only a non-empty list counts as success. A null result or an empty JSON array such
            // as [] is reported through onRequestFinished, and nothing is reported when no
            // listener is set.
            if (!ListUtil.isNullOrEmpty(response)) {
                LturLogger.debug(this.getClass().getName(),"Markets were fetched.");
                getListener().onMarketsFetchedSuccessfully(this, response);
            } else {
                getListener().onRequestFinished(this, request);
            }
        }
    }

    public void fetchMarkets(int clientId) {
        MarketUrlBuilder marketUrlBuilder = new MarketUrlBuilder(clientId);
        URL url = marketUrlBuilder.buildUrl();
        fetchData(new LturRequest(url, HttpMethod.GET));
    }
}
