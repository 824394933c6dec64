/*
 * Fetches the form data for a given LturContext and turns the JSON reply into a FormData object
 * for the listener. fetchFormData builds a GET request through FormDataUrlBuilder and hands it to
 * the base class, whose manager later calls onRequestFinishedWithSuccess with the payload.
 */
package meldazo.ltur.com.ltur.webService.requestHandler;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URL;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.FormDataRequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.FormData;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.constants.HttpMethod;
import meldazo.ltur.com.ltur.webService.urlBuilder.FormDataUrlBuilder;

public class FormDataRequestHandler extends BaseRequestHandler<FormDataRequestHandlerListener> {

    public FormDataRequestHandler(RequestManagerInterface requestManager, Context context) {
        super(requestManager, context);
    }

    @Override
    public void onRequestFinishedWithSuccess(RequestManagerInterface requestManager, LturResponse lturResponse, LturRequest request) {
        // The anonymous TypeToken subclass captures FormData as a runtime Type for GsonParser.
        Type type = new TypeToken<FormData>() {
        }.getType();

        // Decoded with the platform default charset.
        String jsonPayload = new String(lturResponse.getPayload());
        FormData formData = GsonParser.objectFromJson(jsonPayload, type);
        // Without a listener the parsed result is dropped. When parsing yields null, the listener
        // gets onRequestFinished instead of a success call.
        if (getListener() != null) {
            if (formData != null) {
                LturLogger.debug(this.getClass().getName(), "Form data was fetched.");
                getListener().onFormDataFetchedSuccessfully(this, formData);
            } else {
                getListener().onRequestFinished(this, request);
            }
        }
    }

    public void fetchFormData(LturContext lturContext) {
        FormDataUrlBuilder urlBuilder = new FormDataUrlBuilder(lturContext);
        URL url = urlBuilder.buildUrl();
        fetchData(new LturRequest(url, HttpMethod.GET));
    }
}
