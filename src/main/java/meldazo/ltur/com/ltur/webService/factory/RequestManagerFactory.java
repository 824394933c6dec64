/*
 * Builds RequestManager instances, either over a newly created request queue taken from a Context
 * or over a queue the caller supplies. Each creation is logged at debug level.
 */
package meldazo.ltur.com.ltur.webService.factory;

import android.content.Context;

import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.listener.webService.requestQueue.RequestQueueInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.requestManager.RequestManager;

public class RequestManagerFactory {
    public static RequestManagerInterface createRequestManager(Context context) {
        // This always creates a new queue through RequestQueueFactory, which also replaces the
        // queue that factory caches for getRequestQueue.
        RequestQueueInterface rqi = RequestQueueFactory.createRequestQueue(context);

        LturLogger.debug(RequestManagerFactory.class.getName(), "Creating new request manager instance.");
        return new RequestManager(rqi);
    }

    public static RequestManagerInterface createRequestManager(RequestQueueInterface requestQueue) {
        LturLogger.debug(RequestManagerFactory.class.getName(), "Creating new request manager instance.");
        return new RequestManager(requestQueue);
    }

}
