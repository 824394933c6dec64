/*
 * Binds a currency string, an integer price and a text colour onto the four views of the price
 * text layout. Setters record a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the flags in one locked step, then applies only the affected parts. Text goes through the
 * standard TextView adapter, while colour goes through the app's own BindingAdapter. No view is
 * looked up by id; all four are found through layout tags.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewPriceTextBindingImpl extends ViewPriceTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view in this layout is reached through its binding tag rather than by
        // id.
        sViewsWithIds = null;
    }

    /**
     * Bits 0 to 2 mark currency, price and colour; bit 3 is a full invalidate, and every mask in
     * executeBindings includes it.
     */
    private   long mDirtyFlags = -1L;
    // ||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||
    // property name list:
    //    - currentCurrency
    //    - currentPrice
    //    - textColor
    // ||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||
    /* flag mapping
        flag 0 (0x1L): currentCurrency
        flag 1 (0x2L): currentPrice
        flag 2 (0x4L): textColor
        flag 3 (0x8L): null
    flag mapping end*/

    public ViewPriceTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPriceTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root layout; the currency, prefix and value labels come from indices 3, 1
        // and 2 of the mapped array.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.viewPriceText.setTag(null);
        this.viewPriceTextCurrency.setTag(null);
        this.viewPriceTextPrefix.setTag(null);
        this.viewPriceTextValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which on its own satisfies the 0x9, 0xa and 0xc checks, so a
                // single pass rewrites every view.
                mDirtyFlags = 0x8L;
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
            setCurrentPrice((int) variable);
        }
        else if (BR.textColor == variableId) {
            // As with the price, a null or non-Integer value fails at this unboxing cast.
            setTextColor((int) variable);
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
    public void setTextColor(int TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            // Changing only the colour sets 0x4, so executeBindings recolours the three labels and
            // leaves both texts untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so only the setters schedule
        // rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one synchronized block lets a setter that runs
            // during binding keep its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentCurrency = mCurrentCurrency;
        int currentPrice = mCurrentPrice;
        int textColor = mTextColor;
        java.lang.String currentPriceJavaLangObjectNull = null;

        // Example: setCurrentPrice(45) leaves 0x2. 0x2 & 0xa is nonzero, so "45" is built here and
        // written to the value label below.
        if ((dirtyFlags & 0xaL) != 0) {
                currentPriceJavaLangObjectNull = String.valueOf(currentPrice);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs when the flags include 0x1 or 0x8; a null currency is passed to the adapter
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPriceTextCurrency, currentCurrency);
        }
        // 0xc means color or full invalidate. The color is a resource id, so all three labels go
        // through the app's binding adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            meldazo.ltur.com.ltur.ui.databinding.BindingAdapter.setTextColor(this.viewPriceTextCurrency, textColor);

            meldazo.ltur.com.ltur.ui.databinding.BindingAdapter.setTextColor(this.viewPriceTextPrefix, textColor);

            meldazo.ltur.com.ltur.ui.databinding.BindingAdapter.setTextColor(this.viewPriceTextValue, textColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPriceTextValue, currentPriceJavaLangObjectNull);
        }
    }
}
