/*
 * Pushes a RatingDetailUiItem into the single-rating header cell's views. The constructor maps ten
 * slots of the layout into the base fields; slot 9 is the included rating bar. It then calls
 * invalidateAll, which marks everything dirty and requests a rebind. Setting the item, or a change
 * notification from the item or the nested bar, sets bits in mDirtyFlags. executeBindings later
 * takes and clears those bits under the lock, reads the item's getters once, derives texts and
 * visibilities, writes them to the views and finally runs the nested bar's bindings. Every read or
 * write of mDirtyFlags is synchronized on this.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.BR;
import meldazo.ltur.com.ltur.R;

public class CellHotelDetailRatingSingleHeaderBindingImpl extends CellHotelDetailRatingSingleHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots, matching the count given to mapBindings; setIncludes records that
        // the LinearLayout at slot 3 includes view_holiday_check_rating_bar, whose binding lands
        // in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"view_holiday_check_rating_bar"},
            new int[] {9},
            new int[] {R.layout.view_holiday_check_rating_bar});
        // No extra views are mapped by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These views are bound by layout expressions but have no public field in the base class; slot
     * 0 is the root and slot 8 the description text.
     */
    @NonNull
    private final android.widget.TextView descriptionView;

    public CellHotelDetailRatingSingleHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-element array by slot index; the private
        // constructor then hands each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CellHotelDetailRatingSingleHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the registration slots in onFieldChange: 0 for the nested
        // bar and 1 for the item. The array indices map to views, for example 7 for customer info,
        // 4 for the rating value text and 1 for the title.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (meldazo.ltur.com.ltur.databinding.ViewHolidayCheckRatingBarBinding) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on each view once mapBindings has resolved it.
        this.cellHotelDetailRatingSingleHeaderCustomerInfo.setTag(null);
        // Registers the included bar as a child, so its rebind requests are routed through this
        // parent binding.
        setContainedBinding(this.cellHotelDetailRatingSingleHeaderHolidayCheckBar);
        this.cellHotelDetailRatingSingleHeaderHolidayCheckBarValue.setTag(null);
        this.cellHotelDetailRatingSingleHeaderHolidayCheckContainer.setTag(null);
        this.cellHotelDetailRatingSingleHeaderSubtitle.setTag(null);
        this.cellHotelDetailRatingSingleHeaderTitle.setTag(null);
        this.cellHotelDetailRatingSingleRecommendationIcon.setTag(null);
        this.cellHotelDetailRatingSingleRecommendationValue.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[8];
        this.descriptionView.setTag(null);
        // Stores this binding as the root view's tag, so a later bind on the same view finds this
        // binding.
        setRootTag(root);
        // Starts with every field dirty, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and overwrites the flags instead of ORing them.
                // executeBindings tests 0x6, so this bit and the item bit 0x2 each trigger the
                // full update.
                mDirtyFlags = 0x4L;
        }
        // The nested bar has its own flags, so it must be invalidated separately.
        cellHotelDetailRatingSingleHeaderHolidayCheckBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; otherwise the nested bar is asked, so pending
            // work there also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cellHotelDetailRatingSingleHeaderHolidayCheckBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.ratingDetailUiItem and leaves the binding
        // untouched.
        boolean variableSet = true;
        // 17 is the variable id of ratingDetailUiItem
        if (BR.ratingDetailUiItem == variableId) {
            // A value of another type fails here with a ClassCastException.
            setRatingDetailUiItem((meldazo.ltur.com.ltur.ui.model.rating.RatingDetailUiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRatingDetailUiItem(@Nullable meldazo.ltur.com.ltur.ui.model.rating.RatingDetailUiItem RatingDetailUiItem) {
        // Moves observation in slot 1 from the previous item to the new one, so the new item's
        // notifications reach onFieldChange; registering null only drops the old listener.
        updateRegistration(1, RatingDetailUiItem);
        this.mRatingDetailUiItem = RatingDetailUiItem;
        synchronized(this) {
            // Marks the item bit, so the next executeBindings refreshes every view that depends on
            // the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ratingDetailUiItem);
        // Only schedules executeBindings; the views are not updated in this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the nested bar follows the same lifecycle as its parent.
        cellHotelDetailRatingSingleHeaderHolidayCheckBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, 0 for the nested bar and 1 for the item; a true
        // result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCellHotelDetailRatingSingleHeaderHolidayCheckBar((meldazo.ltur.com.ltur.databinding.ViewHolidayCheckRatingBarBinding) object, fieldId);
            case 1 :
                return onChangeRatingDetailUiItem((meldazo.ltur.com.ltur.ui.model.rating.RatingDetailUiItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellHotelDetailRatingSingleHeaderHolidayCheckBar(meldazo.ltur.com.ltur.databinding.ViewHolidayCheckRatingBarBinding CellHotelDetailRatingSingleHeaderHolidayCheckBar, int fieldId) {
        // Only a BR._all notification counts and sets bit 0x1; a notification for a single
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingDetailUiItem(meldazo.ltur.com.ltur.ui.model.rating.RatingDetailUiItem RatingDetailUiItem, int fieldId) {
        // Only BR._all sets the item bit 0x2; notifications for single properties return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock, so a change that arrives during the
        // update sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        meldazo.ltur.com.ltur.ui.model.rating.RatingDetailUiItem ratingDetailUiItem = mRatingDetailUiItem;
        // These defaults apply when the item is null: rating 0 and all texts null.
        float ratingDetailUiItemHolidayCheckRating = 0f;
        java.lang.String ratingDetailUiItemTitle = null;
        java.lang.String ratingDetailUiItemSubtitle = null;
        java.lang.String ratingDetailUiItemRecommendationText = null;
        java.lang.String ratingDetailUiItemCustomerInfoText = null;
        java.lang.String ratingDetailUiItemDescriptionText = null;
        java.lang.String valueOfRatingDetailUiItemHolidayCheckRating = null;
        boolean ratingDetailUiItemRecommendationTextNull = false;
        boolean ratingDetailUiItemSubtitleNull = false;
        boolean ratingDetailUiItemCustomerInfoTextNull = false;
        boolean ratingDetailUiItemDescriptionTextNull = false;
        int cellHotelDetailRatingSingleRecommendationValueVisibility = 0;
        int cellHotelDetailRatingSingleHeaderCustomerInfoVisibility = 0;
        int descriptionViewVisibility = 0;
        java.lang.String cellHotelDetailRatingSingleHeaderSubtitleText = null;
        java.lang.String cellHotelDetailRatingSingleHeaderCustomerInfoText = null;
        java.lang.String descriptionViewText = null;

        // 0x6 covers the item bit 0x2 and the invalidate-all bit 0x4. After invalidateAll the
        // flags are 0x4, and 0x4 & 0x6 = 4, which is non-zero, so this block runs.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item the getters are skipped and the defaults stay, so the rating
                // becomes 0.0 and every optional text counts as null.
                if (ratingDetailUiItem != null) {
                    ratingDetailUiItemTitle = ratingDetailUiItem.getTitle();
                    ratingDetailUiItemHolidayCheckRating = ratingDetailUiItem.getHolidayCheckRating();
                    ratingDetailUiItemRecommendationText = ratingDetailUiItem.getRecommendationText();
                    ratingDetailUiItemSubtitle = ratingDetailUiItem.getSubtitle();
                    ratingDetailUiItemCustomerInfoText = ratingDetailUiItem.getCustomerInfoText();
                    ratingDetailUiItemDescriptionText = ratingDetailUiItem.getDescriptionText();
                }

                // read String.valueOf(ratingDetailUiItem.holidayCheckRating)
                valueOfRatingDetailUiItemHolidayCheckRating = java.lang.String.valueOf(ratingDetailUiItemHolidayCheckRating);
                // read ratingDetailUiItem.recommendationText == null
                ratingDetailUiItemRecommendationTextNull = (ratingDetailUiItemRecommendationText) == (null);
                // read ratingDetailUiItem.subtitle == null
                ratingDetailUiItemSubtitleNull = (ratingDetailUiItemSubtitle) == (null);
                // read ratingDetailUiItem.customerInfoText == null
                ratingDetailUiItemCustomerInfoTextNull = (ratingDetailUiItemCustomerInfoText) == (null);
                // read ratingDetailUiItem.descriptionText == null
                ratingDetailUiItemDescriptionTextNull = (ratingDetailUiItemDescriptionText) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(ratingDetailUiItemRecommendationTextNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(ratingDetailUiItemSubtitleNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(ratingDetailUiItemCustomerInfoTextNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(ratingDetailUiItemDescriptionTextNull) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

            // read ratingDetailUiItem.recommendationText == null ? View.GONE : View.VISIBLE
            cellHotelDetailRatingSingleRecommendationValueVisibility = ((ratingDetailUiItemRecommendationTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read ratingDetailUiItem.customerInfoText == null ? View.GONE : View.VISIBLE
            cellHotelDetailRatingSingleHeaderCustomerInfoVisibility = ((ratingDetailUiItemCustomerInfoTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read ratingDetailUiItem.descriptionText == null ? View.GONE : View.VISIBLE
            descriptionViewVisibility = ((ratingDetailUiItemDescriptionTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Mapping null to "" means setText still replaces any earlier text; the subtitle view
        // stays visible even when its text is empty.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ratingDetailUiItem.subtitle == null ? "" : ratingDetailUiItem.subtitle
                cellHotelDetailRatingSingleHeaderSubtitleText = ((ratingDetailUiItemSubtitleNull) ? ("") : (ratingDetailUiItemSubtitle));
                // read ratingDetailUiItem.descriptionText == null ? "" : ratingDetailUiItem.descriptionText
                descriptionViewText = ((ratingDetailUiItemDescriptionTextNull) ? ("") : (ratingDetailUiItemDescriptionText));
                // read ratingDetailUiItem.customerInfoText == null ? "" : ratingDetailUiItem.customerInfoText
                cellHotelDetailRatingSingleHeaderCustomerInfoText = ((ratingDetailUiItemCustomerInfoTextNull) ? ("") : (ratingDetailUiItemCustomerInfoText));
        }

        // All views are written together, and only when the item bit or the invalidate-all bit is
        // set; the title is passed as-is and may be null.
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellHotelDetailRatingSingleHeaderCustomerInfo, cellHotelDetailRatingSingleHeaderCustomerInfoText);
            this.cellHotelDetailRatingSingleHeaderCustomerInfo.setVisibility(cellHotelDetailRatingSingleHeaderCustomerInfoVisibility);
            // The float rating goes to the nested bar's setter, and the bar's views update when
            // executeBindingsOn runs below.
            this.cellHotelDetailRatingSingleHeaderHolidayCheckBar.setRating(ratingDetailUiItemHolidayCheckRating);
            // String.valueOf on a float always shows a decimal point: 5.0f becomes "5.0", and a
            // null item gives "0.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellHotelDetailRatingSingleHeaderHolidayCheckBarValue, valueOfRatingDetailUiItemHolidayCheckRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellHotelDetailRatingSingleHeaderSubtitle, cellHotelDetailRatingSingleHeaderSubtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellHotelDetailRatingSingleHeaderTitle, ratingDetailUiItemTitle);
            // The icon and the recommendation value share one visibility, and both are GONE when
            // recommendationText is null; only the value's visibility is bound in this method.
            this.cellHotelDetailRatingSingleRecommendationIcon.setVisibility(cellHotelDetailRatingSingleRecommendationValueVisibility);
            this.cellHotelDetailRatingSingleRecommendationValue.setVisibility(cellHotelDetailRatingSingleRecommendationValueVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, descriptionViewText);
            this.descriptionView.setVisibility(descriptionViewVisibility);
        }
        // Runs outside the flag check, so the nested bar applies its own pending changes even when
        // this binding had none.
        executeBindingsOn(cellHotelDetailRatingSingleHeaderHolidayCheckBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
