/*
 * Creates nested stepper rows, one per child, where the count shown is that child's age.
 */
package meldazo.ltur.com.ltur.ui.model.travelfinder.travellers;

import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travellers.strategy.ChildrenAgeStepperButtonClickStrategy;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Children;

public class StepperUiSubItem extends StepperUiBaseItem {

    public StepperUiSubItem() {
        super(StepperUiItemViewType.SUB);
    }

    /**
     * The index goes to the age click strategy, and the bounds are the form's minimum and maximum
     * age.
     */
    public StepperUiSubItem(String stepperText, int defaultAge, Children children, int index) {
        super(StepperUiItemViewType.SUB, stepperText, defaultAge, children.getMinAge(), children.getMaxAge(),
                new ChildrenAgeStepperButtonClickStrategy(index));
    }
}
