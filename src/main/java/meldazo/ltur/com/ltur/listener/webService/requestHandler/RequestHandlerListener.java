/*
 * Base lifecycle callbacks that the form-data and market handler listeners extend. Two methods
 * mark fetching starting and finishing for a BaseRequestHandler. Four report an individual
 * LturRequest starting, finishing, failing or being cancelled.
 */
package meldazo.ltur.com.ltur.listener.webService.requestHandler;

import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;

/**
 * Interface for classes which want to receive response data from a request handler.
 */
public interface RequestHandlerListener {
    void onFetchingDataFinished(BaseRequestHandler service);
    void onFetchingDataStarted(BaseRequestHandler service);

    void onRequestFinished(BaseRequestHandler service, LturRequest request);
    /**
     * Only the error variant receives the LturResponse and LturRequestError, so failure details
     * can be inspected here alone.
     */
    void onRequestFinishedWithError(BaseRequestHandler service, LturRequest request, LturResponse response, LturRequestError error);
    void onRequestStarted(BaseRequestHandler service, LturRequest request);
    void onRequestWasCancelled(BaseRequestHandler service, LturRequest request);
}
