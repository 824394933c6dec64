/*
 * A single callback that receives the new language code on a reported change.
 */
package meldazo.ltur.com.ltur.listener.logic.settings;

public interface SettingsManagerListener {
    void onLanguageChanged(String languageCode);
}
