/*
 * Wraps a single Volley request queue so callers can enqueue requests and cancel them either by
 * tag or all at once. The queue is created once in the constructor and shared by all three
 * methods, so every request added here can later be cancelled through the same instance.
 */
package meldazo.ltur.com.ltur.webService.requestQueue;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import meldazo.ltur.com.ltur.listener.webService.requestQueue.RequestQueueInterface;

/**
 * The @{@link meldazo.ltur.com.ltur.webService.requestQueue.LturRequestQueue} is the class used
 * for web service queing
 *
 */
public class LturRequestQueue implements RequestQueueInterface {
    private RequestQueue mRequestQueue;

    public LturRequestQueue(Context context)
    {
        // The application context is used so the long-lived queue does not keep a reference to
        // whichever Activity or other short-lived context was passed in.
        mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    @Override
    public <T> void addRequestToQueue(Request<T> request) {
        mRequestQueue.add(request);
    }

    @Override
    public void removeRequestFromQueue(String tag) {
        mRequestQueue.cancelAll(tag);
    }

    @Override
    public void cancelAllRequests() {
        // The filter accepts every request, so every pending request in this queue is cancelled
        // regardless of its tag.
        mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
    }
}
