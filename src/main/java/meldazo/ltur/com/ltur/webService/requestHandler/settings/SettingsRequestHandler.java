/*
 * Fetches settings for a workflow's context and delivers them to a listener. fetchSettings builds
 * a GET URL from workflowCtx.getContext() and passes the request to the inherited fetchData. The
 * success callback parses the payload as Settings and reports either the settings or a plain
 * completion.
 */
package meldazo.ltur.com.ltur.webService.requestHandler.settings;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URL;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.settings.SettingsRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.settings.Settings;
import meldazo.ltur.com.ltur.webService.constants.HttpMethod;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.urlBuilder.settings.SettingsUrlBuilder;
import meldazo.ltur.com.ltur.workflow.WorkflowContext;

public class SettingsRequestHandler extends BaseRequestHandler<SettingsRequestHandlerListener>
{
	public SettingsRequestHandler(final RequestManagerInterface rmi, final Context context)
	{
		super(rmi, context);
	}

	@Override
	public void onRequestFinishedWithSuccess(final RequestManagerInterface manager, final LturResponse response, final LturRequest request)
	{
		final Type type = new TypeToken<Settings>()
		{
		}.getType();

		// Parsing happens before the listener check, so the payload is decoded even when nobody is
		// listening.
		final Settings settings = (Settings) GsonParser.objectFromJson(new String(response.getPayload()), type);

		if (getListener() != null)
		{
			if (settings != null)
			{
				LturLogger.debug(getClass().getName(), "Settings were fetched.");
				getListener().onFetchedSettings(this, settings);
			}
			else
			{
				// A null parse result is reported through the generic onRequestFinished, so the
				// listener still learns that the request ended.
				getListener().onRequestFinished(this, request);
			}
		}
	}


	public void fetchSettings(final WorkflowContext workflowCtx)
	{
		// workflowCtx must not be null, and only its context feeds the URL.
		final URL url = new SettingsUrlBuilder(workflowCtx.getContext()).buildUrl();
		fetchData(new LturRequest(url, HttpMethod.GET));
	}
}
