/*
 * Gives typed access to the views of the cell_product_map layout and to the ProductMapListUiItem
 * shown in it. The final fields hold the views and the two included layout bindings, rating bar
 * and price text, each set once by the constructor. The static inflate methods build the view tree
 * from that layout, and bind wraps a view that already exists. The one-argument forms fill in the
 * default binding component. The item is set through the abstract setter and read back through the
 * getter.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.custom.AsynchronousImageView;
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductMapListUiItem;

public abstract class CellProductMapBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cellProductMap;

  @NonNull
  public final ImageButton cellProductMapAddWishlistButton;

  @NonNull
  public final LinearLayout cellProductMapClickContainer;

  @NonNull
  public final RelativeLayout cellProductMapContent;

  /**
   * Binding of the included view_holiday_check_rating_bar layout, so the rating is passed through
   * its setter rather than set on a view.
   */
  @NonNull
  public final ViewHolidayCheckRatingBarBinding cellProductMapHolidayCheck;

  @NonNull
  public final TextView cellProductMapHotelCategory;

  /**
   * Binding of the included view_price_text layout; price, currency and text color reach it
   * through its setters.
   */
  @NonNull
  public final ViewPriceTextBinding cellProductMapHotelPrice;

  @NonNull
  public final RelativeLayout cellProductMapImageContent;

  /**
   * Custom image view from the app's ui.custom package; this binding only holds it and sets
   * nothing on it.
   */
  @NonNull
  public final AsynchronousImageView cellProductMapImageView;

  @NonNull
  public final TextView cellProductMapPriceText;

  @NonNull
  public final ImageButton cellProductMapSelectionButton;

  @NonNull
  public final TextView cellProductMapTitle;

  /**
   * Text view that receives the rating as a string.
   */
  @NonNull
  public final TextView viewHotelDetailRecommendationHolidayCheckValue;

  /**
   * Null until the setter is called; the getter returns exactly what was last set.
   */
  @Bindable
  protected ProductMapListUiItem mProductMapListUiItem;

  protected CellProductMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cellProductMap, ImageButton cellProductMapAddWishlistButton,
      LinearLayout cellProductMapClickContainer, RelativeLayout cellProductMapContent,
      ViewHolidayCheckRatingBarBinding cellProductMapHolidayCheck, TextView cellProductMapHotelCategory,
      ViewPriceTextBinding cellProductMapHotelPrice, RelativeLayout cellProductMapImageContent,
      AsynchronousImageView cellProductMapImageView, TextView cellProductMapPriceText,
      ImageButton cellProductMapSelectionButton, TextView cellProductMapTitle,
      TextView viewHotelDetailRecommendationHolidayCheckValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellProductMap = cellProductMap;
    this.cellProductMapAddWishlistButton = cellProductMapAddWishlistButton;
    this.cellProductMapClickContainer = cellProductMapClickContainer;
    this.cellProductMapContent = cellProductMapContent;
    this.cellProductMapHolidayCheck = cellProductMapHolidayCheck;
    this.cellProductMapHotelCategory = cellProductMapHotelCategory;
    this.cellProductMapHotelPrice = cellProductMapHotelPrice;
    this.cellProductMapImageContent = cellProductMapImageContent;
    this.cellProductMapImageView = cellProductMapImageView;
    this.cellProductMapPriceText = cellProductMapPriceText;
    this.cellProductMapSelectionButton = cellProductMapSelectionButton;
    this.cellProductMapTitle = cellProductMapTitle;
    this.viewHotelDetailRecommendationHolidayCheckValue = viewHotelDetailRecommendationHolidayCheckValue;
  }

  /**
   * The implementation stores the item, registers for its change notifications and requests a
   * rebind, so the views change in a later binding pass, not inside this call.
   */
  public abstract void setProductMapListUiItem(@Nullable ProductMapListUiItem productMapListUiItem);

  @Nullable
  public ProductMapListUiItem getProductMapListUiItem() {
    return mProductMapListUiItem;
  }

  @NonNull
  public static CellProductMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_product_map, attaching it to root only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<CellProductMapBinding>inflateInternal(inflater, R.layout.cell_product_map, root, attachToRoot, component);
  }

  @NonNull
  public static CellProductMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and the caller must add it to
    // a container.
    return ViewDataBinding.<CellProductMapBinding>inflateInternal(inflater, R.layout.cell_product_map, null, false, component);
  }

  @NonNull
  public static CellProductMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from cell_product_map and narrows it to this type.
    return (CellProductMapBinding)bind(component, view, R.layout.cell_product_map);
  }
}
