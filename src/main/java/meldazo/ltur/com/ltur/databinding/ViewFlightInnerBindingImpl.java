/*
 * Fills a flight summary layout from one flight UI item and passes the item's dotted-line flag on
 * to an included flight line binding. Setting the item or calling invalidateAll sets dirty bits
 * and requests a rebind. executeBindings later takes a snapshot of those bits, reads each getter
 * of the item once, and writes the texts and one visibility into the views. The included line
 * binding is invalidated, given the lifecycle owner, counted in pending bindings and executed
 * together with this one, so both refresh in the same pass.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import meldazo.ltur.com.ltur.R;

public class ViewFlightInnerBindingImpl extends ViewFlightInnerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array has eleven slots: 0 is the root, 1 to 7 are the bound text views, 8 is the
        // included flight line layout placed inside the root, and 9 and 10 are views reached only
        // by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"view_flight_line"}, new int[]{8}, new int[]{R.layout.view_flight_line});
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider and the info icon have ids but no bound expressions, so they take slots 9
        // and 10 and executeBindings never touches them.
        sViewsWithIds.put(R.id.view_flight_inner_divider, 9);
        sViewsWithIds.put(R.id.view_flight_inner_flight_info_icon, 10);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the included line binding changed, 0x2 means the item was set, and 0x4 means a
     * full invalidation. Starting at -1 sets every bit, so the first pass rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public ViewFlightInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 11 views indexed as the static block
        // lays out; the private constructor then casts them into named fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewFlightInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and field id 0 is the included line
        // binding, which matches the single case in onFieldChange. Arguments follow the superclass
        // parameter order, not slot order; for example, the arrival day view is slot 6 but comes
        // first.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (meldazo.ltur.com.ltur.databinding.ViewFlightLineBinding) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view; setRootTag then ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        this.viewFlightInnerArrivalDay.setTag(null);
        this.viewFlightInnerArrivalDestination.setTag(null);
        this.viewFlightInnerArrivalTime.setTag(null);
        this.viewFlightInnerDepartureDestination.setTag(null);
        this.viewFlightInnerDepartureTime.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.viewFlightInnerFlightLine);
        this.viewFlightInnerHeadline.setTag(null);
        this.viewFlightInnerNumberOfStops.setTag(null);
        setRootTag(root);
        // Only sets bits and schedules the first bind; no view is written until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any pending bits are replaced by 0x4. That bit still
            // lies in the 0x6 mask, so every text is rewritten.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full refresh cover the flight line views too.
        viewFlightInnerFlightLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are read under the lock that guards every write to mDirtyFlags; the child
            // is asked only when this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewFlightInnerFlightLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.singleFlightUiItem == variableId) {
            // A value of another type throws ClassCastException at this cast; null passes through
            // and binds empty texts.
            setSingleFlightUiItem((meldazo.ltur.com.ltur.ui.model.flight.SingleFlightUiItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSingleFlightUiItem(@Nullable meldazo.ltur.com.ltur.ui.model.flight.SingleFlightUiItem SingleFlightUiItem) {
        this.mSingleFlightUiItem = SingleFlightUiItem;
        synchronized (this) {
            // Bit 0x2 lies in the 0x6 mask, so the next pass rereads every getter even if only one
            // property of the item differs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.singleFlightUiItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included binding on the same lifecycle as this one.
        viewFlightInnerFlightLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only one; any other id returns false, so no rebind follows.
                return onChangeViewFlightInnerFlightLine((meldazo.ltur.com.ltur.databinding.ViewFlightLineBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewFlightInnerFlightLine(meldazo.ltur.com.ltur.databinding.ViewFlightLineBinding ViewFlightInnerFlightLine, int fieldId) {
        // BR._all means the whole included binding changed; only bit 0x1 is set, which is
        // outside the 0x6 mask, so no text is rewritten.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass comes from the same item even if the
        // field is reassigned meanwhile.
        meldazo.ltur.com.ltur.ui.model.flight.SingleFlightUiItem singleFlightUiItem = mSingleFlightUiItem;
        java.lang.String singleFlightUiItemArrivalTime = null;
        java.lang.String singleFlightUiItemFlightStopsInfo = null;
        java.lang.String singleFlightUiItemTitle = null;
        java.lang.String singleFlightUiItemArrivalAirport = null;
        java.lang.String singleFlightUiItemDepartureAirport = null;
        java.lang.String singleFlightUiItemDepartureTime = null;
        boolean singleFlightUiItemIsLineDotted = false;
        java.lang.String singleFlightUiItemNumberOfDays = null;
        int viewFlightInnerArrivalDayAndroidVisibilityVISIBLEViewGONE = 0;

        // Entered after a set (0x2) or a full invalidation (0x4); a change in the included binding
        // alone (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null item leaves every string null and the dotted flag false. All texts then
                // clear, the arrival day hides and the line shows its solid form.
                if (singleFlightUiItem != null) {
                    // read singleFlightUiItem.departureTime
                    singleFlightUiItemDepartureTime = singleFlightUiItem.getDepartureTime();
                    // read singleFlightUiItem.isLineDotted
                    singleFlightUiItemIsLineDotted = singleFlightUiItem.isLineDotted();
                    // read singleFlightUiItem.flightStopsInfo
                    singleFlightUiItemFlightStopsInfo = singleFlightUiItem.getFlightStopsInfo();
                    // read singleFlightUiItem.arrivalTime
                    singleFlightUiItemArrivalTime = singleFlightUiItem.getArrivalTime();
                    // read singleFlightUiItem.arrivalAirport
                    singleFlightUiItemArrivalAirport = singleFlightUiItem.getArrivalAirport();
                    // read singleFlightUiItem.numberOfDays
                    singleFlightUiItemNumberOfDays = singleFlightUiItem.getNumberOfDays();
                    // read singleFlightUiItem.title
                    singleFlightUiItemTitle = singleFlightUiItem.getTitle();
                    // read singleFlightUiItem.departureAirport
                    singleFlightUiItemDepartureAirport = singleFlightUiItem.getDepartureAirport();
                }


                // read singleFlightUiItem.numberOfDays != null
                boolean viewFlightInnerArrivalDaySingleFlightUiItemNumberOfDaysJavaLangObjectNull = (singleFlightUiItemNumberOfDays) != (null);
                // Example: numberOfDays "1" shows the arrival day as VISIBLE with that text, while
                // null hides it as GONE and clears the text. An empty string is not null, so it
                // stays visible.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewFlightInnerArrivalDaySingleFlightUiItemNumberOfDaysJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read singleFlightUiItem.numberOfDays != null ? View.VISIBLE : View.GONE
                    viewFlightInnerArrivalDayAndroidVisibilityVISIBLEViewGONE = viewFlightInnerArrivalDaySingleFlightUiItemNumberOfDaysJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x6L) != 0) {

                // The arrival day's text and its visibility both come from the same numberOfDays
                // value.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewFlightInnerArrivalDay, singleFlightUiItemNumberOfDays);
                this.viewFlightInnerArrivalDay.setVisibility(viewFlightInnerArrivalDayAndroidVisibilityVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewFlightInnerArrivalDestination, singleFlightUiItemArrivalAirport);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewFlightInnerArrivalTime, singleFlightUiItemArrivalTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewFlightInnerDepartureDestination, singleFlightUiItemDepartureAirport);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewFlightInnerDepartureTime, singleFlightUiItemDepartureTime);
                // Only stores the flag in the child and requests a rebind there; the child's views
                // change when executeBindingsOn runs it below.
                this.viewFlightInnerFlightLine.setIsLineDotted(singleFlightUiItemIsLineDotted);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewFlightInnerHeadline, singleFlightUiItemTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewFlightInnerNumberOfStops, singleFlightUiItemFlightStopsInfo);
            }
    // This call sits outside the mask check, so the child also gets its pending bindings run when
    // only its own bit 0x1 was set.
    executeBindingsOn(viewFlightInnerFlightLine);
    }
}
