/*
 * Callback that hands the Travellers chosen in a TravellersFragment, plus that fragment, to the
 * implementer.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.travellers;

import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travellers.TravellersFragment;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Travellers;

public interface TravellersFragmentListener {
    void onTravellersSelected(TravellersFragment travellersFragment, Travellers travellers);
}
