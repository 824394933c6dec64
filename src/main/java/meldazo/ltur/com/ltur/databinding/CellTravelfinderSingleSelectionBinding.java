/*
 * Declares the binding type for cell_travelfinder_single_selection. It holds the RelativeLayout
 * root, an icon and a text view, plus the SingleSelectionUiItem that drives them. The inflate and
 * bind factories pass this layout id to ViewDataBinding and cast the result. Callers therefore
 * receive the subclass that maps the item's enabled and selected state onto colours, clickability
 * and icon visibility.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SingleSelectionUiItem;

public abstract class CellTravelfinderSingleSelectionBinding extends ViewDataBinding {
  /**
   * The row itself. The subclass sets its background, clickability and focusability from the item.
   */
  @NonNull
  public final RelativeLayout cellTravelfinderSingleSelection;

  @NonNull
  public final ImageView cellTravelfinderSingleSelectionIcon;

  @NonNull
  public final TextView cellTravelfinderSingleSelectionText;

  /**
   * Null until it is set. The subclass binds a null item as not enabled and not selected.
   */
  @Bindable
  protected SingleSelectionUiItem mSingleSelectionUiItem;

  /**
   * The view parameters follow the subclass's view-array indices 0, 1 and 2 in order.
   */
  protected CellTravelfinderSingleSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cellTravelfinderSingleSelection,
      ImageView cellTravelfinderSingleSelectionIcon, TextView cellTravelfinderSingleSelectionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellTravelfinderSingleSelection = cellTravelfinderSingleSelection;
    this.cellTravelfinderSingleSelectionIcon = cellTravelfinderSingleSelectionIcon;
    this.cellTravelfinderSingleSelectionText = cellTravelfinderSingleSelectionText;
  }

  /**
   * The subclass implements this to store the item, flag it dirty and request a rebind.
   */
  public abstract void setSingleSelectionUiItem(
      @Nullable SingleSelectionUiItem singleSelectionUiItem);

  @Nullable
  public SingleSelectionUiItem getSingleSelectionUiItem() {
    return mSingleSelectionUiItem;
  }

  @NonNull
  public static CellTravelfinderSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTravelfinderSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads without a component all delegate to this one with the default component.
    return ViewDataBinding.<CellTravelfinderSingleSelectionBinding>inflateInternal(inflater, R.layout.cell_travelfinder_single_selection, root, attachToRoot, component);
  }

  @NonNull
  public static CellTravelfinderSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTravelfinderSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the root to a container.
    return ViewDataBinding.<CellTravelfinderSingleSelectionBinding>inflateInternal(inflater, R.layout.cell_travelfinder_single_selection, null, false, component);
  }

  public static CellTravelfinderSingleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTravelfinderSingleSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from cell_travelfinder_single_selection, because that id selects the
    // binding that is built.
    return (CellTravelfinderSingleSelectionBinding)bind(component, view, R.layout.cell_travelfinder_single_selection);
  }
}
