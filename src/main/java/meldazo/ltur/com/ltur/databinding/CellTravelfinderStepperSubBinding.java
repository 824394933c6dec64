/*
 * Holds the views of the cell_travelfinder_stepper_sub layout together with one bindable
 * StepperUiSubItem, so a caller can inflate or attach the layout and then hand it the item to
 * display. Every static inflate and bind method ends in ViewDataBinding with this layout's
 * resource id, and that id chooses the concrete binding object that is returned. setStepperUiItem
 * is left abstract for that object, which fills the texts and sets the state of the step buttons
 * from the item.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.travelfinder.travellers.StepperUiSubItem;

public abstract class CellTravelfinderStepperSubBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cellTravelfinderSelection;

  @NonNull
  public final RelativeLayout cellTravelfinderSelectionInner;

  @NonNull
  public final TextView cellTravelfinderStepperText;

  @NonNull
  public final TextView cellTravelfinderStepperTextContent;

  @NonNull
  public final ImageButton stepDown;

  @NonNull
  public final ImageButton stepUp;

  /**
   * Item last passed to setStepperUiItem; null until then, and a null item is accepted, in which
   * case the texts are written as null.
   */
  @Bindable
  protected StepperUiSubItem mStepperUiItem;

  /**
   * _localFieldCount is the number of observable fields the binding watches; each view argument is
   * kept in a public final field so callers reach the views without looking them up by id.
   */
  protected CellTravelfinderStepperSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cellTravelfinderSelection,
      RelativeLayout cellTravelfinderSelectionInner, TextView cellTravelfinderStepperText,
      TextView cellTravelfinderStepperTextContent, ImageButton stepDown, ImageButton stepUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellTravelfinderSelection = cellTravelfinderSelection;
    this.cellTravelfinderSelectionInner = cellTravelfinderSelectionInner;
    this.cellTravelfinderStepperText = cellTravelfinderStepperText;
    this.cellTravelfinderStepperTextContent = cellTravelfinderStepperTextContent;
    this.stepDown = stepDown;
    this.stepUp = stepUp;
  }

  public abstract void setStepperUiItem(@Nullable StepperUiSubItem stepperUiItem);

  @Nullable
  public StepperUiSubItem getStepperUiItem() {
    return mStepperUiItem;
  }

  @NonNull
  public static CellTravelfinderStepperSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one has been
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTravelfinderStepperSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<CellTravelfinderStepperSubBinding>inflateInternal(inflater, R.layout.cell_travelfinder_stepper_sub, root, attachToRoot, component);
  }

  @NonNull
  public static CellTravelfinderStepperSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTravelfinderStepperSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // to a container.
    return ViewDataBinding.<CellTravelfinderStepperSubBinding>inflateInternal(inflater, R.layout.cell_travelfinder_stepper_sub, null, false, component);
  }

  @NonNull
  public static CellTravelfinderStepperSubBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout, such as a recycled cell.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTravelfinderStepperSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built around the given view.
    return (CellTravelfinderStepperSubBinding)bind(component, view, R.layout.cell_travelfinder_stepper_sub);
  }
}
