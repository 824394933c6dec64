/*
 * Runs a search for a query within an LturContext and passes the parsed SearchResult to a
 * listener. fetchSearchResults builds a GET URL from the query and context and hands the request
 * to the inherited fetchData. The success callback parses the payload and notifies the listener if
 * one is set.
 */
package meldazo.ltur.com.ltur.webService.requestHandler.search;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URL;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.search.SearchRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResult;
import meldazo.ltur.com.ltur.webService.constants.HttpMethod;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.urlBuilder.search.SearchUrlBuilder;

public class SearchRequestHandler extends BaseRequestHandler<SearchRequestHandlerListener>
{
	public SearchRequestHandler(final RequestManagerInterface rmi, final Context context)
	{
		super(rmi, context);
	}

	@Override
	public void onRequestFinishedWithSuccess(final RequestManagerInterface manager, final LturResponse response, final LturRequest request)
	{
		final Type type = new TypeToken<SearchResult>()
		{
		}.getType();

		// There is no null check on the parsed result, so the listener receives whatever
		// objectFromJson returns, including null.
		final SearchResult searchResult = (SearchResult) GsonParser.objectFromJson(new String(response.getPayload()), type);

		LturLogger.debug(getClass().getName(), "Search results were fetched.");
		// With no listener set, the parsed result is discarded after logging.
		if (getListener() != null)
		{
			getListener().onFetchedSearchResult(this, searchResult);
		}
	}


	public void fetchSearchResults(final String searchQuery, final LturContext context)
	{
		final URL url = new SearchUrlBuilder(searchQuery, context).buildUrl();
		fetchData(new LturRequest(url, HttpMethod.GET));
	}
}
