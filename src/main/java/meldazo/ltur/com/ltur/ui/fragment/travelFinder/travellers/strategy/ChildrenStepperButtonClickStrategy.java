/*
 * Applies a press on the children count row by changing the age list itself, ignoring newValue and
 * position. Plus appends the Children minimum age as the new child's age, and minus drops the last
 * age.
 */
package meldazo.ltur.com.ltur.ui.fragment.travelFinder.travellers.strategy;

import java.util.List;

import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Children;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Travellers;

public class ChildrenStepperButtonClickStrategy implements StepperButtonClickStrategy {
//  region init

    public ChildrenStepperButtonClickStrategy() {
//        do nothing
    }

//  endregion

//  region StepperButtonClickStrategyOverrides

    @Override
    public void onPlusClicked(Travellers travellers, int newValue, int position) {
        Children children = travellers.getChildren();
        int indexToAdd = children.getMinAge();
        children.getDefaultValues().add(indexToAdd);
    }

    @Override
    public void onMinusClicked(Travellers travellers, int newValue, int position) {
        List<Integer> defaultValues = travellers.getChildren().getDefaultValues();
        // On an empty list, minus does nothing, so the list never shrinks below zero entries here.
        if (!defaultValues.isEmpty()) {
            defaultValues.remove(defaultValues.size() - 1);
        }
    }

//  endregion
}
