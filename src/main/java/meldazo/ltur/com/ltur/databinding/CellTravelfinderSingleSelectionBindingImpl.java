/*
 * Binds a SingleSelectionUiItem to the single selection row: text and text colour, icon and its
 * visibility, and the row's background, clickability and focusability. The setter and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes those bits
 * under the lock and, when 0x1 or 0x2 is set, reads the item once and writes every view property.
 * Colours are looked up from resources on each pass through getColorFromResource, and the
 * background colour is wrapped in a drawable before it is applied.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.databinding.BindingAdapter;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SingleSelectionUiItem;

public class CellTravelfinderSingleSelectionBindingImpl extends CellTravelfinderSingleSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public CellTravelfinderSingleSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings yields 3 views: 0 is the root row, 1 the icon and 2 the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CellTravelfinderSingleSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.cellTravelfinderSingleSelection.setTag(null);
    this.cellTravelfinderSingleSelectionIcon.setTag(null);
    this.cellTravelfinderSingleSelectionText.setTag(null);
    setRootTag(root);
    // The initial pass styles a row with no item as white, not clickable, in text_color_medium,
    // with its icon GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Stores 0x2, which passes the 0x3 test, so every property is rewritten on the next pass
        // even if a pending 0x1 is dropped.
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
    // Any other id is refused by returning false.
    if (BR.singleSelectionUiItem == variableId) {
      // Only the singleSelectionUiItem id is accepted; other ids return false. A value of the
      // wrong type fails at the cast.
      setSingleSelectionUiItem((SingleSelectionUiItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSingleSelectionUiItem(@Nullable SingleSelectionUiItem SingleSelectionUiItem) {
    this.mSingleSelectionUiItem = SingleSelectionUiItem;
    synchronized(this) {
      // ORing keeps a pending full refresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.singleSelectionUiItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so flipping enabled or selected on the same item changes the row only
    // after the item is set again or invalidateAll runs.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits together under the lock leaves any bit set by a concurrent
      // setter for the next pass.
      mDirtyFlags = 0;
    }
    // These colour ints stay 0 only when the 0x3 test fails, and in that case nothing reads them.
    int cellTravelfinderSingleSelectionGetRootValue =
    0;
    int cellTravelfinderSingleSelectionTextAndroidColorAttrTextColorMediumCellTravelfinderSingleSelectionTextAndroidColorAttrTextColorMain = 0;
    int cellTravelfinderSingleSelectionIconViewGONERViewVISIBLE = 0;
    SingleSelectionUiItem singleSelectionUiItem = mSingleSelectionUiItem;
    java.lang.String singleSelectionUiItemSelectionText = null;
    int singleSelectionUiItemIconId = 0;
    // A null item keeps these false defaults and renders as disabled and unselected.
    boolean singleSelectionUiItemEnabled = false;
    boolean singleSelectionUiItemSelected = false;

    if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass, and the writes below use only these locals.
                if (singleSelectionUiItem != null) {
                    // read singleSelectionUiItem.iconId
                    singleSelectionUiItemIconId = singleSelectionUiItem.getIconId();
                    // read singleSelectionUiItem.selectionText
                    singleSelectionUiItemSelectionText = singleSelectionUiItem.getSelectionText();
                    // read singleSelectionUiItem.enabled
                    singleSelectionUiItemEnabled = singleSelectionUiItem.isEnabled();
                    // read singleSelectionUiItem.selected
                    singleSelectionUiItemSelected = singleSelectionUiItem.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(singleSelectionUiItemEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(singleSelectionUiItemSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read singleSelectionUiItem.enabled ? @color/text_color_main : @color/text_color_medium
                cellTravelfinderSingleSelectionTextAndroidColorAttrTextColorMediumCellTravelfinderSingleSelectionTextAndroidColorAttrTextColorMain = getColorFromResource(cellTravelfinderSingleSelectionText, (singleSelectionUiItemEnabled) ? R.color.text_color_main : R.color.text_color_medium);
                // read (singleSelectionUiItem.selected) ? @color/meer60 : @color/white
                cellTravelfinderSingleSelectionGetRootValue = getColorFromResource(cellTravelfinderSingleSelection, (singleSelectionUiItemSelected) ? R.color.meer60 : R.color.white);


                // read (singleSelectionUiItem.iconId) == (0)
                boolean androidxDatabindingViewDataBindingSafeUnboxSingleSelectionUiItemIconId0 = (singleSelectionUiItemIconId == (0));
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSingleSelectionUiItemIconId0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (singleSelectionUiItem.iconId) == (0) ? View.GONE : View.VISIBLE
                cellTravelfinderSingleSelectionIconViewGONERViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSingleSelectionUiItemIconId0) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Selected rows get meer60 and the others get white. The colour int is converted to a
      // drawable, so the row's background is replaced rather than tinted.
      ViewBindingAdapter.setBackground(this.cellTravelfinderSingleSelection, Converters.convertColorToDrawable(cellTravelfinderSingleSelectionGetRootValue));
      // Clickability and focusability both follow enabled, so a disabled item leaves the row
      // neither clickable nor focusable.
      this.cellTravelfinderSingleSelection.setClickable(singleSelectionUiItemEnabled);
      this.cellTravelfinderSingleSelection.setFocusable(singleSelectionUiItemEnabled);
      BindingAdapter.setImageResource(this.cellTravelfinderSingleSelectionIcon, singleSelectionUiItemIconId);
      // GONE when iconId is 0, as it is for a null item; VISIBLE otherwise.
      this.cellTravelfinderSingleSelectionIcon.setVisibility(cellTravelfinderSingleSelectionIconViewGONERViewVISIBLE);
      // Enabled items use text_color_main and the others use text_color_medium. Example: enabled
      // true and selected false give main-colour text on a white row.
      this.cellTravelfinderSingleSelectionText.setTextColor(cellTravelfinderSingleSelectionTextAndroidColorAttrTextColorMediumCellTravelfinderSingleSelectionTextAndroidColorAttrTextColorMain);
      TextViewBindingAdapter.setText(this.cellTravelfinderSingleSelectionText, singleSelectionUiItemSelectionText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
