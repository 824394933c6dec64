/*
 * Fetches home-screen teasers over HTTP and hands the parsed result to a registered listener.
 * fetchTeasers builds a GET request from the screen state and context and passes it to the base
 * class. The success callback then decodes the response payload into a Home and reports it, or
 * reports a plain finish when parsing yields nothing.
 */
package meldazo.ltur.com.ltur.webService.requestHandler.teaser;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URL;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.teaser.TeaserRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.apiObjects.teaser.Home;
import meldazo.ltur.com.ltur.webService.apiObjects.teaser.HomeScreenState;
import meldazo.ltur.com.ltur.webService.constants.HttpMethod;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.urlBuilder.teaser.TeaserUrlBuilder;

public class TeaserRequestHandler extends BaseRequestHandler<TeaserRequestHandlerListener> {

    /**
     * Both arguments are passed straight to the base class constructor; this class adds no fields
     * of its own.
     */
    public TeaserRequestHandler(final RequestManagerInterface requestManagerInterface, final Context context) {
        super(requestManagerInterface, context);
    }

    @Override
    public void onRequestFinishedWithSuccess(final RequestManagerInterface requestManagerInterface, final LturResponse lturResponse, final LturRequest lturRequest) {
        // A TypeToken captures the target type for Gson; for a non-generic class such as Home it
        // resolves to the same type as Home.class.
        final Type type = new TypeToken<Home>() {}.getType();
        // The payload bytes become text using the platform default charset. The cast relies on the
        // parser returning either an object of the requested type or null.
        Home home = (Home) GsonParser.objectFromJson(new String(lturResponse.getPayload()), type);

        // With no listener attached, the parsed result is dropped and nothing else happens.
        if( getListener() != null ) {
            if(home != null) {
                LturLogger.debug(getClass().getName(), "Teasers were fetched.");

                getListener().onFetchedTeasers(this, home);
            } else {
                // A null parse result is not reported as an error; the listener only learns that
                // this request finished.
                getListener().onRequestFinished(this, lturRequest);
            }
        }
    }

    /**
     * Call this method to fetch all available teasers.
     *
     * @param homeScreenState current state of the home screen
     * @param lturContext the currently available ltur context data
     */
    public void fetchTeasers(HomeScreenState homeScreenState, LturContext lturContext) {
        // Every query detail of the URL is derived by the builder from the screen state and
        // context.
        TeaserUrlBuilder teaserUrlBuilder = new TeaserUrlBuilder(homeScreenState, lturContext);
        URL url = teaserUrlBuilder.buildUrl();

        LturRequest lturRequest = new LturRequest(url, HttpMethod.GET);
        // Sending is left to the base class; this class only reads the payload afterwards, in the
        // success callback above.
        super.fetchData(lturRequest);
    }
}
