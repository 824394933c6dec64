/*
 * Spreads one rating across six rating elements, giving each a copy shifted down by its position.
 * setRating or invalidateAll sets dirty bits and requests a rebind. executeBindings takes a
 * snapshot of the bits, computes the rating minus 0 to 5, and pushes each result into the matching
 * element. Nothing is observed, so the setter is the only input.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewHolidayCheckRatingBarBindingImpl extends ViewHolidayCheckRatingBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id-only views: every slot from 0 to 6 is a tagged
        // view handled below.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the rating was set and 0x2 means a full invalidation; -1 makes the first pass
     * run.
     */
    private long mDirtyFlags = -1L;

    public ViewHolidayCheckRatingBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, and 1 to 6 are elements One to Six.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewHolidayCheckRatingBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot numbers jump; for example, Five
        // is slot 5 but comes second.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (meldazo.ltur.com.ltur.ui.view.travelFinder.HolidayCheckRatingElement) bindings[5]
                , (meldazo.ltur.com.ltur.ui.view.travelFinder.HolidayCheckRatingElement) bindings[4]
                , (meldazo.ltur.com.ltur.ui.view.travelFinder.HolidayCheckRatingElement) bindings[1]
                , (meldazo.ltur.com.ltur.ui.view.travelFinder.HolidayCheckRatingElement) bindings[6]
                , (meldazo.ltur.com.ltur.ui.view.travelFinder.HolidayCheckRatingElement) bindings[3]
                , (meldazo.ltur.com.ltur.ui.view.travelFinder.HolidayCheckRatingElement) bindings[2]
        );
        this.viewHolidayCheckRatingBar.setTag(null);
        this.viewHolidayCheckRatingBarElementFive.setTag(null);
        this.viewHolidayCheckRatingBarElementFour.setTag(null);
        this.viewHolidayCheckRatingBarElementOne.setTag(null);
        this.viewHolidayCheckRatingBarElementSix.setTag(null);
        this.viewHolidayCheckRatingBarElementThree.setTag(null);
        this.viewHolidayCheckRatingBarElementTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which lies inside the 0x3 mask, so the next pass
            // pushes a value into every element.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.rating == variableId) {
            // The cast unboxes a Float, so null, a Double or an Integer throws here.
            setRating((float) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRating(float Rating) {
        this.mRating = Rating;
        synchronized (this) {
            // Any set, even one with an unchanged value, falls in the 0x3 mask and repushes all
            // six values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rating);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a rating set during this pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        float rating = mRating;
        float ratingFloatMinus5 = 0.0f;
        float ratingFloatMinus4 = 0.0f;
        float ratingFloatMinus3 = 0.0f;
        float ratingFloatMinus1 = 0.0f;
        float ratingFloatMinus2 = 0.0f;

        // Example with rating 3.5: One gets 3.5, Two 2.5, Three 1.5, Four 0.5, Five -0.5 and Six
        // -1.5. Element n always receives the rating minus (n-1), and values below 0 or above 1
        // are passed on without clamping.
        if ((dirtyFlags & 0x3L) != 0) {




                // read (rating)  - (5.0f)
                ratingFloatMinus5 = (rating) - (5.0f);
                // read (rating)  - (3.0f)
                ratingFloatMinus3 = (rating) - (3.0f);
                // read (rating)  - (2.0f)
                ratingFloatMinus2 = (rating) - (2.0f);
                // read (rating)  - (4.0f)
                ratingFloatMinus4 = (rating) - (4.0f);
                // read (rating)  - (1.0f)
                ratingFloatMinus1 = (rating) - (1.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The statements are not in position order, but each element still gets its own
            // position's offset; for example, Five gets the rating minus 4.
            this.viewHolidayCheckRatingBarElementFive.setRating(ratingFloatMinus4);
            this.viewHolidayCheckRatingBarElementFour.setRating(ratingFloatMinus3);
            this.viewHolidayCheckRatingBarElementOne.setRating(rating);
            this.viewHolidayCheckRatingBarElementSix.setRating(ratingFloatMinus5);
            this.viewHolidayCheckRatingBarElementThree.setRating(ratingFloatMinus2);
            this.viewHolidayCheckRatingBarElementTwo.setRating(ratingFloatMinus1);
        }
    }
}
