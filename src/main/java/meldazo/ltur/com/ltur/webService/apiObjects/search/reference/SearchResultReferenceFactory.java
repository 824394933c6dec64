/*
 * Declares a class with no members beyond the implicit default constructor, so it currently offers
 * no factory methods.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.search.reference;

public class SearchResultReferenceFactory {
}
