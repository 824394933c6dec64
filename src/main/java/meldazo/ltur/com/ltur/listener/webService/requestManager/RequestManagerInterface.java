package meldazo.ltur.com.ltur.listener.webService.requestManager;

import meldazo.ltur.com.ltur.webService.LturRequest;

/**
 * Interface for the request manager
 */
public interface RequestManagerInterface {
    /**
     * performs a given request
     *
     * @param request the request to perform
     */
    void performRequest(LturRequest request);

    /**
     * cancels a given request
     *
     * @param requestId the request which should be cancelled
     */
    void cancelRequest(String requestId);

    /**
     * cancels all running requests
     */
    void cancelAllRequests();

    /**
     * sets a given request manager listener
     */
    void setListener(RequestManagerListener lturRequestManagerListener);

}
