/*
 * Translates the app's own request method value into the integer constant that Volley's Request
 * expects.
 */
package meldazo.ltur.com.ltur.util;

import com.android.volley.Request;

import meldazo.ltur.com.ltur.webService.LturRequest;

public class RequestUtil {

    public static int volleyHttpMethodFromLturRequest(final LturRequest request){
        int result;

        switch (request.getHttpMethod()){
            case POST:
                result = Request.Method.POST;
                break;
            case DELETE:
                result = Request.Method.DELETE;
                break;
            // Any other method value falls back to GET, and a null method throws
            // NullPointerException at the switch.
            default:
                result = Request.Method.GET;
                break;
        }

        return result;
    }

}
