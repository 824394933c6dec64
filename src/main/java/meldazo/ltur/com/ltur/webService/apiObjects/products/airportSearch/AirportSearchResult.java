/*
 * Airport search hit that adds nothing to CodeNameObject; its constructors only pass through to
 * the parent's copy and default constructors.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.airportSearch;

import meldazo.ltur.com.ltur.webService.apiObjects.parents.CodeNameObject;

/**
 * An airport found by the airport search; code and name come from its parent.
 */
public class AirportSearchResult extends CodeNameObject {

    public AirportSearchResult(AirportSearchResult airportSearchResult) {
        super(airportSearchResult);
    }

    public AirportSearchResult() { }
}
