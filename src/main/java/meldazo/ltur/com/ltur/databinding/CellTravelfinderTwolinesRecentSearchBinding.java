/*
 * Holds the views of the cell_travelfinder_twolines_recent_search layout, an outer and an inner
 * LinearLayout and two TextViews, together with one bindable RecentSearchUiItem. Every static
 * inflate and bind method ends in ViewDataBinding with this layout's resource id, which chooses
 * the concrete binding object that is returned. setRecentSearchUiItem is left abstract for that
 * object, which writes the item's title and subtitle into the two text views.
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
import meldazo.ltur.com.ltur.ui.model.recentsearch.RecentSearchUiItem;

public abstract class CellTravelfinderTwolinesRecentSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cellRecent;

  @NonNull
  public final LinearLayout cellRecentSearchInner;

  @NonNull
  public final TextView cellRecentSearchTextMain;

  @NonNull
  public final TextView cellRecentSearchTextSub;

  /**
   * Item last passed to setRecentSearchUiItem; null until then, and a null item makes both text
   * views receive null.
   */
  @Bindable
  protected RecentSearchUiItem mRecentSearchUiItem;

  /**
   * _localFieldCount is the number of observable fields the binding watches; each view argument is
   * kept in a public final field for direct access.
   */
  protected CellTravelfinderTwolinesRecentSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cellRecent, LinearLayout cellRecentSearchInner,
      TextView cellRecentSearchTextMain, TextView cellRecentSearchTextSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellRecent = cellRecent;
    this.cellRecentSearchInner = cellRecentSearchInner;
    this.cellRecentSearchTextMain = cellRecentSearchTextMain;
    this.cellRecentSearchTextSub = cellRecentSearchTextSub;
  }

  public abstract void setRecentSearchUiItem(@Nullable RecentSearchUiItem recentSearchUiItem);

  @Nullable
  public RecentSearchUiItem getRecentSearchUiItem() {
    return mRecentSearchUiItem;
  }

  @NonNull
  public static CellTravelfinderTwolinesRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one has been
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTravelfinderTwolinesRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<CellTravelfinderTwolinesRecentSearchBinding>inflateInternal(inflater, R.layout.cell_travelfinder_twolines_recent_search, root, attachToRoot, component);
  }

  @NonNull
  public static CellTravelfinderTwolinesRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTravelfinderTwolinesRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // to a container.
    return ViewDataBinding.<CellTravelfinderTwolinesRecentSearchBinding>inflateInternal(inflater, R.layout.cell_travelfinder_twolines_recent_search, null, false, component);
  }

  @NonNull
  public static CellTravelfinderTwolinesRecentSearchBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout, such as a recycled list cell.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTravelfinderTwolinesRecentSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built around the given view.
    return (CellTravelfinderTwolinesRecentSearchBinding)bind(component, view, R.layout.cell_travelfinder_twolines_recent_search);
  }
}
