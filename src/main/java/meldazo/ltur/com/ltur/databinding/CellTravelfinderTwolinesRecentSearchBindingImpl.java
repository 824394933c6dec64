/*
 * Shows a RecentSearchUiItem in the two-line cell: its title in the main text view and its
 * subtitle in the sub text view. setRecentSearchUiItem sets bit 0x1 of mDirtyFlags and schedules a
 * rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * object's lock, reads both strings from the current item and writes them to the views. A null
 * item writes null to both views.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;

public class CellTravelfinderTwolinesRecentSearchBindingImpl extends CellTravelfinderTwolinesRecentSearchBinding  {

    /**
     * No included layouts; sViewsWithIds maps the inner LinearLayout, found by its id rather than
     * by a binding tag, to slot 3 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cell_recent_search_inner, 3);
    }
    /**
     * Starts with every bit set so the binding counts as pending from the start; the constructor
     * then narrows it through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CellTravelfinderTwolinesRecentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 the outer layout, slots 1 and 2 the main and
        // sub text views, slot 3 the inner layout from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellTravelfinderTwolinesRecentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, matching onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the views; setRootTag then stores this
        // binding on the root so it can be found again from the view.
        this.cellRecent.setTag(null);
        this.cellRecentSearchTextMain.setTag(null);
        this.cellRecentSearchTextSub.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the texts are filled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since bit 0x2 alone already makes executeBindings
                // refresh both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than recentSearchUiItem returns false so a caller can tell the variable
        // does not belong to this layout.
        if (BR.recentSearchUiItem == variableId) {
            setRecentSearchUiItem((meldazo.ltur.com.ltur.ui.model.recentsearch.RecentSearchUiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecentSearchUiItem(@Nullable meldazo.ltur.com.ltur.ui.model.recentsearch.RecentSearchUiItem RecentSearchUiItem) {
        this.mRecentSearchUiItem = RecentSearchUiItem;
        synchronized(this) {
            // ORed under the lock so an executeBindings running at the same time cannot lose the
            // mark between its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the recentSearchUiItem property about the change before the view
        // refresh is scheduled.
        notifyPropertyChanged(BR.recentSearchUiItem);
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
            // Reading and clearing under one lock means a change arriving during the refresh sets
            // a bit again and gets a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recentSearchUiItemTitle = null;
        meldazo.ltur.com.ltur.ui.model.recentsearch.RecentSearchUiItem recentSearchUiItem = mRecentSearchUiItem;
        java.lang.String recentSearchUiItemSubtitle = null;

        // Either bit 0x1 (item changed) or bit 0x2 (invalidate all) leads to both strings being
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both strings stay null.
                if (recentSearchUiItem != null) {
                    // read recentSearchUiItem.subtitle
                    recentSearchUiItemSubtitle = recentSearchUiItem.getSubtitle();
                    // read recentSearchUiItem.title
                    recentSearchUiItemTitle = recentSearchUiItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Title goes to the main line and subtitle to the sub line; a null value is passed on
            // as is and leaves that line without text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellRecentSearchTextMain, recentSearchUiItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellRecentSearchTextSub, recentSearchUiItemSubtitle);
        }
    }
}
