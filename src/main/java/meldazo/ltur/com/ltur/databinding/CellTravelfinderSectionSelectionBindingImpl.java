/*
 * Concrete binding for the section selection cell. It finds the root LinearLayout and the text
 * view, records changed inputs in a dirty-flag word, and on rebind copies the item's selection
 * text into the text view. Setting the item ORs in 0x1, and invalidateAll stores 0x2. Both then
 * request a rebind. executeBindings takes and clears the bits under the lock and writes the view
 * only when either of those two bits is set.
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

import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SectionSelectionUiItem;

public class CellTravelfinderSectionSelectionBindingImpl extends CellTravelfinderSectionSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;

  public CellTravelfinderSectionSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 2 views: index 0 is the root layout and index 1 is the text view,
    // matching the cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CellTravelfinderSectionSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    // Clears the tags used to find the views. setRootTag then tags the root so it can be mapped
    // back to this binding.
    this.cellTravelfinderCheckBoxSelectionText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the text view is set even if no item is ever supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing. A pending 0x1 is dropped, but 0x2 alone still passes the 0x3
        // test in executeBindings, so the refresh covers it.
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
    // Accepts only the sectionSelectionUiItem id; any other id returns false and changes nothing.
    // A non-null value of the wrong type fails at the cast.
    if (BR.sectionSelectionUiItem == variableId) {
      setSectionSelectionUiItem((SectionSelectionUiItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSectionSelectionUiItem(@Nullable SectionSelectionUiItem SectionSelectionUiItem) {
    this.mSectionSelectionUiItem = SectionSelectionUiItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the binding are told first. The text view itself changes only in the scheduled
    // executeBindings pass.
    notifyPropertyChanged(BR.sectionSelectionUiItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The item is not observed, so edits inside it show only after the item is set again or
    // invalidateAll is called.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags together under the lock means a setter that runs during this
      // pass leaves its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SectionSelectionUiItem sectionSelectionUiItem = mSectionSelectionUiItem;
    java.lang.String sectionSelectionUiItemSelectionText = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the text stays null, so the text view is given null text.
                if (sectionSelectionUiItem != null) {
                    // read sectionSelectionUiItem.selectionText
                    sectionSelectionUiItemSelectionText = sectionSelectionUiItem.getSelectionText();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.cellTravelfinderCheckBoxSelectionText, sectionSelectionUiItemSelectionText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
