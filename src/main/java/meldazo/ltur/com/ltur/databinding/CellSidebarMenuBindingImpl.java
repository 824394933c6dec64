/*
 * Implements the sidebar menu row, where one item drives a selection marker view, the label's text
 * resource and the label's colour. The setter and invalidateAll record work in the mDirtyFlags
 * mask under the object's lock and request a rebind. executeBindings later copies and clears that
 * mask, reads isSelected and the item type, derives a visibility and a colour, and writes all
 * three view properties together. Only the item reference is observed, so a selection change
 * inside the same item appears only after another setSidebarMenuItem call.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;

public class CellSidebarMenuBindingImpl extends CellSidebarMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CellSidebarMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the layout into a three-slot array: the LinearLayout root at 0, the plain marker
        // View at 1 and the label TextView at 2. The constructor below casts by these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellSidebarMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 1 alone. That still satisfies the
                // 0x3 check, so the first pass binds the row even before an item is set.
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
        // variable id of sidebarMenuItem
        if (BR.sidebarMenuItem == variableId) {
            setSidebarMenuItem((meldazo.ltur.com.ltur.ui.model.menu.SidebarMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSidebarMenuItem(@Nullable meldazo.ltur.com.ltur.ui.model.menu.SidebarMenuItem SidebarMenuItem) {
        this.mSidebarMenuItem = SidebarMenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sidebarMenuItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count given
        // to the parent is 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setter call that arrives during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        meldazo.ltur.com.ltur.ui.model.menu.SidebarMenuItem sidebarMenuItem = mSidebarMenuItem;
        int mboundView2MboundViewJavaLangStringIdSidebarMenuItemSidebarMenuItemTypeH = 0;
        java.lang.Boolean sidebarMenuItemIsSelected = null;
        meldazo.ltur.com.ltur.ui.model.menu.SidebarMenuItemType sidebarMenuItemSidebarMenuItemType = null;
        int ViewColorTextColorMainMboundView2AndroidColorColorPrimaryMboundView2AndroidColorTextColorMain = 0;
        int mboundView1AndroidVisibilityViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (sidebarMenuItem != null) {
                    // read sidebarMenuItem.isSelected
                    sidebarMenuItemIsSelected = sidebarMenuItem.isSelected();
                    // read sidebarMenuItem.sidebarMenuItemType
                    sidebarMenuItemSidebarMenuItemType = sidebarMenuItem.getSidebarMenuItemType();
                }


                boolean sidebarMenuItemIsSelectedBoolean = false;
                // read safeUnbox(sidebarMenuItem.isSelected)
                sidebarMenuItemIsSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(sidebarMenuItemIsSelected);
            if((dirtyFlags & 0x3L) != 0) {
                if(sidebarMenuItemIsSelectedBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(sidebarMenuItem.isSelected) ? @color/colorPrimary : @color/text_color_main
                ViewColorTextColorMainMboundView2AndroidColorColorPrimaryMboundView2AndroidColorTextColorMain = ((sidebarMenuItemIsSelectedBoolean) ? (getColorFromResource(mboundView2, R.color.colorPrimary)) : (getColorFromResource(mboundView2, R.color.text_color_main)));
                // read safeUnbox(sidebarMenuItem.isSelected) ? View.VISIBLE : View.INVISIBLE
                mboundView1AndroidVisibilityViewVISIBLEViewINVISIBLE = ((sidebarMenuItemIsSelectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));





                if (sidebarMenuItemSidebarMenuItemType != null) {
                    // read sidebarMenuItem.sidebarMenuItemType.stringResource
                    mboundView2MboundViewJavaLangStringIdSidebarMenuItemSidebarMenuItemTypeH = sidebarMenuItemSidebarMenuItemType.getStringResource();
                }
        }
        // All three properties are written in one block whenever bit 0 or bit 1 was dirty.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(mboundView1AndroidVisibilityViewVISIBLEViewINVISIBLE);
            this.mboundView2.setText(mboundView2MboundViewJavaLangStringIdSidebarMenuItemSidebarMenuItemTypeH);
            this.mboundView2.setTextColor(ViewColorTextColorMainMboundView2AndroidColorColorPrimaryMboundView2AndroidColorTextColorMain);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sidebarMenuItem
        flag 1 (0x2L): null
        flag 2 (0x4L): sidebarMenuItem.isSelected ? null : @color/text_color_main
        flag 3 (0x8L): sidebarMenuItem.isSelected ? @color/colorPrimary : null
        flag 4 (0x10L): sidebarMenuItem.isSelected ? null : View.INVISIBLE
        flag 5 (0x20L): sidebarMenuItem.isSelected ? View.VISIBLE : null
    flag mapping end*/
}
