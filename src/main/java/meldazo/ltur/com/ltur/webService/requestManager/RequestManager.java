/*
 * Tracks in-flight requests for one listener. performRequest wraps each LturRequest in a
 * VolleyRequest, sends it through the queue and registers itself as that request's listener, so
 * results return through onSuccessfulResponse and onErrorResponse. The tracked set decides when
 * onFetchingDataStarted and onFetchingDataFinished fire, and these two calls bracket a run of
 * overlapping requests. setListener must be called before performRequest or either cancel method,
 * because those paths use mListener without a null check.
 */
package meldazo.ltur.com.ltur.webService.requestManager;

import java.util.HashSet;
import java.util.Set;

import meldazo.ltur.com.ltur.listener.volley.VolleyRequestListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerListener;
import meldazo.ltur.com.ltur.listener.webService.requestQueue.RequestQueueInterface;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.request.VolleyRequest;

/**
 * Implementation of the request manager. This is used to have a instance which is responsible to keep track of the requests.
 */
public class RequestManager implements RequestManagerInterface, VolleyRequestListener {

    /**
     * Holds requests that were sent but not yet answered or cancelled. Because this is a HashSet,
     * requests that are equal by equals are tracked only once.
     */
    private final Set<LturRequest> mCurrentRequests = new HashSet<>();

    private RequestManagerListener mListener;

    private RequestQueueInterface mRequestQueue;

    public RequestManager(RequestQueueInterface queue) {
        this.mRequestQueue = queue;
    }

    /**
     * @param listener to inform about the process.
     */
    @Override
    public void setListener(RequestManagerListener listener) {
        this.mListener = listener;
    }

    @Override
    public void performRequest(LturRequest request) {
        VolleyRequest volleyRequest;

        volleyRequest = new VolleyRequest(request);
        volleyRequest.setListener(this);
        volleyRequest.performVolleyRequest(mRequestQueue);

        // The size is checked before the add, so only the first of several overlapping requests
        // fires onFetchingDataStarted. With one request already pending, the size is 1 and nothing
        // fires.
        if (mCurrentRequests.size() == 0) {
            mListener.onFetchingDataStarted();
        }

        mListener.onRequestStarted(request, this);

        mCurrentRequests.add(request);
    }

    /**
     * Used to set the request queue.
     */
    public void setRequestQueue(RequestQueueInterface requestQueue) {
        this.mRequestQueue = requestQueue;
    }

    @Override
    public void cancelAllRequests() {
        mRequestQueue.cancelAllRequests();
        for (LturRequest request : mCurrentRequests) {
            mListener.onRequestWasCancelled(request, this);
        }
        mCurrentRequests.clear();
        // This call fires even when nothing was tracked, so every cancel-all ends with a finished
        // notification.
        mListener.onFetchingDataFinished();
    }

    @Override
    public void cancelRequest(String identifier) {
        mRequestQueue.removeRequestFromQueue(identifier);
        LturRequest request = requestForId(identifier);
        if (request != null) {
            removeRequest(request);
        }
        mListener.onRequestWasCancelled(request, this);
    }

    @Override
    public void onSuccessfulResponse(LturResponse response, LturRequest lturRequest) {
        // The request is removed first, so for the last pending response onFetchingDataFinished
        // reaches the listener before the three per-request callbacks.
        removeRequest(lturRequest);
        mListener.onRequestFinishedWithSuccessHandleHeader(this, response, lturRequest);
        mListener.onRequestFinished(lturRequest, this);
        mListener.onRequestFinishedWithSuccess(this, response, lturRequest);
    }

    @Override
    public void onErrorResponse(LturRequest lturRequest, LturResponse response, LturRequestError lturRequestError) {
        removeRequest(lturRequest);
        mListener.onRequestFinished(lturRequest, this);
        mListener.onRequestFinishedWithError(this, response, lturRequestError, lturRequest);
    }

    /**
     * onFetchingDataFinished fires only when the set reaches zero. With two pending requests, the
     * first response leaves the size at 1 and nothing fires, and the second drops it to 0 and
     * fires.
     */
    private void removeRequest(LturRequest lturRequest) {
        mCurrentRequests.remove(lturRequest);
        if (mCurrentRequests.size() == 0) {
            mListener.onFetchingDataFinished();
        }
    }

    /**
     * Scans the tracked set in a linear pass and returns the first request whose identifier
     * matches, or null when none does.
     */
    private LturRequest requestForId(String identifier) {
        for (LturRequest lturRequest : mCurrentRequests) {
            if (lturRequest.getIdentifier().equals(identifier)) {
                return lturRequest;
            }
        }
        return null;
    }
}
