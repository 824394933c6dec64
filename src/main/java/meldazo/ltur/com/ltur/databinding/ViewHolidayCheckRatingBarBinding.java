/*
 * Holds the root and six rating element views of the rating bar layout, plus one bindable float
 * rating, and offers static inflate and bind entry points for that layout. setRating is abstract:
 * a subclass stores mRating and passes a shifted value to each element. The elements are named One
 * through Six and are reached only through these final fields.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.view.travelFinder.HolidayCheckRatingElement;

public abstract class ViewHolidayCheckRatingBarBinding extends ViewDataBinding {
  /**
   * The layout's root view, slot 0 in the subclass, exposed as a field like the elements.
   */
  @NonNull
  public final ConstraintLayout viewHolidayCheckRatingBar;

  @NonNull
  public final HolidayCheckRatingElement viewHolidayCheckRatingBarElementFive;

  @NonNull
  public final HolidayCheckRatingElement viewHolidayCheckRatingBarElementFour;

  @NonNull
  public final HolidayCheckRatingElement viewHolidayCheckRatingBarElementOne;

  @NonNull
  public final HolidayCheckRatingElement viewHolidayCheckRatingBarElementSix;

  @NonNull
  public final HolidayCheckRatingElement viewHolidayCheckRatingBarElementThree;

  @NonNull
  public final HolidayCheckRatingElement viewHolidayCheckRatingBarElementTwo;

  /**
   * Stays 0.0 until setRating runs, which gives element One 0 and element Six -5.
   */
  @Bindable
  protected float mRating;

  /**
   * Parameters come in name order, not position order, so Five comes before One; the subclass maps
   * each to its own slot.
   */
  protected ViewHolidayCheckRatingBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout viewHolidayCheckRatingBar,
      HolidayCheckRatingElement viewHolidayCheckRatingBarElementFive,
      HolidayCheckRatingElement viewHolidayCheckRatingBarElementFour,
      HolidayCheckRatingElement viewHolidayCheckRatingBarElementOne,
      HolidayCheckRatingElement viewHolidayCheckRatingBarElementSix,
      HolidayCheckRatingElement viewHolidayCheckRatingBarElementThree,
      HolidayCheckRatingElement viewHolidayCheckRatingBarElementTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewHolidayCheckRatingBar = viewHolidayCheckRatingBar;
    this.viewHolidayCheckRatingBarElementFive = viewHolidayCheckRatingBarElementFive;
    this.viewHolidayCheckRatingBarElementFour = viewHolidayCheckRatingBarElementFour;
    this.viewHolidayCheckRatingBarElementOne = viewHolidayCheckRatingBarElementOne;
    this.viewHolidayCheckRatingBarElementSix = viewHolidayCheckRatingBarElementSix;
    this.viewHolidayCheckRatingBarElementThree = viewHolidayCheckRatingBarElementThree;
    this.viewHolidayCheckRatingBarElementTwo = viewHolidayCheckRatingBarElementTwo;
  }

  public abstract void setRating(float rating);

  public float getRating() {
    return mRating;
  }

  @NonNull
  public static ViewHolidayCheckRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot decides whether the inflated root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolidayCheckRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolidayCheckRatingBarBinding>inflateInternal(inflater, R.layout.view_holiday_check_rating_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolidayCheckRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolidayCheckRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<ViewHolidayCheckRatingBarBinding>inflateInternal(inflater, R.layout.view_holiday_check_rating_bar, null, false, component);
  }

  public static ViewHolidayCheckRatingBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolidayCheckRatingBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view_holiday_check_rating_bar layout, because the cast relies
    // on that.
    return (ViewHolidayCheckRatingBarBinding)bind(component, view, R.layout.view_holiday_check_rating_bar);
  }
}
