/*
 * Gives typed access to the views of the cell_product_group layout and to the
 * ProductGroupListUiItem shown in it. The static inflate methods build the view tree from that
 * layout and return its binding, while bind wraps a view that already exists. The one-argument
 * forms fill in the default binding component and hand off to the deprecated overloads. The item
 * goes in through the abstract setter, whose concrete form stores it and schedules the view
 * update, and comes back out through the getter.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductGroupListUiItem;

public abstract class CellProductGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView cellProductGroupMain;

  @NonNull
  public final ConstraintLayout cellProductGroupResult;

  /**
   * Binding of the included view_price_tag layout rather than a plain view, so price and currency
   * reach it through its own setters.
   */
  @NonNull
  public final ViewPriceTagBinding cellProductGroupResultPriceTag;

  @NonNull
  public final TextView cellProductGroupSub;

  /**
   * Holds the item last passed to the setter and is null until then; the getter returns it as it
   * is.
   */
  @Bindable
  protected ProductGroupListUiItem mProductGroupListUiItem;

  protected CellProductGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cellProductGroupMain, ConstraintLayout cellProductGroupResult,
      ViewPriceTagBinding cellProductGroupResultPriceTag, TextView cellProductGroupSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellProductGroupMain = cellProductGroupMain;
    this.cellProductGroupResult = cellProductGroupResult;
    this.cellProductGroupResultPriceTag = cellProductGroupResultPriceTag;
    this.cellProductGroupSub = cellProductGroupSub;
  }

  /**
   * The implementation registers the item for change notifications, stores it and requests a
   * rebind, so the views change in a later binding pass, not inside this call.
   */
  public abstract void setProductGroupListUiItem(@Nullable ProductGroupListUiItem productGroupListUiItem);

  @Nullable
  public ProductGroupListUiItem getProductGroupListUiItem() {
    return mProductGroupListUiItem;
  }

  @NonNull
  public static CellProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_product_group under root, attaching it only when attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<CellProductGroupBinding>inflateInternal(inflater, R.layout.cell_product_group, root, attachToRoot, component);
  }

  @NonNull
  public static CellProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and the caller must add it
    // to a container.
    return ViewDataBinding.<CellProductGroupBinding>inflateInternal(inflater, R.layout.cell_product_group, null, false, component);
  }

  @NonNull
  public static CellProductGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from cell_product_group and narrows it to this type.
    return (CellProductGroupBinding)bind(component, view, R.layout.cell_product_group);
  }
}
