package meldazo.ltur.com.ltur.listener.webService.requestQueue;

import com.android.volley.Request;

/**
 * Queue abstraction over Volley requests; removeRequestFromQueue selects requests by a String tag.
 */
public interface RequestQueueInterface {

    /**
     * Add request to request queue with specific tag
     */
    <T> void addRequestToQueue(Request<T> request);

    /**
     * Remove non executed request from queue
     */
    void removeRequestFromQueue(String tag);

    /**
     * Stop and remove all executed and non executed requests from queue
     */
    void cancelAllRequests();
}
