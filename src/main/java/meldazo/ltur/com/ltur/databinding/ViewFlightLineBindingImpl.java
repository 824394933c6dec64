/*
 * Switches the flight line between a dotted and a solid segment from one boolean. setIsLineDotted
 * or invalidateAll sets dirty bits and requests a rebind. executeBindings then shows one of the
 * two line views and hides the other. Nothing is observed, so the flag setter is the only way data
 * arrives.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import meldazo.ltur.com.ltur.R;

public class ViewFlightLineBindingImpl extends ViewFlightLineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two dot images have ids only, so they take slots 3 and 4, and their look is left to
        // the layout.
        sViewsWithIds.put(R.id.line_dot_top, 3);
        sViewsWithIds.put(R.id.line_dot_bottom, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the flag was set and 0x2 means a full invalidation; -1 sets every bit, so the
     * first pass always applies visibility.
     */
    private long mDirtyFlags = -1L;

    public ViewFlightLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewFlightLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, so onFieldChange always returns false.
        // Slot 1 is the dotted line, 2 the solid line, 3 the top dot and 4 the bottom dot.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.lineDotted.setTag(null);
        this.lineSolid.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which lies inside the 0x3 mask, so the next pass
            // rewrites both visibilities.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isLineDotted == variableId) {
            // The cast unboxes, so variable must be a non-null Boolean; any other variable id is
            // refused with false.
            setIsLineDotted((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLineDotted(boolean IsLineDotted) {
        this.mIsLineDotted = IsLineDotted;
        synchronized (this) {
            // Bit 0x1 also falls in the 0x3 mask, so a repeated set with the same value still
            // rewrites both visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLineDotted);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a flag change during this pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        // Read once, so both visibilities in this pass come from the same flag value.
        boolean isLineDotted = mIsLineDotted;
        int lineSolidVisibilityVISIBLEViewGONE = 0;
        int lineDottedVisibilityVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                if((dirtyFlags & 0x3L) != 0) {
                    if(isLineDotted) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read isLineDotted ? View.GONE : View.VISIBLE
                    lineSolidVisibilityVISIBLEViewGONE = isLineDotted ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read isLineDotted ? View.VISIBLE : View.GONE
                    lineDottedVisibilityVISIBLEViewGONE = isLineDotted ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Example: true makes the dotted view VISIBLE and the solid view GONE, and false does
            // the reverse, so the two views are never shown together.
            if ((dirtyFlags & 0x3L) != 0) {

                this.lineDotted.setVisibility(lineDottedVisibilityVISIBLEViewGONE);
                this.lineSolid.setVisibility(lineSolidVisibilityVISIBLEViewGONE);
            }
    }
}
