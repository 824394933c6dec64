/*
 * Holds typed, final references to six named views of the fragment_destination_list layout: the
 * scroll container, progress bar, recycler, separator text, travel finder button and image gallery
 * container. No bindable variable is declared, so there is no setter or getter; the subclass only
 * computes the button's visibility. The static inflate and bind overloads all route to
 * ViewDataBinding helpers with R.layout.fragment_destination_list, and the shorter forms use
 * DataBindingUtil's default component.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.custom.LturButton;

public abstract class FragmentDestinationListBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView destinationListNestedScrollView;

  @NonNull
  public final ProgressBar destinationListProgressBar;

  @NonNull
  public final RecyclerView destinationListRecyclerView;

  @NonNull
  public final TextView destinationListSeparatorText;

  @NonNull
  public final LturButton destinationListTravelFinderButton;

  @NonNull
  public final FrameLayout fragmentDestinationListImageGalleryContainer;

  /**
   * The subclass passes each view already cast to its type, plus _localFieldCount for the
   * observable fields the base class tracks.
   */
  protected FragmentDestinationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView destinationListNestedScrollView,
      ProgressBar destinationListProgressBar, RecyclerView destinationListRecyclerView,
      TextView destinationListSeparatorText, LturButton destinationListTravelFinderButton,
      FrameLayout fragmentDestinationListImageGalleryContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.destinationListNestedScrollView = destinationListNestedScrollView;
    this.destinationListProgressBar = destinationListProgressBar;
    this.destinationListRecyclerView = destinationListRecyclerView;
    this.destinationListSeparatorText = destinationListSeparatorText;
    this.destinationListTravelFinderButton = destinationListTravelFinderButton;
    this.fragmentDestinationListImageGalleryContainer = fragmentDestinationListImageGalleryContainer;
  }

  /**
   * With attachToRoot true the layout is added to root; the default component is filled in here.
   */
  @NonNull
  public static FragmentDestinationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare components that restrict the use of the default
   * component.
   */
  @Deprecated
  @NonNull
  public static FragmentDestinationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_destination_list and casts the result. The cast relies on that layout
    // being bound to this class.
    return (FragmentDestinationListBinding)inflateInternal(inflater, R.layout.fragment_destination_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so no container supplies layout parameters to the root view.
   */
  @NonNull
  public static FragmentDestinationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare components that restrict the use of the default
   * component.
   */
  @Deprecated
  @NonNull
  public static FragmentDestinationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentDestinationListBinding)inflateInternal(inflater, R.layout.fragment_destination_list, null, false, bindingComponent);
  }

  /**
   * Wraps a fragment_destination_list view that already exists rather than inflating a new one.
   */
  @NonNull
  public static FragmentDestinationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare components that restrict the use of the default
   * component.
   */
  @Deprecated
  @NonNull
  public static FragmentDestinationListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id is passed so the library binds the view as that layout.
    return (FragmentDestinationListBinding)bind(bindingComponent, view, R.layout.fragment_destination_list);
  }
}
