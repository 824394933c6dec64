/*
 * Callback that reports the DurationValue chosen in a TravelDurationAdapter, passing the adapter
 * too so the listener knows which list produced it.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.travelDuration;

import meldazo.ltur.com.ltur.ui.adapter.travelFinder.TravelDurationAdapter;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.DurationValue;

public interface TravelDurationAdapterListener {
    void onDurationValueSelected(TravelDurationAdapter adapter, DurationValue durationValue);
}
