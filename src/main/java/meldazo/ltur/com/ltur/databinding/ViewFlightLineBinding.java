/*
 * Holds the views of the flight line layout and its one bindable flag, and offers static inflate
 * and bind entry points that return a concrete binding for that layout. The flag setter is
 * abstract: a subclass stores mIsLineDotted and updates the views.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;

public abstract class ViewFlightLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lineDotBottom;

  @NonNull
  public final ImageView lineDotTop;

  /**
   * lineDotted and lineSolid are plain View fields; the subclass drives only their visibility from
   * the flag.
   */
  @NonNull
  public final View lineDotted;

  @NonNull
  public final View lineSolid;

  /**
   * Defaults to false, which shows the solid line until a setter runs.
   */
  @Bindable
  protected boolean mIsLineDotted;

  protected ViewFlightLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lineDotBottom, ImageView lineDotTop, View lineDotted, View lineSolid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineDotBottom = lineDotBottom;
    this.lineDotTop = lineDotTop;
    this.lineDotted = lineDotted;
    this.lineSolid = lineSolid;
  }

  public abstract void setIsLineDotted(boolean isLineDotted);

  public boolean getIsLineDotted() {
    return mIsLineDotted;
  }

  @NonNull
  public static ViewFlightLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot decides whether the inflated root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFlightLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFlightLineBinding>inflateInternal(inflater, R.layout.view_flight_line, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFlightLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFlightLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ViewFlightLineBinding>inflateInternal(inflater, R.layout.view_flight_line, null, false, component);
  }

  public static ViewFlightLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFlightLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_flight_line layout, because the cast relies on that.
    return (ViewFlightLineBinding)bind(component, view, R.layout.view_flight_line);
  }
}
