/*
 * Implements the separator cell by recording pending work in a bit mask, mDirtyFlags, which the
 * setter, invalidateAll and executeBindings share under the object's lock. The setter and
 * invalidateAll set a bit and request a rebind. executeBindings, run later by the data binding
 * framework, takes and clears the mask, reads the item's title and writes it to the text view.
 * Only the item reference is observed, so changes made inside an item appear only after the setter
 * is called again.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellSeparatorTextBindingImpl extends CellSeparatorTextBinding {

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

    public CellSeparatorTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's two tagged views into an array: the root LinearLayout at index 0
        // and the separator TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellSeparatorTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The per-view layout tags are needed only while mapping, so they are cleared here; the
        // root instead gets this binding as its tag.
        this.mboundView0.setTag(null);
        this.separatorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with bit 1 alone, which still passes the 0x3
                // test in executeBindings (0x2 & 0x3 = 2). The first pass therefore writes a null
                // title even when no item was ever set.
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
        // variable id of sectionHeaderUiItem
        if (BR.sectionHeaderUiItem == variableId) {
            setSectionHeaderUiItem((meldazo.ltur.com.ltur.ui.model.destinationlist.SectionHeaderUiItem) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other variable id, which tells generic callers that this
            // layout has no such variable.
            return variableSet;
    }

    @Override
    public void setSectionHeaderUiItem(@Nullable meldazo.ltur.com.ltur.ui.model.destinationlist.SectionHeaderUiItem SectionHeaderUiItem) {
        this.mSectionHeaderUiItem = SectionHeaderUiItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sectionHeaderUiItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the constructor passes a
        // local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionHeaderUiItemTitle = null;
        meldazo.ltur.com.ltur.ui.model.destinationlist.SectionHeaderUiItem sectionHeaderUiItem = mSectionHeaderUiItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (sectionHeaderUiItem != null) {
                    // read sectionHeaderUiItem.title
                    sectionHeaderUiItemTitle = sectionHeaderUiItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.separatorText, sectionHeaderUiItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionHeaderUiItem
        flag 1 (0x2L): null
    flag mapping end*/
}
