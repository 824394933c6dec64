/*
 * Declares the views and bindable values of the price tag layout: three text views, an int price
 * and a String currency, with abstract setters and static inflate and bind entry points. Only the
 * stored values and the view references live here; writing them into the text views is left to a
 * subclass.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;

public abstract class ViewPriceTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceTagCurrency;

  @NonNull
  public final TextView priceTagPrefix;

  @NonNull
  public final TextView priceTagPrice;

  /**
   * Stays 0 until setCurrentPrice runs; getCurrentPrice returns whatever was last stored.
   */
  @Bindable
  protected int mCurrentPrice;

  /**
   * Stays null until setCurrentCurrency runs, so getCurrentCurrency can return null.
   */
  @Bindable
  protected String mCurrentCurrency;

  protected ViewPriceTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceTagCurrency, TextView priceTagPrefix, TextView priceTagPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceTagCurrency = priceTagCurrency;
    this.priceTagPrefix = priceTagPrefix;
    this.priceTagPrice = priceTagPrice;
  }

  /**
   * Abstract: storing the price and updating the views are left to a concrete subclass.
   */
  public abstract void setCurrentPrice(int currentPrice);

  public abstract void setCurrentCurrency(String currentCurrency);

  public int getCurrentPrice() {
    return mCurrentPrice;
  }

  public String getCurrentCurrency() {
    return mCurrentCurrency;
  }

  @NonNull
  public static ViewPriceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot decides whether the inflated root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPriceTagBinding>inflateInternal(inflater, R.layout.view_price_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPriceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<ViewPriceTagBinding>inflateInternal(inflater, R.layout.view_price_tag, null, false, component);
  }

  public static ViewPriceTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPriceTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_price_tag layout, because the cast relies on that.
    return (ViewPriceTagBinding)bind(component, view, R.layout.view_price_tag);
  }
}
