/*
 * Holds the list of airports read from the JSON key "airports" and can copy itself entry by entry.
 * The copy constructor builds a new list and fills it with copies made by AirportSearchResult's
 * own copy constructor. Both equals and hashCode delegate to that list, so two results match when
 * their lists hold equal entries in the same order.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.products.airportSearch;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RootAirportSearchResult {
    @SerializedName("airports")
    private List<AirportSearchResult> mAirportSearchResults;
    //--------------------------------------------------------------------------------------
    //<editor-fold desc="Getter and Setter">
    public List<AirportSearchResult> getAirportSearchResults() {
        return mAirportSearchResults;
    }

    public void setAirportSearchResults(List<AirportSearchResult> mAirportSearchResults) {
        this.mAirportSearchResults = mAirportSearchResults;
    }
    //</editor-fold>
    //--------------------------------------------------------------------------------------

    public RootAirportSearchResult(RootAirportSearchResult rootAirportSearchResult) {
        // A new list keeps the copy's contents apart from the source's list.
        mAirportSearchResults = new ArrayList<>();

        // The source's list must be non-null, because iterating a null list throws
        // NullPointerException.
        for (AirportSearchResult airportSearchResult : rootAirportSearchResult.getAirportSearchResults()) {
            AirportSearchResult airportSearchResultCopy = new AirportSearchResult(airportSearchResult);
            mAirportSearchResults.add(airportSearchResultCopy);
        }
    }

    public RootAirportSearchResult() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RootAirportSearchResult that = (RootAirportSearchResult) o;

        // List equality depends on order, so the same airports in a different order are not equal;
        // the list must be non-null here and in hashCode.
        return mAirportSearchResults.equals(that.mAirportSearchResults);
    }

    @Override
    public int hashCode() {
        return mAirportSearchResults.hashCode();
    }
}
