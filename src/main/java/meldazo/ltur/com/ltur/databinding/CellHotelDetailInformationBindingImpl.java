/*
 * Copies a TitleDescriptionUiItem's title and subtitle into the cell's two labels. Two dirty bits
 * drive the work: setTitleDescriptionUiItem sets 0x1 and invalidateAll sets 0x2. requestRebind
 * then schedules executeBindings, which snapshots and clears the bits under the lock before
 * reading the item. The layout has no included layouts and no observed fields.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellHotelDetailInformationBindingImpl extends CellHotelDetailInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no id-only views that need
        // extra slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellHotelDetailInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the title label at 1 and the description label
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellHotelDetailInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is passed first because the base constructor takes the description label before
        // the title label.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.hotelDetailInfoDescriptionLabel.setTag(null);
        this.hotelDetailInfoTitleLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with the full-invalidate bit, which
                // the 0x3 mask in executeBindings picks up.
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
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.titleDescriptionUiItem == variableId) {
            setTitleDescriptionUiItem((meldazo.ltur.com.ltur.ui.model.TitleDescriptionUiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleDescriptionUiItem(@Nullable meldazo.ltur.com.ltur.ui.model.TitleDescriptionUiItem titleDescriptionUiItem) {
        this.mTitleDescriptionUiItem = titleDescriptionUiItem;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both bits are applied in the same
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleDescriptionUiItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observed fields, so there is nothing to react to and it
        // always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setter call made during the pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String titleDescriptionUiItemSubtitle = null;
        java.lang.String titleDescriptionUiItemTitle = null;
        // titleDescriptionUiItem
        meldazo.ltur.com.ltur.ui.model.TitleDescriptionUiItem titleDescriptionUiItem = mTitleDescriptionUiItem;

        // 0x3 covers both bits. For example, the constructor's invalidateAll leaves 0x2, and 0x2 &
        // 0x3 = 2, so the item is read on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the item is null both strings stay null and the labels are set to null text.
                if (titleDescriptionUiItem != null) {
                    // read titleDescriptionUiItem.getSubtitle()
                    titleDescriptionUiItemSubtitle = titleDescriptionUiItem.getSubtitle();
                    // read titleDescriptionUiItem.getTitle()
                    titleDescriptionUiItemTitle = titleDescriptionUiItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The item's subtitle fills the description label, not a separate subtitle view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelDetailInfoDescriptionLabel, titleDescriptionUiItemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelDetailInfoTitleLabel, titleDescriptionUiItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleDescriptionUiItem
        flag 1 (0x2L): null
    flag mapping end*/
}
