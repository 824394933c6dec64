/*
 * Holds the state of one stepper row in the traveller picker: a label, a current count and its
 * bounds, all kept as decimal strings, plus the click strategy that handles the row's buttons.
 * Subclasses pick the view type and supply values from adult, child or child-age form data.
 * Increment and decrement parse the strings, step by one, stop at the bounds and write the result
 * back as text.
 */
package meldazo.ltur.com.ltur.ui.model.travelfinder.travellers;

import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travellers.strategy.AdultStepperButtonClickStrategy;
import meldazo.ltur.com.ltur.ui.fragment.travelFinder.travellers.strategy.StepperButtonClickStrategy;
import meldazo.ltur.com.ltur.ui.model.BaseUiItemInterface;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travellers.Adults;

public abstract class StepperUiBaseItem implements BaseUiItemInterface {

    private StepperUiItemViewType mStepperUiItemViewType;
    private String mStepperText;
    private String mStepperCountText;
    private String mMinValue;
    private String mMaxValue;
    private StepperButtonClickStrategy mClickStrategy;


    /**
     * Leaves label, count, bounds and strategy null, so the stepping methods need one of the other
     * constructors.
     */
    StepperUiBaseItem(StepperUiItemViewType stepperUiItemViewType) {
        this.mStepperUiItemViewType = stepperUiItemViewType;
    }

    /**
     * Adult rows take their start count and bounds from the form data and always get the adult
     * click strategy.
     */
    StepperUiBaseItem(StepperUiItemViewType stepperUiItemViewType, String stepperText, Adults adults) {
        this(stepperUiItemViewType);
        this.mStepperText = stepperText;
        this.mStepperCountText = Integer.toString(adults.getDefaultValue());
        this.mMinValue = Integer.toString(adults.getMinAdults());
        this.mMaxValue = Integer.toString(adults.getMaxAdults());
        this.mClickStrategy = new AdultStepperButtonClickStrategy();
    }

    StepperUiBaseItem(StepperUiItemViewType stepperUiItemViewType, String stepperText, int stepperCountText,
                      int minValue, int maxValue, StepperButtonClickStrategy stepperButtonClickStrategy) {
        this(stepperUiItemViewType);
        this.mStepperText = stepperText;
        this.mStepperCountText = Integer.toString(stepperCountText);
        this.mMinValue = Integer.toString(minValue);
        this.mMaxValue = Integer.toString(maxValue);
        this.mClickStrategy = stepperButtonClickStrategy;
    }


    @Override
    public int getViewTypeId() {
        // The id is the enum position, so MAIN gives 0 and SUB gives 1; reordering the enum
        // changes the ids.
        return mStepperUiItemViewType.ordinal();
    }

    public String getStepperText() {
        return mStepperText;
    }

    public String getStepperCountText() {
        return mStepperCountText;
    }

    public void incrementStepperCountText() {
        // Steps up only while below the maximum: a count of 2 with maximum 2 stays 2, while 1
        // becomes 2.
        int number = Integer.decode(mStepperCountText);
        if (number < Integer.decode(mMaxValue)) {
            mStepperCountText = Integer.toString(number + 1);
        } else {
            mStepperCountText = Integer.toString(number);
        }
    }

    public void decrementStepperCountText() {
        int number = Integer.decode(mStepperCountText);
        if (number > Integer.decode(mMinValue)) {
            mStepperCountText = Integer.toString(number - 1);
        } else {
            mStepperCountText = Integer.toString(number);
        }
    }

    public String getMinValue() {
        return mMinValue;
    }

    public String getMaxValue() {
        return mMaxValue;
    }

    public StepperButtonClickStrategy getClickStrategy() {
        return mClickStrategy;
    }
}
