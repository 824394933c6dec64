/*
 * Concrete binding for the rating cell, which includes a nested rating bar binding. The item
 * setter and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes the
 * bits, writes the selection text when bit 0x2 or 0x4 is set, and then always runs the nested
 * binding. The rating bar is local field 0 and its changes set bit 0x1. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are all forwarded to it, so parent and child stay in
 * step.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.RatingSelectionUiItem;

public class CellTravelfinderRatingSelectionBindingImpl extends CellTravelfinderRatingSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots; the include on root slot 0 places the nested binding in slot 2 of the array.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"view_holiday_check_rating_bar"},
        new int[] {2},
        new int[] {R.layout.view_holiday_check_rating_bar});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public CellTravelfinderRatingSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CellTravelfinderRatingSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the nested rating bar, watched through case 0 of onFieldChange.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (ViewHolidayCheckRatingBarBinding) bindings[2]
        );
    this.cellTravelfinderRatingSelectionText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the child to this binding, so the child's rebind requests go through this one.
    setContainedBinding(this.ratingBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; the child is reset on its own by the next line.
        mDirtyFlags = 0x4L;
    }
    ratingBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts too, so a caller waits for both levels.
    if (ratingBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.ratingSelectionUiItem == variableId) {
      setRatingSelectionUiItem((RatingSelectionUiItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRatingSelectionUiItem(@Nullable RatingSelectionUiItem RatingSelectionUiItem) {
    this.mRatingSelectionUiItem = RatingSelectionUiItem;
    synchronized(this) {
      // Bit 0x2 marks a new item; the text view is the only view this binding writes from it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.ratingSelectionUiItem);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so its own observers follow the same lifecycle.
    ratingBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRatingBar((ViewHolidayCheckRatingBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRatingBar(ViewHolidayCheckRatingBarBinding RatingBar, int fieldId) {
    // Only a whole-binding change of the child counts; any other field id returns false and sets
    // no bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RatingSelectionUiItem ratingSelectionUiItem = mRatingSelectionUiItem;
    java.lang.String ratingSelectionUiItemSelectionText = null;

    // Mask 0x6 covers bits 0x2 and 0x4; a rating bar change alone skips the text, since 0x1 & 0x6
    // is 0.
    if ((dirtyFlags & 0x6L) != 0) {

                // With a null item the text stays null, and the view is cleared.
                if (ratingSelectionUiItem != null) {
                    // read ratingSelectionUiItem.selectionText
                    ratingSelectionUiItemSelectionText = ratingSelectionUiItem.getSelectionText();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.cellTravelfinderRatingSelectionText, ratingSelectionUiItemSelectionText);
    }
    // Sits outside the mask check, so the child runs its pending bindings every time this one
    // executes.
    executeBindingsOn(ratingBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ratingBar
      flag 1 (0x2L): ratingSelectionUiItem
      flag 2 (0x4L): null
  flag mapping end*/
}
