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
import meldazo.ltur.com.ltur.ui.model.travelfinder.search.SearchUiContentItem;

/**
 * Declares the typed handle for a search result row: a check image, subtitle and title text views,
 * and the bound SearchUiContentItem. The static inflate and bind methods tie these to
 * R.layout.cell_travelfinder_search_content_item and return this type, while the concrete subclass
 * binds the item to the views. Overloads without a component pass DataBindingUtil's default
 * component. The view fields are final and set once in the constructor.
 */
public abstract class CellTravelfinderSearchContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cellTravelfinderSearchContentItemCheck;

  @NonNull
  public final TextView cellTravelfinderSearchContentItemSubtitle;

  @NonNull
  public final TextView cellTravelfinderSearchContentItemTitle;

  /**
   * Assign this only through setSearchUiContentItem, which schedules the rebind; writing the field
   * directly leaves the views unchanged.
   */
  @Bindable
  protected SearchUiContentItem mSearchUiContentItem;

  /**
   * The views arrive in the order check, subtitle, title; the subclass takes them from binding
   * slots 3, 2 and 1.
   */
  protected CellTravelfinderSearchContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cellTravelfinderSearchContentItemCheck,
      TextView cellTravelfinderSearchContentItemSubtitle,
      TextView cellTravelfinderSearchContentItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellTravelfinderSearchContentItemCheck = cellTravelfinderSearchContentItemCheck;
    this.cellTravelfinderSearchContentItemSubtitle = cellTravelfinderSearchContentItemSubtitle;
    this.cellTravelfinderSearchContentItemTitle = cellTravelfinderSearchContentItemTitle;
  }

  public abstract void setSearchUiContentItem(@Nullable SearchUiContentItem searchUiContentItem);

  @Nullable
  public SearchUiContentItem getSearchUiContentItem() {
    return mSearchUiContentItem;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static CellTravelfinderSearchContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTravelfinderSearchContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTravelfinderSearchContentItemBinding>inflateInternal(inflater, R.layout.cell_travelfinder_search_content_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters.
   */
  @NonNull
  public static CellTravelfinderSearchContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTravelfinderSearchContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellTravelfinderSearchContentItemBinding>inflateInternal(inflater, R.layout.cell_travelfinder_search_content_item, null, false, component);
  }

  /**
   * The view must be an inflated cell_travelfinder_search_content_item layout, because the lookup
   * is keyed by that layout id.
   */
  public static CellTravelfinderSearchContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTravelfinderSearchContentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellTravelfinderSearchContentItemBinding)bind(component, view, R.layout.cell_travelfinder_search_content_item);
  }
}
