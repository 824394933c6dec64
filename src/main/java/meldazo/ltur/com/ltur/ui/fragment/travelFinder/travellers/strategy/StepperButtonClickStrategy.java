/*
 * Contract for applying a plus or minus press to a Travellers object, given the row's new count
 * and adapter position.
 */
package meldazo.ltur.com.ltur.ui.fragment.travelFinder.travellers.strategy;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Travellers;

public interface StepperButtonClickStrategy {
    void onPlusClicked(Travellers travellers, int newValue, int position);

    void onMinusClicked(Travellers travellers, int newValue, int position);
}
