/*
 * Generic base for request handlers: it owns a request manager, registers itself as that manager's
 * listener, and relays the manager's lifecycle callbacks to a typed listener, passing itself as
 * the source. fetchData attaches the default headers from HttpHeaderHelper and hands the request
 * to the manager. Subclasses override onRequestFinishedWithSuccess to parse payloads. A 401 or 403
 * error triggers a local invalid_token broadcast before the error is forwarded, and the final
 * header hook stores the response's JWT token, which later requests send back.
 */
package meldazo.ltur.com.ltur.webService.requestHandler;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.RequestHandlerListener;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerInterface;
import meldazo.ltur.com.ltur.listener.webService.requestManager.RequestManagerListener;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.sharedpreferences.SharedPreferenceUtil;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.helper.HttpHeaderHelper;

public class BaseRequestHandler<T extends RequestHandlerListener> implements RequestManagerListener {

    protected Context mContext;

    private RequestManagerInterface mRequestManager;

    /**
     * Typed receiver of relayed events. The relay methods here call it without a null check, so it
     * must be set before requests are issued.
     */
    private T mListener;

    /**
     * Initializes the request handler. Sets the listeners for the request manager
     * @param requestManager The request manager which will be used to fetch data
     * @param context     The context in which the application is currently running
     */
    protected BaseRequestHandler(RequestManagerInterface requestManager, Context context) {
        mRequestManager = requestManager;
        mRequestManager.setListener(this);
        mContext = context;
    }

    public T getListener() {
        return mListener;
    }

    public void setListener(T listener) {
        mListener = listener;
    }

    public void fetchData(LturRequest request) {
        // A fresh default header map is built on each call, so the stored token is read at send
        // time rather than when the handler was created.
        request.setHeaderFields(HttpHeaderHelper.defaultHeader().getHeaders());
        mRequestManager.performRequest(request);
    }

    public void cancelAllRequests() {
        mRequestManager.cancelAllRequests();
    }

    public void cancelRequest(String requestIdentifier) {
        mRequestManager.cancelRequest(requestIdentifier);
    }

    @Override
    public void onRequestFinishedWithSuccess(RequestManagerInterface requestManager, LturResponse lturRequest, LturRequest request) {
        // The base version only logs; subclasses that expect a payload must override it.
        LturLogger.warning(BaseRequestHandler.class.getName(),
                "onRequestFinishedWithSuccess should be overridden by BaseRequestHandler subclass!");
    }

    @Override
    public void onRequestFinishedWithError(RequestManagerInterface requestManager, LturResponse lturRequest, LturRequestError requestError, LturRequest request) {
        // Both 401 and 403 are treated as an invalid token and announced to receivers registered
        // for the invalid_token action. The error is still passed to the listener afterwards.
        if (lturRequest.getStatusCode() == 401 ||
                lturRequest.getStatusCode() == 403) {
            LturLogger.info(getClass().getName(), "Received an Unauthorized Status Code - Token is invalid");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("invalid_token"));
        }

        mListener.onRequestFinishedWithError(this, request, lturRequest, requestError);
    }

    @Override
    public void onRequestWasCancelled(LturRequest request, RequestManagerInterface requestManager) {
        mListener.onRequestWasCancelled(this, request);
    }

    @Override
    public void onRequestStarted(LturRequest request, RequestManagerInterface requestManager) {
        mListener.onRequestStarted(this, request);
    }

    @Override
    public void onRequestFinished(LturRequest request, RequestManagerInterface requestManager) {
        mListener.onRequestFinished(this, request);
    }

    @Override
    public void onFetchingDataStarted() {
        mListener.onFetchingDataStarted(this);
    }

    @Override
    public void onFetchingDataFinished() {
        mListener.onFetchingDataFinished(this);
    }

    @Override
    public final void onRequestFinishedWithSuccessHandleHeader(RequestManagerInterface requestManager, LturResponse lturRequest, LturRequest request) {
        // Declared final so subclasses cannot bypass token handling. The value under JWT-TOKEN is
        // saved, and the next HttpHeaderHelper.defaultHeader call sends it back as X-JWT-TOKEN
        // when it is non-empty.
        SharedPreferenceUtil.setCurrentXjwtToken(lturRequest.getHeaders().get("JWT-TOKEN"));
    }
}
