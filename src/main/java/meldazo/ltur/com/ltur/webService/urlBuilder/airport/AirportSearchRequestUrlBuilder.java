package meldazo.ltur.com.ltur.webService.urlBuilder.airport;

import meldazo.ltur.com.ltur.util.StringUtil;
import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

/**
 * The @{@link AirportSearchRequestUrlBuilder} builds for the url for AirportSearchRequests
 * the fields in the url are not static but are filled dynamically using the parameters
 * passed into the Builder
 *
 */
public class AirportSearchRequestUrlBuilder extends BaseUrlBuilder{

    /**
     * Creates a @{@link AirportSearchRequestUrlBuilder} with information
     * about the query, the client id and the maximum amount of results
     *
     * @param query The query with which to search airports
     * @param clientId The id of the client
     * @param resultsMax The maximum amount of results to return
     */
    public AirportSearchRequestUrlBuilder(String query, int clientId, int resultsMax) {
        appendContextPath("airports");
        addQueryParameter("client", Integer.toString(clientId));
        // An empty or null query leaves out q, so only client and resultsMax are sent.
        if(!StringUtil.isNullOrEmpty(query))
            addQueryParameter("q", query);
        // resultsMax is sent as given, including 0 or negative values.
        addQueryParameter("resultsMax", Integer.toString(resultsMax));
    }

    /**
     * Creates a @{@link AirportSearchRequestUrlBuilder} to return nearby airports
     *
     * @param clientId The id of the client
     * @param latitude The latitude at which to search near
     * @param longitude The longitude at which to search near
     * @param distanceMax The maximum distance to search
     */
    public AirportSearchRequestUrlBuilder(int clientId, double latitude, double longitude, int distanceMax){
        appendContextPath("airports");
        // Appended as a second path segment, which gives core/airports/~nearby.
        appendContextPath("~nearby");
        addQueryParameter("client", Integer.toString(clientId));
        // Double.toString can give scientific notation for very small values, for example 1.0E-4.
        addQueryParameter("latitude", Double.toString(latitude));
        addQueryParameter("longitude", Double.toString(longitude));
        // All four values are always sent; there is no check on their range.
        addQueryParameter("distanceMax", Integer.toString(distanceMax));
    }
}
