/*
 * Adapts one LturRequest to a Volley StringRequest, enqueues it, and reports the outcome to a
 * VolleyRequestListener as LturResponse objects. performVolleyRequest builds the Volley request
 * from the LturRequest's method, URL, JSON body, headers and identifier, applies the shared retry
 * policy and adds it to the given queue. On success, parseNetworkResponse stores the raw reply in
 * mResponse before Volley calls the success listener, which forwards that stored object rather
 * than the parsed string. On failure, the error listener builds a separate response from whatever
 * network data the error carries. setListener must be called before the request completes, because
 * both listeners dereference mListener.
 */
package meldazo.ltur.com.ltur.webService.request;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import meldazo.ltur.com.ltur.listener.volley.VolleyRequestListener;
import meldazo.ltur.com.ltur.listener.webService.requestQueue.RequestQueueInterface;
import meldazo.ltur.com.ltur.util.RequestUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;

public class VolleyRequest {

    /* How long should we try for the request to complete. */
    private final static int TIMEOUT_IN_MS = 10 * 1000;

    private LturRequest mRequest;

    private LturResponse mResponse;

    /**
     * The listener which will forward all events, requests etc. during his interface functions.
     */
    private VolleyRequestListener mListener;

    /**
     * Shared by every instance: a 10 second timeout for the first attempt, with Volley's default
     * retry count and backoff multiplier.
     */
    private static DefaultRetryPolicy sRetryPolicy = new DefaultRetryPolicy(
            TIMEOUT_IN_MS,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

    public VolleyRequest(LturRequest request) {
        mRequest = request;
    }

    /**
     * Set the listener. This listener will be called as soon as any event occur, so that the client
     * (abstraction layer) gets events.
     *
     * @param listener The listener which will be called on any event
     */
    public void setListener(VolleyRequestListener listener) {
        mListener = listener;
    }

    public void performVolleyRequest(RequestQueueInterface requestQueue) {
        Response.Listener<String> responseListener = createResponseStringListener();
        Response.ErrorListener errorListener = createResponseErrorListener();

        int httpMethod = RequestUtil.volleyHttpMethodFromLturRequest(mRequest);
        String url = mRequest.getUrl().toString();

        StringRequest volleyRequest = new StringRequest(httpMethod, url, responseListener, errorListener) {
            @Override
            public byte[] getBody() {
                try {
                    // getBytes without a charset encodes with the platform default charset. Any
                    // exception, including one from a null JSON body, is logged and yields a null
                    // body.
                    return mRequest.getJsonBody().getBytes();
                } catch (Exception responseException) {
                    Log.wtf(getClass().getName(), "Unexpected error occurred.");
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                // No content type is supplied with the body here; the Content-Type set by
                // BaseRequestHandler.fetchData travels in the header map instead.
                return null;
            }

            @Override
            public Object getTag() {
                // Tagging with the identifier lets tag-based cancellation on the Volley queue
                // match this request.
                return mRequest.getIdentifier();
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headerFields = mRequest.getHeaderFields();
                // Volley expects a non-null map, so a request without header fields sends an empty
                // set.
                if (headerFields == null) {
                    return new HashMap<String, String>();
                } else {
                    return headerFields;
                }
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                super.parseNetworkResponse(response);

                // Runs on a Volley worker thread before delivery, so mResponse is already filled
                // in when onResponse reads it on the delivery thread. The payload keeps the raw
                // bytes, while the string built below uses the platform default charset.
                mResponse = new LturResponse();
                mResponse.setPayload(response.data);
                mResponse.setHeaders(response.headers);
                mResponse.setStatusCode(response.statusCode);
                mResponse.setIdentifier(mRequest.getIdentifier());

                String resultAsString = new String(response.data);
                // The cache entry is derived from the response headers, so Volley's cache honours
                // the server's caching directives.
                return Response.success(resultAsString,
                        HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            protected void deliverResponse(String response) {
                super.deliverResponse(response);
            }
        };

        volleyRequest.setRetryPolicy(sRetryPolicy);
        requestQueue.addRequestToQueue(volleyRequest);
    }

    private Response.Listener<String> createResponseStringListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The string argument is ignored; the listener receives the LturResponse captured
                // in parseNetworkResponse.
                mListener.onSuccessfulResponse(mResponse, mRequest);
            }
        };
    }

    private Response.ErrorListener createResponseErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LturLogger.error(VolleyRequest.class.getSimpleName(), "Error in request.", error);

                LturRequestError requestError = new LturRequestError();
                LturResponse response = new LturResponse();

                NetworkResponse networkResponse = error.networkResponse;
                // A null networkResponse means no HTTP reply arrived, as with a timeout or no
                // connection. The listener then gets a response and an error with no fields set.
                if (networkResponse != null) {
                    try {
                        // Decodes the error body with the charset named in Content-Type, falling
                        // back to utf-8, for logging only. An unsupported charset skips the log
                        // line but not the field copying below.
                        String stringData = new String(networkResponse.data,
                                HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                        LturLogger.error(this.getClass().getSimpleName(), stringData);
                    } catch (UnsupportedEncodingException unsupportedEncodingException) {
                        unsupportedEncodingException.printStackTrace();
                    }

                    int statusCode = networkResponse.statusCode;
                    requestError.setStatusCode(statusCode);
                    requestError.setHeaders(networkResponse.headers);

                    response.setStatusCode(statusCode);
                    response.setPayload(networkResponse.data);
                    response.setHeaders(networkResponse.headers);
                }

                mListener.onErrorResponse(mRequest, response, requestError);
            }
        };
    }
}
