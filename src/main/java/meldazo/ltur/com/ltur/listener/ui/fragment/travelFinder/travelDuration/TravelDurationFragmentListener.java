/*
 * Fragment-level counterpart of the adapter duration callback. It reports a chosen DurationValue
 * along with the TravelDurationFragment that produced it.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.travelDuration;

import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travelDuration.TravelDurationFragment;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.DurationValue;

public interface TravelDurationFragmentListener {
    void onDurationValueSelected(TravelDurationFragment travelDurationFragment, DurationValue durationValue);
}
