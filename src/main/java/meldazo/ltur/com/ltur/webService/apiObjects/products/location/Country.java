package meldazo.ltur.com.ltur.webService.apiObjects.products.location;

import meldazo.ltur.com.ltur.webService.apiObjects.parents.CodeNameObject;

/**
 * This class is the API object for
 * "country": {
 * "code": STRING
 * "name": STRING
 * },
 */
public class Country extends CodeNameObject
{
    /**
     * All copying of the code and name is done by CodeNameObject.
     */
    public Country(Country pCountry)
    {
        super(pCountry);
    }
}
