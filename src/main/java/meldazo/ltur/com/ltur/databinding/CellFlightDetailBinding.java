/*
 * Binding for the cell_flight_detail layout, which shows one flight's details. It keeps typed
 * references to the departure and arrival time and destination texts, the arrival day, duration
 * and airline texts, an AsynchronousImageView for the flight info icon, and a nested
 * ViewFlightLineBinding for the flight line. The data is a single FlightDetailUiItem, which a
 * subclass stores through setDetailFlightUiItem and which getDetailFlightUiItem reads back. The
 * static inflate and bind factories all resolve to ViewDataBinding with
 * R.layout.cell_flight_detail. They pass the default component from DataBindingUtil unless a
 * component is given.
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
import meldazo.ltur.com.ltur.ui.custom.AsynchronousImageView;
import meldazo.ltur.com.ltur.ui.model.flight.FlightDetailUiItem;

public abstract class CellFlightDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView flightInnerFlightDuration;

  @NonNull
  public final TextView viewFlightAirline;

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
   * Typed as the custom AsynchronousImageView, so callers can use its own methods without casting.
   */
  @NonNull
  public final AsynchronousImageView viewFlightInnerFlightInfoIcon;

  /**
   * The included flight-line layout is exposed as its own binding rather than as a plain view, so
   * its data is set through that object.
   */
  @NonNull
  public final ViewFlightLineBinding viewFlightInnerFlightLine;

  /**
   * Backing value of the bindable detailFlightUiItem property; it stays null until a subclass
   * setter stores an item.
   */
  @Bindable
  protected FlightDetailUiItem mDetailFlightUiItem;

  /**
   * The views arrive already found in the inflated layout, and the local field count is passed
   * straight to ViewDataBinding as the number of observed fields a subclass watches.
   */
  protected CellFlightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView flightInnerFlightDuration, TextView viewFlightAirline,
      TextView viewFlightInnerArrivalDay, TextView viewFlightInnerArrivalDestination,
      TextView viewFlightInnerArrivalTime, TextView viewFlightInnerDepartureDestination,
      TextView viewFlightInnerDepartureTime, AsynchronousImageView viewFlightInnerFlightInfoIcon,
      ViewFlightLineBinding viewFlightInnerFlightLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightInnerFlightDuration = flightInnerFlightDuration;
    this.viewFlightAirline = viewFlightAirline;
    this.viewFlightInnerArrivalDay = viewFlightInnerArrivalDay;
    this.viewFlightInnerArrivalDestination = viewFlightInnerArrivalDestination;
    this.viewFlightInnerArrivalTime = viewFlightInnerArrivalTime;
    this.viewFlightInnerDepartureDestination = viewFlightInnerDepartureDestination;
    this.viewFlightInnerDepartureTime = viewFlightInnerDepartureTime;
    this.viewFlightInnerFlightInfoIcon = viewFlightInnerFlightInfoIcon;
    this.viewFlightInnerFlightLine = viewFlightInnerFlightLine;
  }

  /**
   * Implemented by a subclass; the item may be null.
   */
  public abstract void setDetailFlightUiItem(@Nullable FlightDetailUiItem detailFlightUiItem);

  @Nullable
  public FlightDetailUiItem getDetailFlightUiItem() {
    return mDetailFlightUiItem;
  }

  /**
   * Uses the default component. With attachToRoot true the row is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static CellFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CellFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_flight_detail and wraps it in its binding; component may be null.
    return ViewDataBinding.<CellFlightDetailBinding>inflateInternal(inflater, R.layout.cell_flight_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static CellFlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_flight_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellFlightDetailBinding>inflateInternal(inflater, R.layout.cell_flight_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from cell_flight_detail instead of inflating a new one.
   */
  public static CellFlightDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CellFlightDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the given layout id on the view, and the cast narrows it to
    // this type.
    return (CellFlightDetailBinding)bind(component, view, R.layout.cell_flight_detail);
  }
}
