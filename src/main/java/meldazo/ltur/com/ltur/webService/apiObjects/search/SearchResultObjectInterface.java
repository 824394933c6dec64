/*
 * Read-only view of a search hit: identifier, title, subtitle, reference key and destination type.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.search;

public interface SearchResultObjectInterface {
    public int getIdentifier();

    public String getDestinationTitle();

    public String getDestinationSubTitle();

    public String getDestinationKey();

    public DestinationType getDestinationType();
}
