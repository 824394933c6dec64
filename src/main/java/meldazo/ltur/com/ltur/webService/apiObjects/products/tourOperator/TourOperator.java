/*
 * Tour operator code-and-name value whose copy constructor delegates to the CodeNameObject copy
 * constructor.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.tourOperator;

import meldazo.ltur.com.ltur.webService.apiObjects.parents.CodeNameObject;

public class TourOperator extends CodeNameObject
{
    public TourOperator(TourOperator tourOperator)
    {
        super(tourOperator);
    }
}
