/*
 * Declares CityReference as a SearchResultReference subtype that adds no fields or methods of its
 * own.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.search.reference;

import meldazo.ltur.com.ltur.webService.apiObjects.search.SearchResultReference;

public class CityReference extends SearchResultReference{
}
