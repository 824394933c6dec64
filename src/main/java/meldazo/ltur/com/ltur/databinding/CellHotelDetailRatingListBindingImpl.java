/*
 * Binds a hotel rating list row to a SelectableRatingDetailUiItem. Setting the item, or a change
 * it reports, raises bits in mDirtyFlags and requests a rebind. executeBindings then writes the
 * title, subtitle, customer info, description, recommendation, rating text and rating bar, and
 * paints the root background by selected. Bit 0x1 is the included rating bar, 0x2 a new or wholly
 * changed item, 0x4 selected and 0x8 full invalidation; texts follow 0xa and the background
 * follows 0xe. Null optional texts become "", and all except the subtitle are also hidden with
 * GONE.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import meldazo.ltur.com.ltur.R;

public class CellHotelDetailRatingListBindingImpl extends CellHotelDetailRatingListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: root 0, title 1, subtitle 2, rating container 3, rating value 4,
        // recommendation icon 5 and text 6, customer info 7, description 8, included rating bar 9
        // and read-more 10, matching the constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The rating-bar layout is included inside the container at slot 3, and its binding goes
        // to slot 9.
        sIncludes.setIncludes(3, 
            new String[] {"view_holiday_check_rating_bar"},
            new int[] {9},
            new int[] {R.layout.view_holiday_check_rating_bar});
        // Read-more is the only view located by its id rather than a binding tag. It is exposed as
        // a field, but no binding step writes to it or clears its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cell_hotel_detail_rating_list_read_more, 10);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    /**
     * The base class has no field for the root RelativeLayout, so it is kept here for the
     * background binding.
     */
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    /**
     * mapBindings fills eleven slots from the inflated tree, the include table and the id table,
     * then hands them to the private constructor.
     */
    public CellHotelDetailRatingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CellHotelDetailRatingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 covers the included rating bar (field 0) and the observed item
        // (field 1), the two cases onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (meldazo.ltur.com.ltur.databinding.ViewHolidayCheckRatingBarBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to place each view; read-more is skipped because it was
        // found by id.
        this.cellHotelDetailRatingListCustomerInfo.setTag(null);
        this.cellHotelDetailRatingListDescription.setTag(null);
        setContainedBinding(this.cellHotelDetailRatingListHolidayCheckBar);
        this.cellHotelDetailRatingListHolidayCheckContainer.setTag(null);
        this.cellHotelDetailRatingListHolidayCheckValue.setTag(null);
        this.cellHotelDetailRatingListRecommendationIcon.setTag(null);
        this.cellHotelDetailRatingListRecommendationValue.setTag(null);
        this.cellHotelDetailRatingListSubtitle.setTag(null);
        this.cellHotelDetailRatingListTitle.setTag(null);
        // The root is cast from slot 0 only after super(), because the base constructor takes no
        // parameter for it.
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with 0x8 and schedules the first pass.
        // Without an item that pass shows empty texts, hides the optional views and applies the
        // unselected color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 outright; it matches both 0xa and 0xe, so every text and the
                // background are recomputed.
                mDirtyFlags = 0x8L;
        }
        // Keeps the included rating bar in step, so the trailing executeBindingsOn rebinds it in
        // the same pass.
        cellHotelDetailRatingListHolidayCheckBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A raised bit in this row is enough; otherwise pending work in the rating bar also
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cellHotelDetailRatingListHolidayCheckBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported with false. A value of the wrong type
        // fails the cast with ClassCastException.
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
        // Moves change observation from the old item to the new one under local field 1; passing
        // null only unregisters.
        updateRegistration(1, SelectableRatingDetailUiItem);
        this.mSelectableRatingDetailUiItem = SelectableRatingDetailUiItem;
        synchronized(this) {
            // 0x2 matches both masks, so a new item rewrites all texts, visibilities, the rating
            // and the background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectableRatingDetailUiItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so observers inside the rating-bar binding follow the same lifecycle.
        cellHotelDetailRatingListHolidayCheckBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id to the object that changed. True asks for a rebind, and any
        // unlisted id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCellHotelDetailRatingListHolidayCheckBar((meldazo.ltur.com.ltur.databinding.ViewHolidayCheckRatingBarBinding) object, fieldId);
            case 1 :
                return onChangeSelectableRatingDetailUiItem((meldazo.ltur.com.ltur.ui.model.rating.SelectableRatingDetailUiItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellHotelDetailRatingListHolidayCheckBar(meldazo.ltur.com.ltur.databinding.ViewHolidayCheckRatingBarBinding CellHotelDetailRatingListHolidayCheckBar, int fieldId) {
        // 0x1 falls outside the outer mask 0xe in executeBindings, so a rating-bar change writes
        // nothing in this row and only reaches the final executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectableRatingDetailUiItem(meldazo.ltur.com.ltur.ui.model.rating.SelectableRatingDetailUiItem SelectableRatingDetailUiItem, int fieldId) {
        // A whole-object change is handled like setting the item again.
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
        // Copies and clears the flags under the lock, so changes arriving mid-pass raise new bits
        // and cause another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        meldazo.ltur.com.ltur.ui.model.rating.SelectableRatingDetailUiItem selectableRatingDetailUiItem = mSelectableRatingDetailUiItem;
        java.lang.String selectableRatingDetailUiItemRecommendationText = null;
        java.lang.String selectableRatingDetailUiItemTitle = null;
        java.lang.String selectableRatingDetailUiItemCustomerInfoText = null;
        float selectableRatingDetailUiItemHolidayCheckRating = 0f;
        java.lang.String selectableRatingDetailUiItemSubtitle = null;
        java.lang.String selectableRatingDetailUiItemDescriptionText = null;
        boolean selectableRatingDetailUiItemRecommendationTextIsNull = false;
        boolean selectableRatingDetailUiItemCustomerInfoTextIsNull = false;
        boolean selectableRatingDetailUiItemSubtitleIsNull = false;
        boolean selectableRatingDetailUiItemDescriptionTextIsNull = false;
        boolean selectableRatingDetailUiItemSelected = false;
        java.lang.String selectableRatingDetailUiItemHolidayCheckRatingToString = null;
        java.lang.String cellHotelDetailRatingListRecommendationValueAndroidTextSelectableRatingDetailUiItemRecommendationText = null;
        java.lang.String cellHotelDetailRatingListCustomerInfoAndroidTextSelectableRatingDetailUiItemCustomerInfoText = null;
        java.lang.String cellHotelDetailRatingListSubtitleAndroidTextSelectableRatingDetailUiItemSubtitle = null;
        java.lang.String cellHotelDetailRatingListDescriptionAndroidTextSelectableRatingDetailUiItemDescriptionText = null;
        int cellHotelDetailRatingListRecommendationValueAndroidVisibilityViewGONEViewVISIBLE = 0;
        int cellHotelDetailRatingListCustomerInfoAndroidVisibilityViewGONEViewVISIBLE = 0;
        int cellHotelDetailRatingListDescriptionAndroidVisibilityViewGONEViewVISIBLE = 0;
        int rootRelativeLayoutAndroidColorSelectableRatingDetailUiItemSelectedCellHotelDetailRatingListSelectedCellCellHotelDetailRatingListUnselectedCell = 0;

        // 0xe covers a new item, a selected change and full invalidation. A pass with only 0x1
        // skips all reads and view writes here.
        if ((dirtyFlags & 0xeL) != 0) {


            // The six values are re-read only for a new item or full invalidation (0xa). With a
            // null item the texts stay null and the rating stays 0f.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (selectableRatingDetailUiItem != null) {
                        // read selectableRatingDetailUiItem.recommendationText
                        selectableRatingDetailUiItemRecommendationText = selectableRatingDetailUiItem.getRecommendationText();
                        // read selectableRatingDetailUiItem.title
                        selectableRatingDetailUiItemTitle = selectableRatingDetailUiItem.getTitle();
                        // read selectableRatingDetailUiItem.customerInfoText
                        selectableRatingDetailUiItemCustomerInfoText = selectableRatingDetailUiItem.getCustomerInfoText();
                        // read selectableRatingDetailUiItem.holidayCheckRating
                        selectableRatingDetailUiItemHolidayCheckRating = selectableRatingDetailUiItem.getHolidayCheckRating();
                        // read selectableRatingDetailUiItem.subtitle
                        selectableRatingDetailUiItemSubtitle = selectableRatingDetailUiItem.getSubtitle();
                        // read selectableRatingDetailUiItem.descriptionText
                        selectableRatingDetailUiItemDescriptionText = selectableRatingDetailUiItem.getDescriptionText();
                    }


                        // read selectableRatingDetailUiItem.recommendationText == null
                        selectableRatingDetailUiItemRecommendationTextIsNull = (selectableRatingDetailUiItemRecommendationText) == (null);
                        // read selectableRatingDetailUiItem.customerInfoText == null
                        selectableRatingDetailUiItemCustomerInfoTextIsNull = (selectableRatingDetailUiItemCustomerInfoText) == (null);
                    // read String.valueOf(selectableRatingDetailUiItem.holidayCheckRating)
                    selectableRatingDetailUiItemHolidayCheckRatingToString = java.lang.String.valueOf(selectableRatingDetailUiItemHolidayCheckRating);
                        // read selectableRatingDetailUiItem.subtitle == null
                        selectableRatingDetailUiItemSubtitleIsNull = (selectableRatingDetailUiItemSubtitle) == (null);
                        // read selectableRatingDetailUiItem.descriptionText == null
                        selectableRatingDetailUiItemDescriptionTextIsNull = (selectableRatingDetailUiItemDescriptionText) == (null);
                    if((dirtyFlags & 0xaL) != 0) {
                        if(selectableRatingDetailUiItemRecommendationTextIsNull) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0xaL) != 0) {
                        if(selectableRatingDetailUiItemCustomerInfoTextIsNull) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0xaL) != 0) {
                        if(selectableRatingDetailUiItemSubtitleIsNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xaL) != 0) {
                        if(selectableRatingDetailUiItemDescriptionTextIsNull) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read selectableRatingDetailUiItem.recommendationText == null ? "" : selectableRatingDetailUiItem.recommendationText
                    cellHotelDetailRatingListRecommendationValueAndroidTextSelectableRatingDetailUiItemRecommendationText = ((selectableRatingDetailUiItemRecommendationTextIsNull) ? ("") : (selectableRatingDetailUiItemRecommendationText));
                    // read selectableRatingDetailUiItem.recommendationText == null ? View.GONE : View.VISIBLE
                    cellHotelDetailRatingListRecommendationValueAndroidVisibilityViewGONEViewVISIBLE = ((selectableRatingDetailUiItemRecommendationTextIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read selectableRatingDetailUiItem.customerInfoText == null ? "" : selectableRatingDetailUiItem.customerInfoText
                    cellHotelDetailRatingListCustomerInfoAndroidTextSelectableRatingDetailUiItemCustomerInfoText = ((selectableRatingDetailUiItemCustomerInfoTextIsNull) ? ("") : (selectableRatingDetailUiItemCustomerInfoText));
                    // read selectableRatingDetailUiItem.customerInfoText == null ? View.GONE : View.VISIBLE
                    cellHotelDetailRatingListCustomerInfoAndroidVisibilityViewGONEViewVISIBLE = ((selectableRatingDetailUiItemCustomerInfoTextIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read selectableRatingDetailUiItem.subtitle == null ? "" : selectableRatingDetailUiItem.subtitle
                    cellHotelDetailRatingListSubtitleAndroidTextSelectableRatingDetailUiItemSubtitle = ((selectableRatingDetailUiItemSubtitleIsNull) ? ("") : (selectableRatingDetailUiItemSubtitle));
                    // read selectableRatingDetailUiItem.descriptionText == null ? "" : selectableRatingDetailUiItem.descriptionText
                    cellHotelDetailRatingListDescriptionAndroidTextSelectableRatingDetailUiItemDescriptionText = ((selectableRatingDetailUiItemDescriptionTextIsNull) ? ("") : (selectableRatingDetailUiItemDescriptionText));
                    // read selectableRatingDetailUiItem.descriptionText == null ? View.GONE : View.VISIBLE
                    cellHotelDetailRatingListDescriptionAndroidVisibilityViewGONEViewVISIBLE = ((selectableRatingDetailUiItemDescriptionTextIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // selected is read on every 0xe pass, including a plain selection change. A null
                // item counts as unselected and gets the unselected color.
                if (selectableRatingDetailUiItem != null) {
                    // read selectableRatingDetailUiItem.selected
                    selectableRatingDetailUiItemSelected = selectableRatingDetailUiItem.isSelected();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(selectableRatingDetailUiItemSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read selectableRatingDetailUiItem.selected ? @color/cell_hotel_detail_rating_list_selected_cell : @color/cell_hotel_detail_rating_list_unselected_cell
                rootRelativeLayoutAndroidColorSelectableRatingDetailUiItemSelectedCellHotelDetailRatingListSelectedCellCellHotelDetailRatingListUnselectedCell = ((selectableRatingDetailUiItemSelected) ? (getColorFromResource(rootRelativeLayout, R.color.cell_hotel_detail_rating_list_selected_cell)):(getColorFromResource(rootRelativeLayout, R.color.cell_hotel_detail_rating_list_unselected_cell)));
        }
        // Example: recommendationText null and customerInfoText "abc" give an empty recommendation
        // value, with the value and its icon GONE, and "abc" shown VISIBLE. A null subtitle
        // becomes "" with its visibility untouched, and the title is passed through even when
        // null.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.cellHotelDetailRatingListCustomerInfo, cellHotelDetailRatingListCustomerInfoAndroidTextSelectableRatingDetailUiItemCustomerInfoText);
            this.cellHotelDetailRatingListCustomerInfo.setVisibility(cellHotelDetailRatingListCustomerInfoAndroidVisibilityViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.cellHotelDetailRatingListDescription, cellHotelDetailRatingListDescriptionAndroidTextSelectableRatingDetailUiItemDescriptionText);
            this.cellHotelDetailRatingListDescription.setVisibility(cellHotelDetailRatingListDescriptionAndroidVisibilityViewGONEViewVISIBLE);
            // The rating goes to the included binding, which runs at the end of this pass.
            this.cellHotelDetailRatingListHolidayCheckBar.setRating(selectableRatingDetailUiItemHolidayCheckRating);
            // The rating is formatted with String.valueOf, so 4.5f shows "4.5" and a null item's
            // 0f shows "0.0".
            TextViewBindingAdapter.setText(this.cellHotelDetailRatingListHolidayCheckValue, selectableRatingDetailUiItemHolidayCheckRatingToString);
            // The icon reuses the recommendation text's visibility, so the icon and the text
            // appear or vanish together.
            this.cellHotelDetailRatingListRecommendationIcon.setVisibility(cellHotelDetailRatingListRecommendationValueAndroidVisibilityViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.cellHotelDetailRatingListRecommendationValue, cellHotelDetailRatingListRecommendationValueAndroidTextSelectableRatingDetailUiItemRecommendationText);
            this.cellHotelDetailRatingListRecommendationValue.setVisibility(cellHotelDetailRatingListRecommendationValueAndroidVisibilityViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.cellHotelDetailRatingListSubtitle, cellHotelDetailRatingListSubtitleAndroidTextSelectableRatingDetailUiItemSubtitle);
            TextViewBindingAdapter.setText(this.cellHotelDetailRatingListTitle, selectableRatingDetailUiItemTitle);
        }
        // getColorFromResource resolves the selected or unselected color through the root's
        // context. Converters.convertColorToDrawable wraps the int in a ColorDrawable, and
        // ViewBindingAdapter.setBackground applies it.
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapter.setBackground(this.rootRelativeLayout, Converters.convertColorToDrawable(rootRelativeLayoutAndroidColorSelectableRatingDetailUiItemSelectedCellHotelDetailRatingListSelectedCellCellHotelDetailRatingListUnselectedCell));
        }
        // Executes the rating bar's pending bindings as the last step of this row's pass.
        executeBindingsOn(cellHotelDetailRatingListHolidayCheckBar);
    }
}
