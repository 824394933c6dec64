/*
 * Holds typed references to the views of the view_flight_inner layout along with the
 * SingleFlightUiItem they display. The views are departure and arrival texts, the arrival day, a
 * headline, a number-of-stops text, an info icon, a divider and a nested flight line. The
 * constructor stores the views the subclass has located. The subclass setter stores the item and
 * schedules the refresh, and the getter returns the last item or null. Every inflate and bind
 * overload routes to a ViewDataBinding helper with R.layout.view_flight_inner.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.flight.SingleFlightUiItem;

public abstract class ViewFlightInnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView viewFlightInnerArrivalDay;

  @NonNull
  public final TextView viewFlightInnerArrivalDestination;

  @NonNull
  public final TextView viewFlightInnerArrivalTime;

  @NonNull
  public final TextView viewFlightInnerDepartureDestination;

  @NonNull
  public final TextView viewFlightInnerDepartureTime;

  /**
   * Kept as a plain View, so only View methods apply to the divider.
   */
  @NonNull
  public final View viewFlightInnerDivider;

  @NonNull
  public final ImageView viewFlightInnerFlightInfoIcon;

  /**
   * Typed as ViewFlightLineBinding rather than as a View: the nested layout comes with its own
   * binding, and its views are reached through that object.
   */
  @NonNull
  public final ViewFlightLineBinding viewFlightInnerFlightLine;

  @NonNull
  public final TextView viewFlightInnerHeadline;

  @NonNull
  public final TextView viewFlightInnerNumberOfStops;

  @Bindable
  protected SingleFlightUiItem mSingleFlightUiItem;

  /**
   * Ten references arrive already cast from the subclass; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ViewFlightInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView viewFlightInnerArrivalDay, TextView viewFlightInnerArrivalDestination,
      TextView viewFlightInnerArrivalTime, TextView viewFlightInnerDepartureDestination,
      TextView viewFlightInnerDepartureTime, View viewFlightInnerDivider,
      ImageView viewFlightInnerFlightInfoIcon, ViewFlightLineBinding viewFlightInnerFlightLine,
      TextView viewFlightInnerHeadline, TextView viewFlightInnerNumberOfStops) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFlightInnerArrivalDay = viewFlightInnerArrivalDay;
    this.viewFlightInnerArrivalDestination = viewFlightInnerArrivalDestination;
    this.viewFlightInnerArrivalTime = viewFlightInnerArrivalTime;
    this.viewFlightInnerDepartureDestination = viewFlightInnerDepartureDestination;
    this.viewFlightInnerDepartureTime = viewFlightInnerDepartureTime;
    this.viewFlightInnerDivider = viewFlightInnerDivider;
    this.viewFlightInnerFlightInfoIcon = viewFlightInnerFlightInfoIcon;
    this.viewFlightInnerFlightLine = viewFlightInnerFlightLine;
    this.viewFlightInnerHeadline = viewFlightInnerHeadline;
    this.viewFlightInnerNumberOfStops = viewFlightInnerNumberOfStops;
  }

  /**
   * Implementations store the item and request a rebind rather than writing the views directly.
   */
  public abstract void setSingleFlightUiItem(
      @Nullable SingleFlightUiItem singleFlightUiItem);

  @Nullable
  public SingleFlightUiItem getSingleFlightUiItem() {
    return mSingleFlightUiItem;
  }

  /**
   * With attachToRoot true the layout is added to root; the default component is filled in.
   */
  @NonNull
  public static ViewFlightInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare components that restrict the use of the default
   * component.
   */
  @Deprecated
  @NonNull
  public static ViewFlightInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates view_flight_inner and casts the binding the library creates for it.
    return (ViewFlightInnerBinding)inflateInternal(inflater, R.layout.view_flight_inner, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so no container supplies layout parameters.
   */
  @NonNull
  public static ViewFlightInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare components that restrict the use of the default
   * component.
   */
  @Deprecated
  @NonNull
  public static ViewFlightInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewFlightInnerBinding)inflateInternal(inflater, R.layout.view_flight_inner, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view_flight_inner view.
   */
  @NonNull
  public static ViewFlightInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare components that restrict the use of the default
   * component.
   */
  @Deprecated
  @NonNull
  public static ViewFlightInnerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build for the view.
    return (ViewFlightInnerBinding)bind(bindingComponent, view, R.layout.view_flight_inner);
  }
}
