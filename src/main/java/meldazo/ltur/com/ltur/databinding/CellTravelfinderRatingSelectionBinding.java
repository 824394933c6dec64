/*
 * Declares the typed handle for the rating selection cell: its text view, the nested rating bar
 * binding and the bound RatingSelectionUiItem. The static inflate and bind methods tie these to
 * R.layout.cell_travelfinder_rating_selection and return this type, while the concrete subclass
 * performs the binding. Overloads without a component pass DataBindingUtil's default component.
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
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.RatingSelectionUiItem;

public abstract class CellTravelfinderRatingSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cellTravelfinderRatingSelectionText;

  @NonNull
  public final ViewHolidayCheckRatingBarBinding ratingBar;

  /**
   * Assign this only through setRatingSelectionUiItem, which also schedules the rebind; writing
   * the field directly does not refresh the views.
   */
  @Bindable
  protected RatingSelectionUiItem mRatingSelectionUiItem;

  /**
   * The subclass passes the text view and the included rating bar binding taken from its binding
   * slots.
   */
  protected CellTravelfinderRatingSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cellTravelfinderRatingSelectionText,
      ViewHolidayCheckRatingBarBinding ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellTravelfinderRatingSelectionText = cellTravelfinderRatingSelectionText;
    this.ratingBar = ratingBar;
  }

  public abstract void setRatingSelectionUiItem(@Nullable RatingSelectionUiItem ratingSelectionUiItem);

  @Nullable
  public RatingSelectionUiItem getRatingSelectionUiItem() {
    return mRatingSelectionUiItem;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CellTravelfinderRatingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTravelfinderRatingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTravelfinderRatingSelectionBinding>inflateInternal(inflater, R.layout.cell_travelfinder_rating_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static CellTravelfinderRatingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTravelfinderRatingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellTravelfinderRatingSelectionBinding>inflateInternal(inflater, R.layout.cell_travelfinder_rating_selection, null, false, component);
  }

  /**
   * The view must be an already inflated cell_travelfinder_rating_selection layout, because the
   * lookup is keyed by that layout id.
   */
  public static CellTravelfinderRatingSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTravelfinderRatingSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellTravelfinderRatingSelectionBinding)bind(component, view, R.layout.cell_travelfinder_rating_selection);
  }
}
