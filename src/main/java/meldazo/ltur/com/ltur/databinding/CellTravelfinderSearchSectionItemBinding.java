/*
 * Declares the typed handle for a search section header: one title text view and the bound
 * SearchUiSectionItem. The static inflate and bind methods tie these to
 * R.layout.cell_travelfinder_search_section_item and return this type, while the concrete subclass
 * writes the title. Overloads without a component pass DataBindingUtil's default component.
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
import meldazo.ltur.com.ltur.ui.model.travelfinder.search.SearchUiSectionItem;

public abstract class CellTravelfinderSearchSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cellTravelfinderSearchSectionItemTitle;

  /**
   * Assign this only through setSearchUiSectionItem, which schedules the rebind; writing the field
   * directly changes no view.
   */
  @Bindable
  protected SearchUiSectionItem mSearchUiSectionItem;

  /**
   * The subclass passes the title view from binding slot 1.
   */
  protected CellTravelfinderSearchSectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cellTravelfinderSearchSectionItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellTravelfinderSearchSectionItemTitle = cellTravelfinderSearchSectionItemTitle;
  }

  public abstract void setSearchUiSectionItem(@Nullable SearchUiSectionItem searchUiSectionItem);

  @Nullable
  public SearchUiSectionItem getSearchUiSectionItem() {
    return mSearchUiSectionItem;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static CellTravelfinderSearchSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTravelfinderSearchSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTravelfinderSearchSectionItemBinding>inflateInternal(inflater, R.layout.cell_travelfinder_search_section_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters.
   */
  @NonNull
  public static CellTravelfinderSearchSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTravelfinderSearchSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellTravelfinderSearchSectionItemBinding>inflateInternal(inflater, R.layout.cell_travelfinder_search_section_item, null, false, component);
  }

  /**
   * The view must be an inflated cell_travelfinder_search_section_item layout, because the lookup
   * is keyed by that layout id.
   */
  public static CellTravelfinderSearchSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTravelfinderSearchSectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellTravelfinderSearchSectionItemBinding)bind(component, view, R.layout.cell_travelfinder_search_section_item);
  }
}
