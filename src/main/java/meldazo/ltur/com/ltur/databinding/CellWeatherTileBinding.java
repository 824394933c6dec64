/*
 * Holds typed references to the five views of the cell_weather_tile layout along with the
 * WeatherUiItem shown in them, and provides the static entry points that inflate or bind that
 * layout. The constructor only stores views that its subclass has already located and cast.
 * Storing the item and scheduling a refresh is left to the subclass through the abstract setter.
 * The getter returns the last item set, or null before any. Every inflate and bind overload ends
 * in a ViewDataBinding helper with R.layout.cell_weather_tile, and the shorter ones pass
 * DataBindingUtil's default component.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.weather.WeatherUiItem;

public abstract class CellWeatherTileBinding extends ViewDataBinding {
  @NonNull
  public final TextView cellWeatherTileDate;

  @NonNull
  public final TextView cellWeatherTileDescription;

  @NonNull
  public final LinearLayout cellWeatherTileIconAndTemperature;

  @NonNull
  public final TextView cellWeatherTileTemperature;

  @NonNull
  public final ImageView cellWeatherTileWeatherIcon;

  @Bindable
  protected WeatherUiItem mWeatherUiItem;

  /**
   * The subclass passes each view already cast. It also supplies _localFieldCount, the number of
   * observable fields the base class must track.
   */
  protected CellWeatherTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cellWeatherTileDate, TextView cellWeatherTileDescription,
      LinearLayout cellWeatherTileIconAndTemperature, TextView cellWeatherTileTemperature,
      ImageView cellWeatherTileWeatherIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellWeatherTileDate = cellWeatherTileDate;
    this.cellWeatherTileDescription = cellWeatherTileDescription;
    this.cellWeatherTileIconAndTemperature = cellWeatherTileIconAndTemperature;
    this.cellWeatherTileTemperature = cellWeatherTileTemperature;
    this.cellWeatherTileWeatherIcon = cellWeatherTileWeatherIcon;
  }

  /**
   * Implementations store the item and request a rebind; the views change only when the pending
   * bindings run.
   */
  public abstract void setWeatherUiItem(@Nullable WeatherUiItem weatherUiItem);

  @Nullable
  public WeatherUiItem getWeatherUiItem() {
    return mWeatherUiItem;
  }

  /**
   * With attachToRoot true the inflated tile is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CellWeatherTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare components that restrict the use of the default
   * component.
   */
  @Deprecated
  @NonNull
  public static CellWeatherTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CellWeatherTileBinding)inflateInternal(inflater, R.layout.cell_weather_tile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellWeatherTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare components that restrict the use of the default
   * component.
   */
  @Deprecated
  @NonNull
  public static CellWeatherTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CellWeatherTileBinding)inflateInternal(inflater, R.layout.cell_weather_tile, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from cell_weather_tile instead of inflating a new one.
   */
  @NonNull
  public static CellWeatherTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare components that restrict the use of the default
   * component.
   */
  @Deprecated
  @NonNull
  public static CellWeatherTileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CellWeatherTileBinding)bind(bindingComponent, view, R.layout.cell_weather_tile);
  }
}
