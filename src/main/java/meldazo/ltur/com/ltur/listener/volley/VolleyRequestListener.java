/*
 * Callbacks for the outcome of a request. Success passes the response first and then the request,
 * while failure passes the request first, then the response and the LturRequestError, so argument
 * order differs.
 */
package meldazo.ltur.com.ltur.listener.volley;

import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;

public interface VolleyRequestListener {
    void onSuccessfulResponse(LturResponse lturResponse, LturRequest lturRequest);

    void onErrorResponse(LturRequest lturRequest, LturResponse lturResponse, LturRequestError lturRequestError);
}
