package meldazo.ltur.com.ltur.webService.urlBuilder;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;

/**
 * The @{@link FormDataUrlBuilder} builds for the url for FormDataRequests
 * the fields in the url are not static but are filled dynamically using the LturContext
 *
 */
public class FormDataUrlBuilder extends BaseUrlBuilder{

    /**
     * Creates a @{@link FormDataUrlBuilder} with information
     * from the @{@link LturContext}
     *
     * @param ltruContext The @{@link LturContext} required for dynamic url building
     */
    public FormDataUrlBuilder(LturContext ltruContext) {
        appendContextPath("formData");
        appendContext(ltruContext);
    }
}
