/*
 * Declares the typed binding for the single-rating header cell: it holds the views of layout
 * cell_hotel_detail_rating_single_header, a nested binding for the included rating bar, and the
 * bindable RatingDetailUiItem. The inflate overloads route to ViewDataBinding's inflateInternal
 * and the bind overloads to ViewDataBinding's bind, each with that layout id. The non-deprecated
 * overloads fill in DataBindingUtil's default component. A subclass supplies setRatingDetailUiItem
 * and the actual view updates. Callers either inflate a new view tree or wrap an existing one,
 * then set the item.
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
import meldazo.ltur.com.ltur.ui.model.rating.RatingDetailUiItem;

public abstract class CellHotelDetailRatingSingleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView cellHotelDetailRatingSingleHeaderCustomerInfo;

  /**
   * The included rating bar is exposed as its own binding rather than as a view, so its rating is
   * set through that binding.
   */
  @NonNull
  public final ViewHolidayCheckRatingBarBinding cellHotelDetailRatingSingleHeaderHolidayCheckBar;

  @NonNull
  public final TextView cellHotelDetailRatingSingleHeaderHolidayCheckBarValue;

  @NonNull
  public final LinearLayout cellHotelDetailRatingSingleHeaderHolidayCheckContainer;

  @NonNull
  public final TextView cellHotelDetailRatingSingleHeaderSubtitle;

  @NonNull
  public final TextView cellHotelDetailRatingSingleHeaderTitle;

  @NonNull
  public final ImageView cellHotelDetailRatingSingleRecommendationIcon;

  @NonNull
  public final TextView cellHotelDetailRatingSingleRecommendationValue;

  /**
   * Holds the item last given to setRatingDetailUiItem and is null until one is set;
   * getRatingDetailUiItem returns it directly.
   */
  @Bindable
  protected RatingDetailUiItem mRatingDetailUiItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; every view argument is stored in a
   * final field, so the references stay fixed for the binding's lifetime.
   */
  protected CellHotelDetailRatingSingleHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cellHotelDetailRatingSingleHeaderCustomerInfo,
      ViewHolidayCheckRatingBarBinding cellHotelDetailRatingSingleHeaderHolidayCheckBar,
      TextView cellHotelDetailRatingSingleHeaderHolidayCheckBarValue,
      LinearLayout cellHotelDetailRatingSingleHeaderHolidayCheckContainer,
      TextView cellHotelDetailRatingSingleHeaderSubtitle,
      TextView cellHotelDetailRatingSingleHeaderTitle,
      ImageView cellHotelDetailRatingSingleRecommendationIcon,
      TextView cellHotelDetailRatingSingleRecommendationValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellHotelDetailRatingSingleHeaderCustomerInfo = cellHotelDetailRatingSingleHeaderCustomerInfo;
    this.cellHotelDetailRatingSingleHeaderHolidayCheckBar = cellHotelDetailRatingSingleHeaderHolidayCheckBar;
    this.cellHotelDetailRatingSingleHeaderHolidayCheckBarValue = cellHotelDetailRatingSingleHeaderHolidayCheckBarValue;
    this.cellHotelDetailRatingSingleHeaderHolidayCheckContainer = cellHotelDetailRatingSingleHeaderHolidayCheckContainer;
    this.cellHotelDetailRatingSingleHeaderSubtitle = cellHotelDetailRatingSingleHeaderSubtitle;
    this.cellHotelDetailRatingSingleHeaderTitle = cellHotelDetailRatingSingleHeaderTitle;
    this.cellHotelDetailRatingSingleRecommendationIcon = cellHotelDetailRatingSingleRecommendationIcon;
    this.cellHotelDetailRatingSingleRecommendationValue = cellHotelDetailRatingSingleRecommendationValue;
  }

  /**
   * The subclass stores the item, watches it for changes and schedules a rebind; null is accepted,
   * and then the optional texts are hidden.
   */
  public abstract void setRatingDetailUiItem(@Nullable RatingDetailUiItem ratingDetailUiItem);

  @Nullable
  public RatingDetailUiItem getRatingDetailUiItem() {
    return mRatingDetailUiItem;
  }

  @NonNull
  public static CellHotelDetailRatingSingleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the new root view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHotelDetailRatingSingleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload lets a caller pass its own component; the layout id decides which
    // XML is inflated and so which binding class comes back.
    return ViewDataBinding.<CellHotelDetailRatingSingleHeaderBinding>inflateInternal(inflater, R.layout.cell_hotel_detail_rating_single_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellHotelDetailRatingSingleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHotelDetailRatingSingleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CellHotelDetailRatingSingleHeaderBinding>inflateInternal(inflater, R.layout.cell_hotel_detail_rating_single_header, null, false, component);
  }

  public static CellHotelDetailRatingSingleHeaderBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHotelDetailRatingSingleHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from cell_hotel_detail_rating_single_header.
    return (CellHotelDetailRatingSingleHeaderBinding)bind(component, view, R.layout.cell_hotel_detail_rating_single_header);
  }
}
