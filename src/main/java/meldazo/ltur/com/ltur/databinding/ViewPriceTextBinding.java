/*
 * Declares the views and bindable values of the price text layout, plus static factories that
 * create bindings for R.layout.view_price_text. Subclasses implement the three setters, which
 * store into the protected fields that the getters and the subclass binding pass read back. The
 * inflate overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones, and bind does the same for an already inflated view.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;

public abstract class ViewPriceTextBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout viewPriceText;
    @NonNull
    public final TextView viewPriceTextCurrency;
    @NonNull
    public final TextView viewPriceTextPrefix;
    @NonNull
    public final TextView viewPriceTextValue;
    /**
     * Changed only through the subclass setter, and null until setCurrentCurrency is called.
     */
    @Bindable
    protected String mCurrentCurrency;
    /**
     * Defaults to 0, so a full binding pass shows "0" in the value label before any price is set.
     */
    @Bindable
    protected int mCurrentPrice;
    @Bindable
    protected int mTextColor;

    /**
     * Stores the four views that the subclass takes from its mapped bindings array; being final,
     * they stay fixed for the binding's lifetime.
     */
    protected ViewPriceTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout viewPriceText, TextView viewPriceTextCurrency, TextView viewPriceTextPrefix,
        TextView viewPriceTextValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPriceText = viewPriceText;
        this.viewPriceTextCurrency = viewPriceTextCurrency;
        this.viewPriceTextPrefix = viewPriceTextPrefix;
        this.viewPriceTextValue = viewPriceTextValue;
    }

    public abstract void setCurrentCurrency(@Nullable String currentCurrency);

    public abstract void setCurrentPrice(int currentPrice);

    public abstract void setTextColor(int textColor);

    public int getCurrentPrice() {
        return mCurrentPrice;
    }

    public String getCurrentCurrency() {
        return mCurrentCurrency;
    }

    public int getTextColor() {
        return mTextColor;
    }

    @NonNull
    public static ViewPriceTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPriceTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every overload yields a binding of this layout type.
        return ViewDataBinding.<ViewPriceTextBinding>inflateInternal(inflater,
            R.layout.view_price_text, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPriceTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPriceTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return ViewDataBinding.<ViewPriceTextBinding>inflateInternal(inflater,
            R.layout.view_price_text, null, false, component);
    }

    public static ViewPriceTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPriceTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view by this layout id and casts it to this
        // type.
        return (ViewPriceTextBinding) bind(component, view, R.layout.view_price_text);
    }
}
