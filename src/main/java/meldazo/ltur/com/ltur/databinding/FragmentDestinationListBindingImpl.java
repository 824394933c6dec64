/*
 * Binds the fragment_destination_list layout, whose one expression is the travel finder button's
 * visibility, derived from the isTablet boolean resource. With no variables, only invalidateAll
 * raises flag 0x1, including the call made at construction. executeBindings then reads the
 * resource from the button's Resources and hides or shows the button. All other views are only
 * located and exposed through the parent class fields.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;

public class FragmentDestinationListBindingImpl extends FragmentDestinationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Five views with ids but no expression occupy slots 2 to 6. The button (slot 1) and the
        // root (slot 0) are found through their tags.
        sViewsWithIds.put(R.id.destination_list_nested_scroll_view, 2);
        sViewsWithIds.put(R.id.fragment_destination_list_image_gallery_container, 3);
        sViewsWithIds.put(R.id.destination_list_separator_text, 4);
        sViewsWithIds.put(R.id.destination_list_recycler_view, 5);
        sViewsWithIds.put(R.id.destination_list_progress_bar, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDestinationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDestinationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (meldazo.ltur.com.ltur.ui.custom.LturButton) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Only the two tagged views have tags to clear.
        this.destinationListTravelFinderButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only input bit.
                mDirtyFlags = 0x1L;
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
            // No variable exists, so nothing is stored and every id yields true.
            return variableSet;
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
        boolean androidBooleanDestinationListTravelFinderButtonResourcesBooleanIsTablet = false;

        // The resource is read only in a pass triggered by invalidateAll: once at first display,
        // and again only after another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {


                // read @bool/isTablet
                androidBooleanDestinationListTravelFinderButtonResourcesBooleanIsTablet = this.destinationListTravelFinderButton.getResources().getBoolean(R.bool.isTablet);
                if (androidBooleanDestinationListTravelFinderButtonResourcesBooleanIsTablet) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2L;
                }
        }
        // Uses the same mask as the read above, so visibility is written only on invalidateAll
        // passes; a visibility set elsewhere stays until the next one.
        if ((dirtyFlags & 0x1L) != 0) {

            // the travel finder button is hidden on tablets
            this.destinationListTravelFinderButton.setVisibility(androidBooleanDestinationListTravelFinderButtonResourcesBooleanIsTablet ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): @bool/isTablet ? View.GONE : View.VISIBLE
        flag 2 (0x4L): @bool/isTablet ? View.GONE : View.VISIBLE
    flag mapping end*/
}
