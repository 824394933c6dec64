/*
 * Binds a currency string and an integer price onto the text views of the price tag layout. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags, then writes only the views whose bit, or the full-invalidate
 * bit, is set. The view with id price_tag_prefix is found by id and is never written here.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import meldazo.ltur.com.ltur.R;

public class ViewPriceTagBindingImpl extends ViewPriceTagBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The prefix view has no binding expression, so it is looked up by id and stored at index
        // 3 of the four-slot bindings array.
        sViewsWithIds.put(R.id.price_tag_prefix, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0 marks the currency, bit 1 the price and bit 2 a full invalidate; the constructor
     * replaces the starting -1 with 0x4 through invalidateAll.
     */
    private   long mDirtyFlags = -1L;
    // ||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||
    // property name list:
    //    - currentCurrency
    //    - currentPrice
    // ||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||
    /* flag mapping
        flag 0 (0x1L): currentCurrency
        flag 1 (0x2L): currentPrice
        flag 2 (0x4L): null
    flag mapping end*/

    public ViewPriceTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPriceTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to place these views in the bindings array.
        this.mboundView0.setTag(null);
        this.priceTagCurrency.setTag(null);
        this.priceTagPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 on its own already passes
                // both the 0x5 and 0x6 checks in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.currentCurrency == variableId) {
            setCurrentCurrency((String) variable);
        }
        else if (BR.currentPrice == variableId) {
            // A null or non-Integer value fails at this unboxing cast; unknown ids return false
            // without touching any state.
            setCurrentPrice((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCurrentCurrency(@Nullable String CurrentCurrency) {
        this.mCurrentCurrency = CurrentCurrency;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentCurrency);
        super.requestRebind();
    }
    public void setCurrentPrice(int CurrentPrice) {
        this.mCurrentPrice = CurrentPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentPrice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock the setters use means a setter that runs
        // during binding keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentCurrency = mCurrentCurrency;
        int currentPrice = mCurrentPrice;
        java.lang.String currentPriceJavaLangObjectNull = null;

        // Example: after only setCurrentPrice(1299) the flags are 0x2. 0x2 & 0x6 is nonzero, so
        // "1299" is built and written, while 0x2 & 0x5 is zero, so the currency view is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                currentPriceJavaLangObjectNull = Integer.toString(currentPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTagCurrency, currentCurrency);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTagPrice, currentPriceJavaLangObjectNull);
        }
    }
}
