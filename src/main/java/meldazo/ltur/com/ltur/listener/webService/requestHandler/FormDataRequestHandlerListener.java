/*
 * Extends the generic request-handler listener with a success callback that delivers the fetched
 * FormData and the FormDataRequestHandler that fetched it.
 */
package meldazo.ltur.com.ltur.listener.webService.requestHandler;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.FormData;
import meldazo.ltur.com.ltur.webService.requestHandler.FormDataRequestHandler;

public interface FormDataRequestHandlerListener extends RequestHandlerListener {
    void onFormDataFetchedSuccessfully(FormDataRequestHandler handler, FormData formData);
}
