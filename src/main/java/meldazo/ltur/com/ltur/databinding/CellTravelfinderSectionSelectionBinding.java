/*
 * Declares the binding type for the cell_travelfinder_section_selection layout. It holds that
 * layout's single text view and the SectionSelectionUiItem shown in it. Its static factories
 * either inflate the layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, so the data binding library picks
 * the concrete subclass that fills the field and writes the item's text into the view.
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
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SectionSelectionUiItem;

public abstract class CellTravelfinderSectionSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cellTravelfinderCheckBoxSelectionText;

  /**
   * Holds the item last passed to setSectionSelectionUiItem. It stays null until one is set, and
   * the subclass then binds null text.
   */
  @Bindable
  protected SectionSelectionUiItem mSectionSelectionUiItem;

  protected CellTravelfinderSectionSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cellTravelfinderCheckBoxSelectionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellTravelfinderCheckBoxSelectionText = cellTravelfinderCheckBoxSelectionText;
  }

  /**
   * The subclass implements this so that storing the item also marks the binding dirty and
   * schedules a rebind. Assigning the field directly would leave the view unchanged.
   */
  public abstract void setSectionSelectionUiItem(
      @Nullable SectionSelectionUiItem sectionSelectionUiItem);

  @Nullable
  public SectionSelectionUiItem getSectionSelectionUiItem() {
    return mSectionSelectionUiItem;
  }

  @NonNull
  public static CellTravelfinderSectionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. When attachToRoot is false, root only supplies
    // layout params and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTravelfinderSectionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTravelfinderSectionSelectionBinding>inflateInternal(inflater, R.layout.cell_travelfinder_section_selection, root, attachToRoot, component);
  }

  @NonNull
  public static CellTravelfinderSectionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets layout params only once it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTravelfinderSectionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellTravelfinderSectionSelectionBinding>inflateInternal(inflater, R.layout.cell_travelfinder_section_selection, null, false, component);
  }

  /**
   * The view must have been inflated from cell_travelfinder_section_selection, because that layout
   * id decides which binding is built.
   */
  public static CellTravelfinderSectionSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTravelfinderSectionSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellTravelfinderSectionSelectionBinding)bind(component, view, R.layout.cell_travelfinder_section_selection);
  }
}
