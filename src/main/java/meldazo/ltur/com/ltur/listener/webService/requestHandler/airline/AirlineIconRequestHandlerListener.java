/*
 * Callback contract through which a fetched airline icon arrives as a Bitmap, along with the
 * handler that produced it.
 */
package meldazo.ltur.com.ltur.listener.webService.requestHandler.airline;

import android.graphics.Bitmap;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.RequestHandlerListener;
import meldazo.ltur.com.ltur.webService.requestHandler.airline.AirlineIconRequestHandler;

public interface AirlineIconRequestHandlerListener extends RequestHandlerListener {
    /**
     * The requestId lets a caller match each icon to the request it started.
     */
    void onFetchedAirlineIcon(AirlineIconRequestHandler airlineIconRequestHandler, Bitmap bitmap, String requestId);
}
