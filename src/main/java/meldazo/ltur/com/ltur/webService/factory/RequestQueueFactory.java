/*
 * Keeps one cached request queue in a static field. getRequestQueue returns it once set and
 * otherwise creates it, while createRequestQueue always builds a new LturRequestQueue and
 * overwrites the cached one.
 */
package meldazo.ltur.com.ltur.webService.factory;

import android.content.Context;

import meldazo.ltur.com.ltur.listener.webService.requestQueue.RequestQueueInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.requestQueue.LturRequestQueue;

public class RequestQueueFactory {

    // ----- static fields -----
    private static RequestQueueInterface sRequestQueue;

    // ----- methods -----
    public static RequestQueueInterface getRequestQueue(Context context) {
        if (sRequestQueue != null)
            return sRequestQueue;


        return createRequestQueue(context);
    }

    public static RequestQueueInterface createRequestQueue(Context context) {
        LturLogger.debug(RequestQueueFactory.class.getName(), "Creating new instance of LturRequestQueue");
        // Callers that kept the previous queue still hold it after this replacement.
        sRequestQueue = new LturRequestQueue(context);
        return sRequestQueue;
    }
}
