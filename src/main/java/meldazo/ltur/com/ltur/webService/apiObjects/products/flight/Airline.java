/*
 * Code-and-name value whose only constructor copies another Airline through CodeNameObject's copy
 * constructor.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.flight;

import meldazo.ltur.com.ltur.webService.apiObjects.parents.CodeNameObject;

public class Airline extends CodeNameObject {
    public Airline(Airline airline) {
        super(airline);
    }
}
