/*
 * Binds a SimpleSelectionUiItem to the simple selection cell: two texts, an icon resource and the
 * icon's visibility. The item setter ORs 0x1 into mDirtyFlags, invalidateAll stores 0x2, and both
 * request a rebind. executeBindings snapshots and clears those bits, reads the item once, derives
 * visibility from the icon id, and writes all four view properties together. The item is not
 * observed, so changes made inside it after it is set appear only when it is set again or the
 * binding is invalidated.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import meldazo.ltur.com.ltur.ui.databinding.BindingAdapter;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SimpleSelectionUiItem;

public class CellTravelfinderSimpleSelectionBindingImpl extends CellTravelfinderSimpleSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public CellTravelfinderSimpleSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings yields 4 views: 0 is the root RelativeLayout, 1 the icon, 2 the text and 3 the
    // detail text, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CellTravelfinderSimpleSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[1]
        );
    this.cellTravelfinderSimnpleSelectionDetailText.setTag(null);
    this.cellTravelfinderSimnpleSelectionText.setTag(null);
    this.cellTravelfinderSimpleSelection.setTag(null);
    this.cellTravelfinderSimpleSelectionIcon.setTag(null);
    setRootTag(root);
    // Forces an initial pass, so a cell with no item still has its texts cleared and its icon set
    // to GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone satisfies the 0x3 mask in executeBindings, so every view is rewritten on the
        // next pass.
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
    if (BR.simpleSelectionUiItem == variableId) {
      // Null is accepted here and stored as the item. A value of another type fails at the cast.
      setSimpleSelectionUiItem((SimpleSelectionUiItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSimpleSelectionUiItem(@Nullable SimpleSelectionUiItem SimpleSelectionUiItem) {
    this.mSimpleSelectionUiItem = SimpleSelectionUiItem;
    synchronized(this) {
      // ORing keeps any pending 0x2 refresh intact.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.simpleSelectionUiItem);
    // The views are not touched here; they are updated later in executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count passed to the superclass is 0, so no observed field exists and this never
    // requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the flags to zero under the lock keeps a concurrent setter's bit for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SimpleSelectionUiItem simpleSelectionUiItem = mSimpleSelectionUiItem;
    java.lang.String simpleSelectionUiItemSelectionText = null;
    int simpleSelectionUiItemIconIdViewGONERViewVISIBLE = 0;
    java.lang.String simpleSelectionUiItemSelectionDetailText = null;
    // With a null item these defaults stand: null texts and icon id 0, which leads to View.GONE
    // below.
    int simpleSelectionUiItemIconId = 0;

    if ((dirtyFlags & 0x3L) != 0) {



                // Reads each getter once per pass. Every later write uses these locals, not the
                // item.
                if (simpleSelectionUiItem != null) {
                    // read simpleSelectionUiItem.selectionDetailText
                    simpleSelectionUiItemSelectionDetailText = simpleSelectionUiItem.getSelectionDetailText();
                    // read simpleSelectionUiItem.iconId
                    simpleSelectionUiItemIconId = simpleSelectionUiItem.getIconId();
                    // read simpleSelectionUiItem.selectionText
                    simpleSelectionUiItemSelectionText = simpleSelectionUiItem.getSelectionText();
                }


                // read (simpleSelectionUiItem.iconId) == (0)
                boolean simpleSelectionUiItemIconIdViewGONESimpleSelectionUiItemIconId0 = (simpleSelectionUiItemIconId) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(simpleSelectionUiItemIconIdViewGONESimpleSelectionUiItemIconId0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (simpleSelectionUiItem.iconId) == (0) ? View.GONE : View.VISIBLE
                simpleSelectionUiItemIconIdViewGONERViewVISIBLE = ((simpleSelectionUiItemIconId) == (0)) ? (View.GONE) : (View.VISIBLE);
    }
    // Runs for item changes (0x1) and full refreshes (0x2). Example: iconId 0 makes the icon GONE,
    // while any non-zero id makes it VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.cellTravelfinderSimnpleSelectionDetailText, simpleSelectionUiItemSelectionDetailText);
      TextViewBindingAdapter.setText(this.cellTravelfinderSimnpleSelectionText, simpleSelectionUiItemSelectionText);
      // Gets the raw id, including 0 when the item has no icon. In that case the next line hides
      // the view.
      BindingAdapter.setImageResource(this.cellTravelfinderSimpleSelectionIcon, simpleSelectionUiItemIconId);
      this.cellTravelfinderSimpleSelectionIcon.setVisibility(simpleSelectionUiItemIconIdViewGONERViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
