/*
 * Applies a stepper press on a child age row by writing the new age into the children's age list
 * at position minus the offset given at construction. With offset 2, position 3 sets age index 1.
 * Plus and minus do the same thing.
 */
package meldazo.ltur.com.ltur.ui.fragment.travelFinder.travellers.strategy;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Travellers;

public class ChildrenAgeStepperButtonClickStrategy implements StepperButtonClickStrategy {
//  region members

    private int mClickIndexOffset;

//  endregion

//  region init
    public ChildrenAgeStepperButtonClickStrategy(int clickIndexOffset) {
        mClickIndexOffset = clickIndexOffset;
    }

//  endregion

//  region StepperButtonClickStrategyOverrides

    @Override
    public void onPlusClicked(Travellers travellers, int newValue, int position) {
        onButtonClicked(travellers, newValue, position);
    }

    @Override
    public void onMinusClicked(Travellers travellers, int newValue, int position) {
        onButtonClicked(travellers, newValue, position);
    }

    private void onButtonClicked(Travellers travellers, int newValue, int position) {
        travellers.getChildren().getDefaultValues().set(position - mClickIndexOffset, newValue);
    }

//  endregion
}
