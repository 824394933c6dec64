/*
 * Applies the separator text and a bold or regular typeface to one TextView. mDirtyFlags uses 0x1
 * for new text, 0x2 for a new bold value and 0x4 for a full redraw. Each setter raises its own
 * bit, notifies listeners and requests a rebind. executeBindings takes and clears the mask under
 * the lock. It writes the typeface only when 0x2 or 0x4 is set, and the text only when 0x1 or 0x4
 * is set, so changing one input leaves the other property untouched.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewFlightDetailSeparatorBindingImpl extends ViewFlightDetailSeparatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; the root and the text view are located by their tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewFlightDetailSeparatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the separator text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewFlightDetailSeparatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.flightDetailSeparatorText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x6 and 0x5 masks, so every property is written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. For isBold the value is unboxed, so a null value throws a
        // NullPointerException there.
        if (BR.separatorText == variableId) {
            setSeparatorText((java.lang.String) variable);
        }
        else if (BR.isBold == variableId) {
            setIsBold((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeparatorText(@Nullable java.lang.String SeparatorText) {
        this.mSeparatorText = SeparatorText;
        synchronized(this) {
            // 0x1 reaches only the text write in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.separatorText);
        super.requestRebind();
    }
    @Override
    public void setIsBold(boolean IsBold) {
        this.mIsBold = IsBold;
        synchronized(this) {
            // 0x2 reaches only the typeface write.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isBold);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String separatorText = mSeparatorText;
        boolean isBold = mIsBold;
        android.graphics.Typeface flightDetailSeparatorTextAndroidTypefaceDEFAULTBOLDFlightDetailSeparatorTextAndroidTypefaceDEFAULT = null;

        // Example: after setIsBold(true) alone, the mask is 0x2. 0x2 & 0x6 = 2, so DEFAULT_BOLD is
        // chosen and applied, while 0x2 & 0x5 = 0 skips the text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (isBold) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT
                flightDetailSeparatorTextAndroidTypefaceDEFAULTBOLDFlightDetailSeparatorTextAndroidTypefaceDEFAULT = ((isBold) ? (android.graphics.Typeface.DEFAULT_BOLD) : (android.graphics.Typeface.DEFAULT));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.flightDetailSeparatorText.setTypeface(flightDetailSeparatorTextAndroidTypefaceDEFAULTBOLDFlightDetailSeparatorTextAndroidTypefaceDEFAULT);
        }
        // 0x5 is the text bit or the full-redraw bit; a null separatorText is handed to the
        // adapter as is.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailSeparatorText, separatorText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): separatorText
        flag 1 (0x2L): isBold
        flag 2 (0x4L): null
        flag 3 (0x8L): isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT
        flag 4 (0x10L): isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT
    flag mapping end*/
}
