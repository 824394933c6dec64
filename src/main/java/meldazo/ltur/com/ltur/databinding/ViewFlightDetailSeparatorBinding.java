/*
 * Holds the separator TextView of view_flight_detail_separator along with two bound inputs, the
 * separator text and a bold switch. It also offers the static inflate and bind entry points for
 * that layout. The subclass implements both setters so that each stores its value and schedules a
 * refresh. The getters return the stored values, which are null and false before any set. All
 * factory overloads route through ViewDataBinding helpers with the layout id.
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

public abstract class ViewFlightDetailSeparatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView flightDetailSeparatorText;

  @Bindable
  protected String mSeparatorText;

  /**
   * A primitive, so it reads false until setIsBold is called and can never be null.
   */
  @Bindable
  protected boolean mIsBold;

  protected ViewFlightDetailSeparatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView flightDetailSeparatorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightDetailSeparatorText = flightDetailSeparatorText;
  }

  /**
   * Implementations store the string and request a rebind; the text view changes later, when the
   * pending bindings run.
   */
  public abstract void setSeparatorText(@Nullable String separatorText);

  @Nullable
  public String getSeparatorText() {
    return mSeparatorText;
  }

  /**
   * Takes a primitive boolean, so setVariable must unbox the value it receives.
   */
  public abstract void setIsBold(boolean isBold);

  public boolean getIsBold() {
    return mIsBold;
  }

  /**
   * With attachToRoot true the separator is added to root; the default component is filled in.
   */
  @NonNull
  public static ViewFlightDetailSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare components that restrict the use of the default
   * component.
   */
  @Deprecated
  @NonNull
  public static ViewFlightDetailSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewFlightDetailSeparatorBinding)inflateInternal(inflater, R.layout.view_flight_detail_separator, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewFlightDetailSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare components that restrict the use of the default
   * component.
   */
  @Deprecated
  @NonNull
  public static ViewFlightDetailSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewFlightDetailSeparatorBinding)inflateInternal(inflater, R.layout.view_flight_detail_separator, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view_flight_detail_separator view instead of inflating one.
   */
  @NonNull
  public static ViewFlightDetailSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare components that restrict the use of the default
   * component.
   */
  @Deprecated
  @NonNull
  public static ViewFlightDetailSeparatorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewFlightDetailSeparatorBinding)bind(bindingComponent, view, R.layout.view_flight_detail_separator);
  }
}
