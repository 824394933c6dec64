/*
 * Binds one rating-category row to a SelectableRatingDetailUiItem with the Android data binding
 * library. Setting the item, or a change the item reports, raises bits in mDirtyFlags and requests
 * a rebind; executeBindings later copies the title, rating, rating text, description and
 * visibilities onto the views. Bit 0x1 stands for the included rating-bar binding, 0x2 for a new
 * or wholly changed item, 0x4 for the item's selected property and 0x8 for a full invalidation.
 * The included rating bar is invalidated, given the lifecycle owner and executed together with
 * this row. The flag field is only read and written inside synchronized(this).
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import meldazo.ltur.com.ltur.R;

public class CellHotelDetailRatingCategoryBindingImpl extends CellHotelDetailRatingCategoryBinding  {

    /**
     * Tells mapBindings which layouts are included under which parent slot, so the rating bar gets
     * its own binding object in its slot instead of a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the root at 0, title 1, value text 2, chevron 3, description 4, and
        // the included rating bar at 5, matching the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root in slot 0 holds one include, view_holiday_check_rating_bar, whose binding is
        // stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"view_holiday_check_rating_bar"},
            new int[] {5},
            new int[] {R.layout.view_holiday_check_rating_bar});
        // No view is located by id alone; mapBindings finds every bound view through its binding
        // tag.
        sViewsWithIds = null;
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree, fills the six slots from the view tags and the include
     * table, and hands the array to the private constructor.
     */
    public CellHotelDetailRatingCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellHotelDetailRatingCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches the two cases in onFieldChange: field 0 is the included
        // rating-bar binding and field 1 is the item registered in
        // setSelectableRatingDetailUiItem.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (meldazo.ltur.com.ltur.databinding.ViewHolidayCheckRatingBarBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Each mapped view's tag is cleared once the view sits in its slot, because the tag only
        // served to find it.
        this.cellHotelDetailRatingCategoryChevron.setTag(null);
        this.cellHotelDetailRatingCategoryDescription.setTag(null);
        // Links the rating-bar binding to this one as its container before the first pass runs.
        setContainedBinding(this.cellHotelDetailRatingCategoryHolidayCheckBar);
        this.cellHotelDetailRatingCategoryHolidayCheckBarValue.setTag(null);
        this.cellHotelDetailRatingCategoryTitle.setTag(null);
        this.relativeLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // pass, so a new row binds once even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing: 0x8 alone matches both masks used in executeBindings (0xa and
        // 0xe), so any earlier bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so the trailing executeBindingsOn in executeBindings
        // finds work to do and rebinds the rating bar in the same pass.
        cellHotelDetailRatingCategoryHolidayCheckBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means a pass is due; only when none is set does the answer fall to
            // the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cellHotelDetailRatingCategoryHolidayCheckBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known here. Any other id leaves the binding untouched and
        // returns false. A value of another type fails the cast with ClassCastException.
        if (BR.selectableRatingDetailUiItem == variableId) {
            setSelectableRatingDetailUiItem((meldazo.ltur.com.ltur.ui.model.rating.SelectableRatingDetailUiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectableRatingDetailUiItem(@Nullable meldazo.ltur.com.ltur.ui.model.rating.SelectableRatingDetailUiItem SelectableRatingDetailUiItem) {
        // Moves observation from the previous item to this one under local field 1, so the item's
        // later property changes reach onFieldChange; null just drops the registration.
        updateRegistration(1, SelectableRatingDetailUiItem);
        this.mSelectableRatingDetailUiItem = SelectableRatingDetailUiItem;
        synchronized(this) {
            // 0x2 matches both masks in executeBindings, so replacing the item rewrites every
            // text, the rating and both visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectableRatingDetailUiItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cellHotelDetailRatingCategoryHolidayCheckBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id says which registered object changed. Returning true asks for a
        // rebind; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCellHotelDetailRatingCategoryHolidayCheckBar((meldazo.ltur.com.ltur.databinding.ViewHolidayCheckRatingBarBinding) object, fieldId);
            case 1 :
                return onChangeSelectableRatingDetailUiItem((meldazo.ltur.com.ltur.ui.model.rating.SelectableRatingDetailUiItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellHotelDetailRatingCategoryHolidayCheckBar(meldazo.ltur.com.ltur.databinding.ViewHolidayCheckRatingBarBinding CellHotelDetailRatingCategoryHolidayCheckBar, int fieldId) {
        // Only a whole-object change raises 0x1. In executeBindings that bit passes the outer 0xf
        // test but matches neither inner mask, so it changes no view of this row and only leads to
        // the final executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectableRatingDetailUiItem(meldazo.ltur.com.ltur.ui.model.rating.SelectableRatingDetailUiItem SelectableRatingDetailUiItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being written raises fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        meldazo.ltur.com.ltur.ui.model.rating.SelectableRatingDetailUiItem selectableRatingDetailUiItem = mSelectableRatingDetailUiItem;
        java.lang.String selectableRatingDetailUiItemTitle = null;
        float selectableRatingDetailUiItemHolidayCheckRating = 0f;
        boolean selectableRatingDetailUiItemSelected = false;
        java.lang.String selectableRatingDetailUiItemHolidayCheckRatingToString = null;
        java.lang.String selectableRatingDetailUiItemDescriptionText = null;
        boolean selectableRatingDetailUiItemDescriptionTextIsNull = false;
        java.lang.String cellHotelDetailRatingCategoryDescriptionViewSelectableRatingDetailUiItemDescriptionText = null;
        int cellHotelDetailRatingCategoryChevronAndroidVisibilityViewGONEViewVISIBLE = 0;
        int selectableRatingDetailUiItemSelectedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe means the item was replaced, selected changed or everything was invalidated. A
            // null item counts as not selected, which makes the description GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (selectableRatingDetailUiItem != null) {
                        // read selectableRatingDetailUiItem.selected
                        selectableRatingDetailUiItemSelected = selectableRatingDetailUiItem.isSelected();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(selectableRatingDetailUiItemSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read selectableRatingDetailUiItem.selected ? View.VISIBLE : View.GONE
                    selectableRatingDetailUiItemSelectedViewVISIBLEViewGONE = ((selectableRatingDetailUiItemSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xa means the item was replaced or everything was invalidated. With a null item the
            // title and description stay null and the rating 0f. A null description then becomes
            // "" and hides the chevron.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (selectableRatingDetailUiItem != null) {
                        // read selectableRatingDetailUiItem.title
                        selectableRatingDetailUiItemTitle = selectableRatingDetailUiItem.getTitle();
                        // read selectableRatingDetailUiItem.descriptionText
                        selectableRatingDetailUiItemDescriptionText = selectableRatingDetailUiItem.getDescriptionText();
                        // read selectableRatingDetailUiItem.holidayCheckRating
                        selectableRatingDetailUiItemHolidayCheckRating = selectableRatingDetailUiItem.getHolidayCheckRating();
                    }


                        // read selectableRatingDetailUiItem.descriptionText == null
                        selectableRatingDetailUiItemDescriptionTextIsNull = (selectableRatingDetailUiItemDescriptionText) == (null);
                    if((dirtyFlags & 0xaL) != 0) {
                        if(selectableRatingDetailUiItemDescriptionTextIsNull) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read String.valueOf(selectableRatingDetailUiItem.holidayCheckRating)
                    selectableRatingDetailUiItemHolidayCheckRatingToString = java.lang.String.valueOf(selectableRatingDetailUiItemHolidayCheckRating);


                    // read selectableRatingDetailUiItem.descriptionText == null ? "" : selectableRatingDetailUiItem.descriptionText
                    cellHotelDetailRatingCategoryDescriptionViewSelectableRatingDetailUiItemDescriptionText = ((selectableRatingDetailUiItemDescriptionTextIsNull) ? ("") : (selectableRatingDetailUiItemDescriptionText));


                    // read selectableRatingDetailUiItem.descriptionText == null ? View.GONE : View.VISIBLE
                    cellHotelDetailRatingCategoryChevronAndroidVisibilityViewGONEViewVISIBLE = ((selectableRatingDetailUiItemDescriptionTextIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The description's visibility is not set in this block; it comes from selected below. A
        // selected row with a null description therefore shows a visible empty text, with the
        // chevron gone.
        if ((dirtyFlags & 0xaL) != 0) {

            this.cellHotelDetailRatingCategoryChevron.setVisibility(cellHotelDetailRatingCategoryChevronAndroidVisibilityViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.cellHotelDetailRatingCategoryDescription, cellHotelDetailRatingCategoryDescriptionViewSelectableRatingDetailUiItemDescriptionText);
            // The rating goes to the included binding rather than to a view of this row; that
            // binding is executed at the end of the pass.
            this.cellHotelDetailRatingCategoryHolidayCheckBar.setRating(selectableRatingDetailUiItemHolidayCheckRating);
            // String.valueOf on the float turns 4.5f into "4.5" and 4f into "4.0"; a null item
            // shows "0.0".
            TextViewBindingAdapter.setText(this.cellHotelDetailRatingCategoryHolidayCheckBarValue, selectableRatingDetailUiItemHolidayCheckRatingToString);
            TextViewBindingAdapter.setText(this.cellHotelDetailRatingCategoryTitle, selectableRatingDetailUiItemTitle);
        }
        // On a plain selection change (flags 0x4), this is the only view write in the pass.
        if ((dirtyFlags & 0xeL) != 0) {

            this.cellHotelDetailRatingCategoryDescription.setVisibility(selectableRatingDetailUiItemSelectedViewVISIBLEViewGONE);
        }
        // Runs the rating bar's pending bindings inside this pass, after setRating above.
        executeBindingsOn(cellHotelDetailRatingCategoryHolidayCheckBar);
    }
}
