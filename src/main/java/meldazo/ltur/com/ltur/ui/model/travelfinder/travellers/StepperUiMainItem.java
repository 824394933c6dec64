/*
 * Creates top-level stepper rows, either empty or filled from adult or child form data.
 */
package meldazo.ltur.com.ltur.ui.model.travelfinder.travellers;

import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travellers.strategy.ChildrenStepperButtonClickStrategy;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Adults;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Children;

public class StepperUiMainItem extends StepperUiBaseItem {

    public StepperUiMainItem() {
        super(StepperUiItemViewType.MAIN);
    }

    public StepperUiMainItem(String stepperText, Adults adults) {
        super(StepperUiItemViewType.MAIN, stepperText, adults);
    }

    /**
     * The child count starts at the number of default child entries, so two defaults give "2"; the
     * bounds are the minimum and maximum number of children.
     */
    public StepperUiMainItem(String stepperText, Children children) {
        super(StepperUiItemViewType.MAIN, stepperText, children.getDefaultValues().size(),
                children.getMinChildren(), children.getMaxChildren(), new ChildrenStepperButtonClickStrategy());
    }

}
