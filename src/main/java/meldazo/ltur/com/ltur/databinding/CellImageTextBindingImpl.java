/*
 * Pushes the title of an ImageTextUiItem into the cell's text view. The item is stored without
 * being observed, so only calling the setter again, or invalidateAll, schedules a new pass.
 * executeBindings copies and clears the dirty bits, then writes the title whenever the item bit
 * 0x1 or the full-refresh bit 0x2 is set. The image view is mapped but receives nothing here.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.ImageTextUiItem;

public class CellImageTextBindingImpl extends CellImageTextBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts.
        sIncludes = null;
        // Only the image view is located by resource id, into slot 2 of the three-slot bindings
        // array. The root and the title are found by binding tag in slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cell_image_text_image_view, 2);
    }
    /**
     * Starts fully stale; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public CellImageTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered as observable, which is why onFieldChange
        // below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (meldazo.ltur.com.ltur.ui.custom.AsynchronousImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cellImageText.setTag(null);
        this.cellImageTextTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.imageTextUiItem == variableId) {
            setImageTextUiItem((ImageTextUiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageTextUiItem(@Nullable meldazo.ltur.com.ltur.ui.model.ImageTextUiItem ImageTextUiItem) {
        this.mImageTextUiItem = ImageTextUiItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageTextUiItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageTextUiItemTitle = null;
        meldazo.ltur.com.ltur.ui.model.ImageTextUiItem imageTextUiItem = mImageTextUiItem;

        // Mask 0x3 covers the item bit and the full-refresh bit. A null item leaves the title
        // null, and that null is what gets written to the text view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (imageTextUiItem != null) {
                    // read imageTextUiItem.title
                    imageTextUiItemTitle = imageTextUiItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellImageTextTitle, imageTextUiItemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): imageTextUiItem
        flag 1 (0x2L): null
    flag mapping end*/
}
