/*
 * Declares the binding type for cell_travelfinder_simple_selection. It exposes the RelativeLayout
 * root, its icon and two text views, together with the SimpleSelectionUiItem they display. The
 * static inflate and bind methods resolve the concrete subclass through the data binding library
 * using this layout id, with the default component unless one is passed. That subclass fills the
 * four view fields and turns the item into texts, an icon and the icon's visibility.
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
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SimpleSelectionUiItem;

public abstract class CellTravelfinderSimpleSelectionBinding extends ViewDataBinding {
  /**
   * Receives the item's selectionDetailText; the main selectionText goes to
   * cellTravelfinderSimnpleSelectionText.
   */
  @NonNull
  public final TextView cellTravelfinderSimnpleSelectionDetailText;

  @NonNull
  public final TextView cellTravelfinderSimnpleSelectionText;

  /**
   * Root of the cell, at index 0 of the subclass's view array.
   */
  @NonNull
  public final RelativeLayout cellTravelfinderSimpleSelection;

  @NonNull
  public final ImageView cellTravelfinderSimpleSelectionIcon;

  /**
   * The last item set. It stays null until setSimpleSelectionUiItem is called, and the subclass
   * then binds null texts and a hidden icon.
   */
  @Bindable
  protected SimpleSelectionUiItem mSimpleSelectionUiItem;

  /**
   * This parameter order differs from the subclass's view-array order: detail text, text, root and
   * icon come from indices 3, 2, 0 and 1. A new view must be added to both lists consistently.
   */
  protected CellTravelfinderSimpleSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cellTravelfinderSimnpleSelectionDetailText,
      TextView cellTravelfinderSimnpleSelectionText, RelativeLayout cellTravelfinderSimpleSelection,
      ImageView cellTravelfinderSimpleSelectionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellTravelfinderSimnpleSelectionDetailText = cellTravelfinderSimnpleSelectionDetailText;
    this.cellTravelfinderSimnpleSelectionText = cellTravelfinderSimnpleSelectionText;
    this.cellTravelfinderSimpleSelection = cellTravelfinderSimpleSelection;
    this.cellTravelfinderSimpleSelectionIcon = cellTravelfinderSimpleSelectionIcon;
  }

  /**
   * The subclass implements this so that the assignment also flags a rebind.
   */
  public abstract void setSimpleSelectionUiItem(
      @Nullable SimpleSelectionUiItem simpleSelectionUiItem);

  @Nullable
  public SimpleSelectionUiItem getSimpleSelectionUiItem() {
    return mSimpleSelectionUiItem;
  }

  @NonNull
  public static CellTravelfinderSimpleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload does the actual inflation; this one only adds the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTravelfinderSimpleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTravelfinderSimpleSelectionBinding>inflateInternal(inflater, R.layout.cell_travelfinder_simple_selection, root, attachToRoot, component);
  }

  @NonNull
  public static CellTravelfinderSimpleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTravelfinderSimpleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller owns attaching the returned root.
    return ViewDataBinding.<CellTravelfinderSimpleSelectionBinding>inflateInternal(inflater, R.layout.cell_travelfinder_simple_selection, null, false, component);
  }

  /**
   * The view must come from cell_travelfinder_simple_selection, because that id selects the
   * binding that is built.
   */
  public static CellTravelfinderSimpleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTravelfinderSimpleSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellTravelfinderSimpleSelectionBinding)bind(component, view, R.layout.cell_travelfinder_simple_selection);
  }
}
