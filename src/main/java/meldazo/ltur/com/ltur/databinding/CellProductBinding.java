/*
 * Declares the view fields of the cell_product layout, the nested price-text binding and the bound
 * ProductListUiItem, and leaves assigning the item to a subclass. The static inflate and bind
 * factories resolve to inflateInternal or bind with R.layout.cell_product. When no binding
 * component is passed, the default one is supplied.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.custom.AsynchronousImageView;
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductListUiItem;

public abstract class CellProductBinding extends ViewDataBinding {
  /**
   * Root card of the cell; the subclass maps it from bindings slot 0.
   */
  @NonNull
  public final CardView cellProduct;

  @NonNull
  public final ImageButton cellProductAddWishlistButton;

  @NonNull
  public final AsynchronousImageView cellProductHotelImage;

  @NonNull
  public final TextView cellProductHotelName;

  /**
   * This field holds the binding of the included price layout rather than a plain view. Values are
   * pushed through its setters, and the parent binding executes it.
   */
  @NonNull
  public final ViewPriceTextBinding cellProductHotelPrice;

  @NonNull
  public final ImageView cellProductHotelRecommendationIcon;

  @NonNull
  public final TextView cellProductHotelRecommendationValue;

  @NonNull
  public final TextView cellProductHotelText;

  @NonNull
  public final ConstraintLayout cellProductInner;

  @NonNull
  public final LinearLayout cellProductRecommendation;

  /**
   * Holds the last item passed to setProductListUiItem. The getter returns it as stored, and it
   * may be null.
   */
  @Bindable
  protected ProductListUiItem mProductListUiItem;

  /**
   * The parameter order must match the subclass's super call, which casts each bindings slot to
   * the type at the same position.
   */
  protected CellProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cellProduct, ImageButton cellProductAddWishlistButton,
      AsynchronousImageView cellProductHotelImage, TextView cellProductHotelName,
      ViewPriceTextBinding cellProductHotelPrice, ImageView cellProductHotelRecommendationIcon,
      TextView cellProductHotelRecommendationValue, TextView cellProductHotelText,
      ConstraintLayout cellProductInner, LinearLayout cellProductRecommendation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellProduct = cellProduct;
    this.cellProductAddWishlistButton = cellProductAddWishlistButton;
    this.cellProductHotelImage = cellProductHotelImage;
    this.cellProductHotelName = cellProductHotelName;
    this.cellProductHotelPrice = cellProductHotelPrice;
    this.cellProductHotelRecommendationIcon = cellProductHotelRecommendationIcon;
    this.cellProductHotelRecommendationValue = cellProductHotelRecommendationValue;
    this.cellProductHotelText = cellProductHotelText;
    this.cellProductInner = cellProductInner;
    this.cellProductRecommendation = cellProductRecommendation;
  }

  public abstract void setProductListUiItem(@Nullable ProductListUiItem productListUiItem);

  @Nullable
  public ProductListUiItem getProductListUiItem() {
    return mProductListUiItem;
  }

  /**
   * When attachToRoot is true the inflated view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static CellProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CellProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends in inflateInternal with this layout id, which returns the binding
    // attached to the new root.
    return ViewDataBinding.<CellProductBinding>inflateInternal(inflater, R.layout.cell_product, root, attachToRoot, component);
  }

  @NonNull
  public static CellProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CellProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller has to add the returned root view to a container.
    return ViewDataBinding.<CellProductBinding>inflateInternal(inflater, R.layout.cell_product, null, false, component);
  }

  @NonNull
  public static CellProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static CellProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for an existing view; that view must come from
    // cell_product.
    return (CellProductBinding)bind(component, view, R.layout.cell_product);
  }
}
