/*
 * Binds a FlightDetailUiItem onto a flight-detail cell. mapBindings collects twelve slots from the
 * root, and the constructor assigns them, clears their layout tags and invalidates everything.
 * executeBindings then copies the item's strings and bold flag into six TextViews and into the
 * included separator binding. Dirty bits record what changed: setDetailFlightUiItem sets 0x2,
 * invalidateAll sets 0x4, and a change reported by the included flight-line binding sets 0x1. The
 * flight-line and separator bindings are invalidated, given the lifecycle owner, checked for
 * pending work and executed together with this binding.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;

public class CellFlightDetailBindingImpl extends CellFlightDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 binding slots. Root slot 0 includes the separator layout into slot 9,
        // and the ConstraintLayout in slot 1 includes the flight-line layout into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_flight_detail_separator"},
            new int[] {9},
            new int[] {R.layout.view_flight_detail_separator});
        sIncludes.setIncludes(1, 
            new String[] {"view_flight_line"},
            new int[] {8},
            new int[] {R.layout.view_flight_line});
        // Views that have ids but no bound expressions still get slots (10 and 11) so the base
        // class can hand them out as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_flight_inner_flight_info_icon, 10);
        sViewsWithIds.put(R.id.view_flight_inner_arrival_day, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final meldazo.ltur.com.ltur.databinding.ViewFlightDetailSeparatorBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CellFlightDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 12-element array with each view or
        // included binding at its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CellFlightDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the flight-line binding, which is reported
        // to onFieldChange as local field 0. The casts must follow the parameter order of the base
        // constructor.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (meldazo.ltur.com.ltur.ui.custom.AsynchronousImageView) bindings[10]
            , (meldazo.ltur.com.ltur.databinding.ViewFlightLineBinding) bindings[8]
            );
        // Clearing the tags removes the markers used during mapping, so they are not mistaken for
        // user tags later.
        this.flightInnerFlightDuration.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (meldazo.ltur.com.ltur.databinding.ViewFlightDetailSeparatorBinding) bindings[9];
        // Registers the separator as a child of this binding so that its rebinds are driven from
        // this binding's executeBindings.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.viewFlightAirline.setTag(null);
        this.viewFlightInnerArrivalDestination.setTag(null);
        this.viewFlightInnerArrivalTime.setTag(null);
        this.viewFlightInnerDepartureDestination.setTag(null);
        this.viewFlightInnerDepartureTime.setTag(null);
        setContainedBinding(this.viewFlightInnerFlightLine);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits. 0x4 falls inside the 0x6 mask, so
                // the next pass re-reads the item.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are marked too, so the whole cell redraws and not just this level.
        viewFlightInnerFlightLine.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here, or in either included binding, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewFlightInnerFlightLine.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller can tell that the variable does not belong
        // to this layout.
        if (BR.detailFlightUiItem == variableId) {
            setDetailFlightUiItem((meldazo.ltur.com.ltur.ui.model.flight.FlightDetailUiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailFlightUiItem(@Nullable meldazo.ltur.com.ltur.ui.model.flight.FlightDetailUiItem DetailFlightUiItem) {
        this.mDetailFlightUiItem = DetailFlightUiItem;
        synchronized(this) {
            // OR keeps bits that are already pending, such as 0x4 from a full invalidation, until
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailFlightUiItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings are given the same owner so that their observation follows the
        // same lifecycle as the cell.
        viewFlightInnerFlightLine.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id is not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewFlightInnerFlightLine((meldazo.ltur.com.ltur.databinding.ViewFlightLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewFlightInnerFlightLine(meldazo.ltur.com.ltur.databinding.ViewFlightLineBinding ViewFlightInnerFlightLine, int fieldId) {
        // Only whole-object notifications (BR._all) mark the cell dirty; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies outside the 0x6 mask, so this bit alone does not re-read the item.
                    // It only makes the binding pending, and the child is then run through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter called during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean detailFlightUiItemSeperatorBold = false;
        java.lang.String detailFlightUiItemArrivalTime = null;
        java.lang.String detailFlightUiItemDepartureTime = null;
        java.lang.String detailFlightUiItemDuration = null;
        java.lang.String detailFlightUiItemArrivalAirport = null;
        java.lang.String detailFlightUiItemAirline = null;
        java.lang.String detailFlightUiItemDepartureAirport = null;
        meldazo.ltur.com.ltur.ui.model.flight.FlightDetailUiItem detailFlightUiItem = mDetailFlightUiItem;
        java.lang.String detailFlightUiItemSeparatorText = null;

        // 0x6 means the item was set (0x2) or everything was invalidated (0x4). For example, flags
        // 0x2 give 0x2 & 0x6 = 2, so the item is read; flags 0x1 alone give 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every local stays null or false, so the labels receive null
                // text and the separator is not bold.
                if (detailFlightUiItem != null) {
                    // read detailFlightUiItem.getSeparatorText()
                    detailFlightUiItemSeparatorText = detailFlightUiItem.getSeparatorText();
                    // read detailFlightUiItem.getDuration()
                    detailFlightUiItemDuration = detailFlightUiItem.getDuration();
                    // read detailFlightUiItem.getDepartureAirport()
                    detailFlightUiItemDepartureAirport = detailFlightUiItem.getDepartureAirport();
                    // read detailFlightUiItem.isSeparatorTextBold()
                    detailFlightUiItemSeperatorBold = detailFlightUiItem.isSeparatorTextBold();
                    // read detailFlightUiItem.getArrivalTime()
                    detailFlightUiItemArrivalTime = detailFlightUiItem.getArrivalTime();
                    // read detailFlightUiItem.getDepartureTime()
                    detailFlightUiItemDepartureTime = detailFlightUiItem.getDepartureTime();
                    // read detailFlightUiItem.getArrivalAirport()
                    detailFlightUiItemArrivalAirport = detailFlightUiItem.getArrivalAirport();
                    // read detailFlightUiItem.getAirline()
                    detailFlightUiItemAirline = detailFlightUiItem.getAirline();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightInnerFlightDuration, detailFlightUiItemDuration);
            // These calls only set the separator's variables; it applies them when
            // executeBindingsOn runs below.
            this.mboundView01.setIsBold(detailFlightUiItemSeperatorBold);
            this.mboundView01.setSeparatorText(detailFlightUiItemSeparatorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewFlightAirline, detailFlightUiItemAirline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewFlightInnerArrivalDestination, detailFlightUiItemArrivalAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewFlightInnerArrivalTime, detailFlightUiItemArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewFlightInnerDepartureDestination, detailFlightUiItemDepartureAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewFlightInnerDepartureTime, detailFlightUiItemDepartureTime);
        }
        // Runs after the separator's variables are set, so both included bindings apply their
        // changes in this same pass.
        executeBindingsOn(viewFlightInnerFlightLine);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewFlightInnerFlightLine
        flag 1 (0x2L): detailFlightUiItem
        flag 2 (0x4L): null
    flag mapping end*/
}
