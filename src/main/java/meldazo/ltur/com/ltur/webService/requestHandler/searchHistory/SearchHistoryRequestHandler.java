/*
 * Fetches or deletes the search history and reports each outcome to a listener. fetchSearchHistory
 * sends a GET and deleteSearchHistory sends a DELETE, each tagged with its own identifier before
 * fetchData. Because both responses arrive in the same onRequestFinishedWithSuccess, that
 * identifier picks the branch: a fetch response is parsed as SearchHistory, and anything else
 * counts as a completed deletion.
 */
package meldazo.ltur.com.ltur.webService.requestHandler.searchHistory;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URL;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.searchHistory.SearchHistoryRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.searchHistory.SearchHistory;
import meldazo.ltur.com.ltur.webService.constants.HttpMethod;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.urlBuilder.searchHistory.DeleteSearchHistoryUrlBuilder;
import meldazo.ltur.com.ltur.webService.urlBuilder.searchHistory.SearchHistoryUrlBuilder;

public class SearchHistoryRequestHandler extends BaseRequestHandler<SearchHistoryRequestHandlerListener>
{
	/**
	 * Identifiers attached to outgoing requests so the shared success callback can tell the two
	 * operations apart.
	 */
	private static final String REQUEST_ID_DELETE_HISTORY = "request-id-delete-history";
	private static final String REQUEST_ID_FETCH_HISTORY  = "request-id-fetch-history";


	public SearchHistoryRequestHandler(final RequestManagerInterface rmi, final Context context)
	{
		super(rmi, context);
	}

	@Override
	public void onRequestFinishedWithSuccess(final RequestManagerInterface manager, final LturResponse response, final LturRequest request)
	{
		if (getListener() != null)
		{
			// Calling equals on the identifier requires it to be set; both public methods set one
			// before sending.
			if (request.getIdentifier().equals(REQUEST_ID_FETCH_HISTORY))
			{
				final Type type = new TypeToken<SearchHistory>()
				{
				}.getType();

				final SearchHistory searchHistory = (SearchHistory) GsonParser.objectFromJson(new String(response.getPayload()), type);

				if (searchHistory != null)
				{
					LturLogger.debug(getClass().getName(), "Search history was fetched.");
					getListener().onFetchedSearchHistory(this, searchHistory);
				}
				else
				{
					// If parsing yields null, the listener is still told the request ended,
					// through the generic onRequestFinished instead of onFetchedSearchHistory.
					getListener().onRequestFinished(this, request);
				}
			}
			else
			{
				// Any identifier other than the fetch one lands here, and the body of the deletion
				// response is not read.
				LturLogger.debug(getClass().getName(), "Search history was reset.");
				getListener().onDeletedSearchHistory(this);
			}
		}
	}


	public void fetchSearchHistory()
	{
		final URL url = new SearchHistoryUrlBuilder().buildUrl();
		final LturRequest request = new LturRequest(url, HttpMethod.GET);
		request.setIdentifier(REQUEST_ID_FETCH_HISTORY);
		fetchData(request);
	}

	public void deleteSearchHistory()
	{
		final URL url = new DeleteSearchHistoryUrlBuilder().buildUrl();
		final LturRequest request = new LturRequest(url, HttpMethod.DELETE);
		request.setIdentifier(REQUEST_ID_DELETE_HISTORY);
		fetchData(request);
	}
}
