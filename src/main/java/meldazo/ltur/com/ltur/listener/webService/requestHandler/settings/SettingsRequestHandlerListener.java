/*
 * Callback contract delivering fetched Settings together with the SettingsRequestHandler, so the
 * implementer knows which handler the result belongs to.
 */
package meldazo.ltur.com.ltur.listener.webService.requestHandler.settings;

import meldazo.ltur.com.ltur.listener.webService.requestHandler.RequestHandlerListener;
import meldazo.ltur.com.ltur.webService.apiObjects.settings.Settings;
import meldazo.ltur.com.ltur.webService.requestHandler.settings.SettingsRequestHandler;

public interface SettingsRequestHandlerListener extends RequestHandlerListener {
    void onFetchedSettings(SettingsRequestHandler settingsRequestHandler, Settings settings);
}
