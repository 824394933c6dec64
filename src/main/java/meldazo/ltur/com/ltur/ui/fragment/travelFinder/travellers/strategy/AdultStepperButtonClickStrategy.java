/*
 * Applies a stepper press on the adults row by writing the new count to the Adults default value.
 * Plus and minus do the same thing, the position is ignored, and range checks are left to the
 * caller.
 */
package meldazo.ltur.com.ltur.ui.fragment.travelFinder.travellers.strategy;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Travellers;

public class AdultStepperButtonClickStrategy implements StepperButtonClickStrategy {
//  region init

    public AdultStepperButtonClickStrategy() {
//        do nothing
    }

//  endregion

//  region StepperButtonClickStrategyOverrides

    @Override
    public void onPlusClicked(Travellers travellers, int newValue, int position) {
        onButtonClicked(travellers, newValue);
    }

    @Override
    public void onMinusClicked(Travellers travellers, int newValue, int position) {
        onButtonClicked(travellers, newValue);
    }

    private void onButtonClicked(Travellers travellers, int newValue) {
        travellers.getAdults().setDefaultValue(newValue);
    }
//  end region
}
