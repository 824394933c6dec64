/*
 * Turns a StepperUiMainItem into the stepper cell's views: the label and count texts, plus the
 * enabled state, clickability and tint of the step-down and step-up buttons. setStepperUiItem sets
 * bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes and clears those bits under the object's lock, then recomputes every view value from
 * the current item. A button is disabled once the count text equals the matching min or max text,
 * so the item has to supply its limits as strings in the same form as the count.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;

public class CellTravelfinderStepperMainBindingImpl extends CellTravelfinderStepperMainBinding  {

    /**
     * No included layouts; sViewsWithIds maps the inner RelativeLayout, found by its id rather
     * than by a binding tag, to slot 5 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cell_travelfinder_selection_inner, 5);
    }
    /**
     * Starts with every bit set so the binding counts as pending from the start; the constructor
     * then narrows it through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CellTravelfinderStepperMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a six-slot array, slot 5 coming
        // from sViewsWithIds and slots 0 to 4 from the views the layout marks for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellTravelfinderStepperMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            );
        // Clears the tags mapBindings used to locate the views so they are free for other code;
        // setRootTag then stores this binding on the root view so it can be found again from the
        // view.
        this.cellTravelfinderSelection.setTag(null);
        this.cellTravelfinderStepperText.setTag(null);
        this.cellTravelfinderStepperTextContent.setTag(null);
        this.stepDown.setTag(null);
        this.stepUp.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the views reflect the item state right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since bit 0x2 alone already makes executeBindings
                // refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than the stepperUiItem slot returns false so a caller can tell
        // the variable does not belong to this layout.
        if (BR.StepperUiItem == variableId) {
            setStepperUiItem((meldazo.ltur.com.ltur.ui.model.travelfinder.travellers.StepperUiMainItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStepperUiItem(@Nullable meldazo.ltur.com.ltur.ui.model.travelfinder.travellers.StepperUiMainItem StepperUiItem) {
        this.mStepperUiItem = StepperUiItem;
        synchronized(this) {
            // ORed under the lock so an executeBindings running at the same time cannot lose the
            // mark between its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the StepperUiItem property about the change before scheduling the
        // view refresh.
        notifyPropertyChanged(BR.StepperUiItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a change arriving during the refresh
            // sets a bit again and gets a rebind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stepperUiItemMaxValue = null;
        java.lang.String stepperUiItemStepperCountText = null;
        boolean canStepUp = false;
        boolean canStepDown = false;
        java.lang.String stepperUiItemMinValue = null;
        java.lang.String stepperUiItemStepperText = null;
        int stepUpTintColor = 0;
        meldazo.ltur.com.ltur.ui.model.travelfinder.travellers.StepperUiMainItem stepperUiItem = mStepperUiItem;
        boolean stepperUiItemMaxValueStepperUiItemStepperCountText = false;
        int stepDownTintColor = 0;
        boolean stepperUiItemMinValueStepperUiItemStepperCountText = false;

        // Either bit 0x1 (item changed) or bit 0x2 (invalidate all) leads to a full recompute of
        // every value below.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all four strings stay null, both equality tests stay false, and
                // both buttons end up enabled with the full tint.
                if (stepperUiItem != null) {
                    // read stepperUiItem.maxValue
                    stepperUiItemMaxValue = stepperUiItem.getMaxValue();
                    // read stepperUiItem.minValue
                    stepperUiItemMinValue = stepperUiItem.getMinValue();
                    // read stepperUiItem.stepperText
                    stepperUiItemStepperText = stepperUiItem.getStepperText();
                    // read stepperUiItem.stepperCountText
                    stepperUiItemStepperCountText = stepperUiItem.getStepperCountText();
                }

                // Example: maxValue "4" and count "4" give true, so canStepUp becomes false and
                // step-up is disabled; a null maxValue leaves the test false and step-up enabled.
                if (stepperUiItemMaxValue != null) {
                    // read stepperUiItem.maxValue.equals(stepperUiItem.stepperCountText)
                    stepperUiItemMaxValueStepperUiItemStepperCountText = stepperUiItemMaxValue.equals(stepperUiItemStepperCountText);
                }

                // read !stepperUiItem.maxValue.equals(stepperUiItem.stepperCountText)
                canStepUp = !stepperUiItemMaxValueStepperUiItemStepperCountText;

                // Example: minValue "0" with count "1" gives false, so step-down stays enabled;
                // once the count reads "0" step-down is disabled.
                if (stepperUiItemMinValue != null) {
                    // read stepperUiItem.minValue.equals(stepperUiItem.stepperCountText)
                    stepperUiItemMinValueStepperUiItemStepperCountText = stepperUiItemMinValue.equals(stepperUiItemStepperCountText);
                }

                // read !stepperUiItem.minValue.equals(stepperUiItem.stepperCountText)
                canStepDown = !stepperUiItemMinValueStepperUiItemStepperCountText;
            if((dirtyFlags & 0x3L) != 0) {
                if(canStepUp) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(canStepDown) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // full tint while the stepper can move, faded tint at its limit
            stepUpTintColor = canStepUp ? getColorFromResource(this.stepUp, R.color.meer100) : getColorFromResource(this.stepUp, R.color.meer20);
            stepDownTintColor = canStepDown ? getColorFromResource(this.stepDown, R.color.meer100) : getColorFromResource(this.stepDown, R.color.meer20);
        }
        // Uses the same bit test as the computation, so views are only written when their values
        // were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null text, as from a missing item, is passed on as is and leaves the label without
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellTravelfinderStepperText, stepperUiItemStepperText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellTravelfinderStepperTextContent, stepperUiItemStepperCountText);
            // Clickable and enabled are set together so a button at its limit neither reacts to
            // taps nor appears active.
            this.stepDown.setClickable(canStepDown);
            this.stepDown.setEnabled(canStepDown);
            this.stepUp.setClickable(canStepUp);
            this.stepUp.setEnabled(canStepUp);
            // setImageTintList exists only from API 21, so on older devices the buttons keep their
            // drawable's own colors and only the enabled state marks the limit.
            if (getBuildSdkInt() >= 21) {
                this.stepDown.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(stepDownTintColor));
                this.stepUp.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(stepUpTintColor));
            }
        }
    }
}
