/*
 * Binds a RatingDetailUiItem to a hotel-rating header row that embeds a rating-bar sub-layout.
 * Setting the item observes it and sets dirty bit 0x1, a whole-object change reported through
 * onFieldChange sets the same bit, and a change in the embedded bar binding sets 0x2. Each rebind
 * takes the dirty bits under the instance lock, reads the rating and recommendation text from the
 * item, and writes them into the bar and two text views. It then runs the embedded binding's own
 * pending work. invalidateAll sets 0x4, which forces a full refresh on the first pass after
 * construction.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.rating.RatingDetailUiItem;

public class CellHotelDetailRatingTotalHeaderBindingImpl extends CellHotelDetailRatingTotalHeaderBinding  {

    /**
     * Describes one included layout: the view in slot 1 holds the rating-bar layout, and its
     * binding goes into slot 4 of the eight-slot bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[] {"view_holiday_check_rating_bar"},
            new int[] {4},
            new int[] {R.layout.view_holiday_check_rating_bar});
        // These views are located by resource id rather than by binding tag and map to slots 5, 6
        // and 7. They are handed to the base class but never written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cell_hotel_detail_rating_total_header_title, 5);
        sViewsWithIds.put(R.id.cell_hotel_detail_rating_total_recommendation_title, 6);
        sViewsWithIds.put(R.id.cell_hotel_detail_rating_total_header_recommendation_icon, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Bit set of pending changes, named in the flag mapping at the end of the class. The value -1
     * keeps everything stale until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    public CellHotelDetailRatingTotalHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellHotelDetailRatingTotalHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is the rating item and id 1 is the
        // embedded bar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (meldazo.ltur.com.ltur.databinding.ViewHolidayCheckRatingBarBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Marks the embedded bar binding as owned by this one. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below also forward to it.
        setContainedBinding(this.cellHotelDetailRatingTotalHeaderHolidayCheckBar);
        this.cellHotelDetailRatingTotalHeaderHolidayCheckBarValue.setTag(null);
        this.cellHotelDetailRatingTotalHeaderRecommendationValue.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable. Because executeBindings tests 0x5, it forces the
                // item-derived views to refresh even when no item was ever set, writing 0f, "0.0"
                // and a null text.
                mDirtyFlags = 0x4L;
        }
        cellHotelDetailRatingTotalHeaderHolidayCheckBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The embedded bar binding keeps its own dirty state, so pending work there also counts as
        // pending here.
        if (cellHotelDetailRatingTotalHeaderHolidayCheckBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is not handled here and the method returns false.
        if (BR.ratingDetailUiItem == variableId) {
            setRatingDetailUiItem((RatingDetailUiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRatingDetailUiItem(@Nullable RatingDetailUiItem RatingDetailUiItem) {
        // Registers this binding as a listener on the item under local field id 0, so the item's
        // change notifications reach onChangeRatingDetailUiItem. Passing null drops the earlier
        // registration.
        updateRegistration(0, RatingDetailUiItem);
        this.mRatingDetailUiItem = RatingDetailUiItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ratingDetailUiItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cellHotelDetailRatingTotalHeaderHolidayCheckBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id used at registration back to its object: 0 for the item, 1 for
        // the embedded bar.
        switch (localFieldId) {
            case 0 :
                return onChangeRatingDetailUiItem((RatingDetailUiItem) object, fieldId);
            case 1 :
                return onChangeCellHotelDetailRatingTotalHeaderHolidayCheckBar((ViewHolidayCheckRatingBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRatingDetailUiItem(RatingDetailUiItem RatingDetailUiItem, int fieldId) {
        // BR._all means the whole observable changed, so every field read from it is marked
        // stale.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object changes of the bar binding are tracked, and they set 0x2. That bit lies
     * outside the 0x5 mask in executeBindings, so a rebind caused by it only re-runs the embedded
     * binding at the end.
     */
    private boolean onChangeCellHotelDetailRatingTotalHeaderHolidayCheckBar(ViewHolidayCheckRatingBarBinding CellHotelDetailRatingTotalHeaderHolidayCheckBar, int fieldId) {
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
        synchronized(this) {
            // Dirty bits are copied and cleared in one synchronized step. A change that arrives
            // during the view updates sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRatingDetailUiItemHolidayCheckRatingInt0 = null;
        float androidxDatabindingViewDataBindingSafeUnboxRatingDetailUiItemHolidayCheckRatingFloat0 = 0f;
        java.lang.String ratingDetailUiItemRecommendationText = null;
        RatingDetailUiItem ratingDetailUiItem = mRatingDetailUiItem;

        // Mask 0x5 combines the item bit 0x1 and the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the defaults stay in place: rating 0f and a null recommendation
                // text.
                if (ratingDetailUiItem != null) {
                    // read ratingDetailUiItem.holidayCheckRating
                    androidxDatabindingViewDataBindingSafeUnboxRatingDetailUiItemHolidayCheckRatingFloat0 = ratingDetailUiItem.getHolidayCheckRating();
                    // read ratingDetailUiItem.recommendationText
                    ratingDetailUiItemRecommendationText = ratingDetailUiItem.getRecommendationText();
                }


                // read String.valueOf(ratingDetailUiItem.holidayCheckRating)
                androidxDatabindingViewDataBindingSafeUnboxRatingDetailUiItemHolidayCheckRatingInt0 = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxRatingDetailUiItemHolidayCheckRatingFloat0);
        }
        // The rating text comes from String.valueOf on the float, so 4.5f shows as "4.5" and a
        // whole 5f shows as "5.0", never as a bare integer.
        if ((dirtyFlags & 0x5L) != 0) {

            // setRating only stores the value in the embedded binding, which applies it in its own
            // pass when executeBindingsOn runs below.
            this.cellHotelDetailRatingTotalHeaderHolidayCheckBar.setRating(androidxDatabindingViewDataBindingSafeUnboxRatingDetailUiItemHolidayCheckRatingFloat0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellHotelDetailRatingTotalHeaderHolidayCheckBarValue, androidxDatabindingViewDataBindingSafeUnboxRatingDetailUiItemHolidayCheckRatingInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellHotelDetailRatingTotalHeaderRecommendationValue, ratingDetailUiItemRecommendationText);
        }
        // Runs the embedded binding's pending work right after the parent has pushed its values,
        // so the bar shows the new rating in the same pass.
        executeBindingsOn(cellHotelDetailRatingTotalHeaderHolidayCheckBar);
    }
    /* flag mapping
        flag 0 (0x1L): ratingDetailUiItem
        flag 1 (0x2L): cellHotelDetailRatingTotalHeaderHolidayCheckBar
        flag 2 (0x4L): null
    flag mapping end*/
}
