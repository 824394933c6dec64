/*
 * Callback that reports the TripType values chosen in a TravelCategoryFragment as a Set, so
 * several trip types arrive in one call, with the fragment given as the source.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.travelcategory;

import java.util.Set;

import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travelcategory.TravelCategoryFragment;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.tripTypeGroups.TripType;

public interface TravelCategoryFragmentListener {
    void onTripTypeSelected(TravelCategoryFragment travelCategoryFragment, Set<TripType> tripTypes);
}
