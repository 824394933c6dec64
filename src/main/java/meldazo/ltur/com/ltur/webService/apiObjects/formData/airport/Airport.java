/*
 * Adds nothing to CodeNameObject; copying is left to CodeNameObject's copy constructor.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.formData.airport;

import meldazo.ltur.com.ltur.webService.apiObjects.parents.CodeNameObject;

public class Airport extends CodeNameObject {

    public Airport(Airport airport) {
        super(airport);
    }

    public Airport() { }
}
