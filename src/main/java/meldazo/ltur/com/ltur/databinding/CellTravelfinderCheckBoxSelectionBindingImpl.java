/*
 * Fills a four-view row from a CheckBoxSelectionUiItem: a relative layout root, an icon, a text
 * and a check box. setCheckBoxSelectionUiItem and invalidateAll set bits in mDirtyFlags under the
 * object's lock and then ask for a rebind. executeBindings later takes and clears those bits in
 * one locked step, reads the item and writes the icon, its visibility, the text and the checked
 * state. Bit 0x1 marks a new item and bit 0x2 a full refresh, and either one runs the whole
 * update. No fields are observed, so only the setter or invalidateAll starts a refresh.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import meldazo.ltur.com.ltur.ui.databinding.BindingAdapter;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.CheckBoxSelectionUiItem;

public class CellTravelfinderCheckBoxSelectionBindingImpl extends CellTravelfinderCheckBoxSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public CellTravelfinderCheckBoxSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array from the inflated tree, and the private constructor
    // casts each slot by index: root 0, icon 1, text 2, check box 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CellTravelfinderCheckBoxSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is tracked, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (AppCompatCheckBox) bindings[3]
        );
    this.cellTravelfinderCheckBoxSelection.setTag(null);
    this.cellTravelfinderCheckBoxSelectionIcon.setTag(null);
    this.cellTravelfinderCheckBoxSelectionText.setTag(null);
    this.cellTravelfinderSelectionCheckBox.setTag(null);
    // Tags the root with this binding once the views have been captured from the array.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills the views even when no item has
    // been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough here, because 0x2 alone already selects every update in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this one variable id is accepted; any other id returns false and the value is ignored.
    if (BR.checkBoxSelectionUiItem == variableId) {
      // A value of another type throws ClassCastException at this cast.
      setCheckBoxSelectionUiItem((CheckBoxSelectionUiItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCheckBoxSelectionUiItem(@Nullable CheckBoxSelectionUiItem CheckBoxSelectionUiItem) {
    this.mCheckBoxSelectionUiItem = CheckBoxSelectionUiItem;
    synchronized(this) {
      // OR keeps a pending full-refresh bit, and the lock pairs with the take-and-clear in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.checkBoxSelectionUiItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and resetting under the lock means a setter that runs meanwhile sets its bit for the
    // next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CheckBoxSelectionUiItem checkBoxSelectionUiItem = mCheckBoxSelectionUiItem;
    java.lang.String checkBoxSelectionUiItemSelectionText = null;
    int checkBoxSelectionUiItemIconId = 0;
    boolean checkBoxSelectionUiItemIsChecked = false;
    int checkBoxSelectionUiItemIconIdViewGONEViewVISIBLE = 0;

    // Mask 0x3 covers both bits; for example, dirtyFlags 0x2 after invalidateAll with no item
    // still enters and leaves null text, icon id 0 and an unchecked box.
    if ((dirtyFlags & 0x3L) != 0) {

                // A null item keeps those defaults, so the views are cleared rather than left with
                // stale values.
                if (checkBoxSelectionUiItem != null) {
                    // read checkBoxSelectionUiItem.selectionText
                    checkBoxSelectionUiItemSelectionText = checkBoxSelectionUiItem.getSelectionText();
                    // read checkBoxSelectionUiItem.iconId
                    checkBoxSelectionUiItemIconId = checkBoxSelectionUiItem.getIconId();
                    // read checkBoxSelectionUiItem.checked
                    checkBoxSelectionUiItemIsChecked = checkBoxSelectionUiItem.isChecked();
                }

                // read (checkBoxSelectionUiItem.iconId) == (0) ? View.GONE : View.VISIBLE
                checkBoxSelectionUiItemIconIdViewGONEViewVISIBLE = ((checkBoxSelectionUiItemIconId) == (0)) ? (View.GONE) : (View.VISIBLE);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The icon id goes to the adapter even when it is 0; the next line then hides the icon in
      // that case with GONE.
      BindingAdapter.setImageResource(this.cellTravelfinderCheckBoxSelectionIcon, checkBoxSelectionUiItemIconId);
      this.cellTravelfinderCheckBoxSelectionIcon.setVisibility(checkBoxSelectionUiItemIconIdViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.cellTravelfinderCheckBoxSelectionText, checkBoxSelectionUiItemSelectionText);
      // Runs on every pass, so a null item also unchecks the box.
      CompoundButtonBindingAdapter.setChecked(this.cellTravelfinderSelectionCheckBox, checkBoxSelectionUiItemIsChecked);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): checkBoxSelectionUiItem
      flag 1 (0x2L): null
  flag mapping end*/
}
