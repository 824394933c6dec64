/*
 * Binding for the cell_flight layout that shows one flight offer. It keeps typed references to the
 * layout's button, its price and call-to-action text views, and two nested bindings for the
 * outbound and inbound legs. The bound data is a single FlightListUiItem, which the concrete
 * subclass stores through setFlightListUiItem and then pushes into the views. Instances come from
 * the static inflate and bind factories. Each factory resolves to ViewDataBinding with
 * R.layout.cell_flight and uses the default binding component from DataBindingUtil unless a
 * component is passed.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.flight.FlightListUiItem;

public abstract class CellFlightBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cellFlightViewFlightInnerButton;

  @NonNull
  public final ViewFlightInnerBinding cellFlightViewFlightInnerInbound;

  @NonNull
  public final ViewFlightInnerBinding cellFlightViewFlightInnerOutbound;

  @NonNull
  public final TextView flightInnerCta;

  @NonNull
  public final TextView flightInnerPrice;

  /**
   * Backing value of the bindable flightListUiItem property, written by the subclass setter and
   * read by getFlightListUiItem.
   */
  @Bindable
  protected FlightListUiItem mFlightListUiItem;

  /**
   * The view arguments come already found in the inflated layout; the local field count tells
   * ViewDataBinding how many observed fields the subclass tracks.
   */
  protected CellFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cellFlightViewFlightInnerButton,
      ViewFlightInnerBinding cellFlightViewFlightInnerInbound,
      ViewFlightInnerBinding cellFlightViewFlightInnerOutbound, TextView flightInnerCta,
      TextView flightInnerPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellFlightViewFlightInnerButton = cellFlightViewFlightInnerButton;
    this.cellFlightViewFlightInnerInbound = cellFlightViewFlightInnerInbound;
    this.cellFlightViewFlightInnerOutbound = cellFlightViewFlightInnerOutbound;
    this.flightInnerCta = flightInnerCta;
    this.flightInnerPrice = flightInnerPrice;
  }

  public abstract void setFlightListUiItem(@Nullable FlightListUiItem flightListUiItem);

  @Nullable
  public FlightListUiItem getFlightListUiItem() {
    return mFlightListUiItem;
  }

  /**
   * With attachToRoot true the inflated row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static CellFlightBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CellFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellFlightBinding>inflateInternal(inflater, R.layout.cell_flight, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the row gets no layout parameters from a
   * container.
   */
  @NonNull
  public static CellFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_flight, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellFlightBinding>inflateInternal(inflater, R.layout.cell_flight, null, false, component);
  }

  /**
   * Wraps a view already inflated from cell_flight instead of inflating a new one, using the
   * default component.
   */
  public static CellFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CellFlightBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the cell_flight layout id on the given view, and the cast
    // narrows it to this type.
    return (CellFlightBinding)bind(component, view, R.layout.cell_flight);
  }
}
