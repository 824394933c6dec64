/*
 * Declares the typed binding for the total-rating header cell: it holds the views of layout
 * cell_hotel_detail_rating_total_header, a nested binding for the included rating bar, and a
 * bindable RatingDetailUiItem of the same type as the single-rating header uses. The inflate
 * overloads route to ViewDataBinding's inflateInternal and the bind overloads to ViewDataBinding's
 * bind, each with that layout id. The non-deprecated overloads pass DataBindingUtil's default
 * component. A subclass implements setRatingDetailUiItem and the view updates.
 */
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
import meldazo.ltur.com.ltur.ui.model.rating.RatingDetailUiItem;

public abstract class CellHotelDetailRatingTotalHeaderBinding extends ViewDataBinding {
  /**
   * The included rating bar is exposed as its binding, not as a view.
   */
  @NonNull
  public final ViewHolidayCheckRatingBarBinding cellHotelDetailRatingTotalHeaderHolidayCheckBar;

  @NonNull
  public final TextView cellHotelDetailRatingTotalHeaderHolidayCheckBarValue;

  @NonNull
  public final ImageView cellHotelDetailRatingTotalHeaderRecommendationIcon;

  @NonNull
  public final TextView cellHotelDetailRatingTotalHeaderRecommendationValue;

  @NonNull
  public final TextView cellHotelDetailRatingTotalHeaderTitle;

  @NonNull
  public final TextView cellHotelDetailRatingTotalRecommendationTitle;

  /**
   * Last item given to setRatingDetailUiItem, null until one is set; the getter returns it
   * directly.
   */
  @Bindable
  protected RatingDetailUiItem mRatingDetailUiItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view arguments go into final
   * fields, fixed for the binding's lifetime.
   */
  protected CellHotelDetailRatingTotalHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ViewHolidayCheckRatingBarBinding cellHotelDetailRatingTotalHeaderHolidayCheckBar,
      TextView cellHotelDetailRatingTotalHeaderHolidayCheckBarValue,
      ImageView cellHotelDetailRatingTotalHeaderRecommendationIcon,
      TextView cellHotelDetailRatingTotalHeaderRecommendationValue,
      TextView cellHotelDetailRatingTotalHeaderTitle,
      TextView cellHotelDetailRatingTotalRecommendationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellHotelDetailRatingTotalHeaderHolidayCheckBar = cellHotelDetailRatingTotalHeaderHolidayCheckBar;
    this.cellHotelDetailRatingTotalHeaderHolidayCheckBarValue = cellHotelDetailRatingTotalHeaderHolidayCheckBarValue;
    this.cellHotelDetailRatingTotalHeaderRecommendationIcon = cellHotelDetailRatingTotalHeaderRecommendationIcon;
    this.cellHotelDetailRatingTotalHeaderRecommendationValue = cellHotelDetailRatingTotalHeaderRecommendationValue;
    this.cellHotelDetailRatingTotalHeaderTitle = cellHotelDetailRatingTotalHeaderTitle;
    this.cellHotelDetailRatingTotalRecommendationTitle = cellHotelDetailRatingTotalRecommendationTitle;
  }

  /**
   * Abstract, so the layout-specific subclass decides how the item reaches the views.
   */
  public abstract void setRatingDetailUiItem(@Nullable RatingDetailUiItem ratingDetailUiItem);

  @Nullable
  public RatingDetailUiItem getRatingDetailUiItem() {
    return mRatingDetailUiItem;
  }

  @NonNull
  public static CellHotelDetailRatingTotalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHotelDetailRatingTotalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload takes a custom component; the layout id decides which XML is
    // inflated and which binding class results.
    return ViewDataBinding.<CellHotelDetailRatingTotalHeaderBinding>inflateInternal(inflater, R.layout.cell_hotel_detail_rating_total_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellHotelDetailRatingTotalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHotelDetailRatingTotalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<CellHotelDetailRatingTotalHeaderBinding>inflateInternal(inflater, R.layout.cell_hotel_detail_rating_total_header, null, false, component);
  }

  public static CellHotelDetailRatingTotalHeaderBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHotelDetailRatingTotalHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from cell_hotel_detail_rating_total_header.
    return (CellHotelDetailRatingTotalHeaderBinding)bind(component, view, R.layout.cell_hotel_detail_rating_total_header);
  }
}
