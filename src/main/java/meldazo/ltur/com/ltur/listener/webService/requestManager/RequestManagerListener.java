package meldazo.ltur.com.ltur.listener.webService.requestManager;

import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;

/**
 * Listener for the request manager
 */
public interface RequestManagerListener {
    /**
     * notifies when the request was finished
     *
     * @param lturRequest        the finished request
     * @param requestManagerInterface  the current request manager
     */
    void onRequestFinished(LturRequest lturRequest, RequestManagerInterface requestManagerInterface);

    /**
     * notifies when the request was started
     *
     * @param lturRequest        the started request
     * @param requestManagerInterface  the current request manager
     */
    void onRequestStarted(LturRequest lturRequest, RequestManagerInterface requestManagerInterface);

    /**
     * notifies when the request finished with success
     *
     * @param requestManagerInterface  the current request manager
     * @param lturResponse the current response
     * @param lturRequest the current request
     */
    void onRequestFinishedWithSuccess(RequestManagerInterface requestManagerInterface, LturResponse lturResponse, LturRequest lturRequest);

    /**
     * notifies when the request finished with success and its header should be handled
     *
     * @param requestManagerInterface  the current request manager
     * @param lturResponse the current response
     * @param lturRequest the current request
     */
    void onRequestFinishedWithSuccessHandleHeader(RequestManagerInterface requestManagerInterface, LturResponse lturResponse, LturRequest lturRequest);

    /**
     * notifies when the request finished with error
     *
     * @param requestManagerInterface  the current request manager
     * @param lturResponse the current response
     * @param error        the current error
     * @param lturRequest the current request
     */
    void onRequestFinishedWithError(RequestManagerInterface requestManagerInterface, LturResponse lturResponse, LturRequestError error, LturRequest lturRequest);

    /**
     * notifies when the request was cancelled
     *
     * @param lturRequest        the cancelled request
     * @param requestManagerInterface  the current request manager
     */
    void onRequestWasCancelled(LturRequest lturRequest, RequestManagerInterface requestManagerInterface);

    /**
     * Notifies when fetching data has started
     */
    void onFetchingDataStarted();

    /**
     * Notifies when fetching data is finished
     */
    void onFetchingDataFinished();
}
