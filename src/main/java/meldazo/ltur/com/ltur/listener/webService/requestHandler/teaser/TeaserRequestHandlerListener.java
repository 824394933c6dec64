/*
 * Callback contract delivering fetched teasers, wrapped in a Home object, back to the implementer
 * along with the handler that fetched them.
 */
package meldazo.ltur.com.ltur.listener.webService.requestHandler.teaser;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.RequestHandlerListener;
import meldazo.ltur.com.ltur.webService.apiObjects.teaser.Home;
import meldazo.ltur.com.ltur.webService.requestHandler.teaser.TeaserRequestHandler;

public interface TeaserRequestHandlerListener extends RequestHandlerListener {
    void onFetchedTeasers(TeaserRequestHandler tappAContactRequestHandler, Home home);
}
