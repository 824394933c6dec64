/*
 * Implements the switch selection cell, sending an item's selectionText to the label and its
 * isSelected to the Switch's checked state. Work is recorded in the mDirtyFlags mask, which the
 * setter, invalidateAll and executeBindings share under the object's lock. The first two set a bit
 * and request a rebind. The last copies and clears the mask, reads the item and writes both views.
 * Only the item reference is observed, so edits made inside the same item appear only after the
 * setter is called again.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellSwitchSelectionBindingImpl extends CellSwitchSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CellSwitchSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: the RelativeLayout root at index 0, the label TextView at 1 and the
        // Switch at 2. This order differs from the parent constructor's parameters, which take the
        // Switch before the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellSwitchSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cellSwitchSelection.setTag(null);
        this.cellSwitchSelectionSwitch.setTag(null);
        this.cellSwitchSelectionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone still passes the 0x3 test, so construction guarantees one full
                // binding pass even with no item.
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
        // variable id of switchSelectionUiItem
        if (BR.switchSelectionUiItem == variableId) {
            setSwitchSelectionUiItem((meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SwitchSelectionUiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwitchSelectionUiItem(@Nullable meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SwitchSelectionUiItem SwitchSelectionUiItem) {
        this.mSwitchSelectionUiItem = SwitchSelectionUiItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.switchSelectionUiItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the local field count given to
        // the parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String switchSelectionUiItemSelectionText = null;
        // These are the defaults used for a null item: the label gets null text and the switch is
        // unchecked.
        boolean switchSelectionUiItemIsSelected = false;
        meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SwitchSelectionUiItem switchSelectionUiItem = mSwitchSelectionUiItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (switchSelectionUiItem != null) {
                    // read switchSelectionUiItem.selectionText
                    switchSelectionUiItemSelectionText = switchSelectionUiItem.getSelectionText();
                    // read switchSelectionUiItem.isSelected
                    switchSelectionUiItemIsSelected = switchSelectionUiItem.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setChecked changes the switch only when its state differs from the item's.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cellSwitchSelectionSwitch, switchSelectionUiItemIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellSwitchSelectionText, switchSelectionUiItemSelectionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switchSelectionUiItem
        flag 1 (0x2L): null
    flag mapping end*/
}
