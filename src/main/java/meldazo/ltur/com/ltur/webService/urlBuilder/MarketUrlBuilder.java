/*
 * Builds the core/markets URL and always adds the given client id as the client parameter.
 */
package meldazo.ltur.com.ltur.webService.urlBuilder;

public class MarketUrlBuilder extends BaseUrlBuilder {

    public MarketUrlBuilder(int clientId){
        appendContextPath("markets");
        addQueryParameter("client", Integer.toString(clientId));
    }
}
