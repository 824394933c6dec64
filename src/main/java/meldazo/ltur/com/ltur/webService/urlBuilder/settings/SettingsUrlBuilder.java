/*
 * Builds a settings request address. It appends the "settings" segment and then the given context
 * through appendContext, after the implicit no-argument super constructor has run.
 */
package meldazo.ltur.com.ltur.webService.urlBuilder.settings;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.urlBuilder.BaseUrlBuilder;

/**
 * Builds the url for a settings request
 */
public class SettingsUrlBuilder extends BaseUrlBuilder {

    public SettingsUrlBuilder(LturContext context) {
        String contextPath = "settings";
        appendContextPath(contextPath);

        appendContext(context);
    }
}
