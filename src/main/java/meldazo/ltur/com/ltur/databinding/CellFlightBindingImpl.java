/*
 * Concrete binding for cell_flight that records what must be redrawn as bits in mDirtyFlags.
 * Setting the item sets bit 0x4. A change reported by the outbound or inbound nested binding sets
 * 0x1 or 0x2, and invalidateAll sets 0x8. requestRebind then schedules executeBindings, which
 * takes and clears the bits under the lock and pushes data only for the bits that need it. The two
 * nested bindings are registered as contained bindings, and invalidation, pending state, lifecycle
 * owner and execution are passed on to both.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import meldazo.ltur.com.ltur.R;

public class CellFlightBindingImpl extends CellFlightBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Six view slots in total: slot 0 is the root ConstraintLayout, and its two view_flight_inner
    // includes land in slots 3 and 4.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
      new String[] {"view_flight_inner", "view_flight_inner"},
      new int[] {3, 4},
      new int[] {R.layout.view_flight_inner,
        R.layout.view_flight_inner});
    // The button is found by its id and mapped to slot 5, since it has no bound expression; slots
    // 1 and 2 hold the two text views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cell_flight_view_flight_inner_button, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CellFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the six views or nested bindings,
    // indexed as sIncludes and sViewsWithIds describe.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CellFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are observed: id 0 is the outbound nested binding and id 1 the inbound one,
    // matching onFieldChange. Slot 4 becomes inbound, slot 3 outbound, slot 2 the call-to-action
    // and slot 1 the price.
    super(bindingComponent, root, 2
      , (android.widget.RelativeLayout) bindings[5]
      , (meldazo.ltur.com.ltur.databinding.ViewFlightInnerBinding) bindings[4]
      , (meldazo.ltur.com.ltur.databinding.ViewFlightInnerBinding) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    // Registering the nested bindings makes their property changes reach onFieldChange here.
    setContainedBinding(this.cellFlightViewFlightInnerInbound);
    setContainedBinding(this.cellFlightViewFlightInnerOutbound);
    // The tags were only needed to find these views during mapBindings, so they are cleared once
    // the views are held.
    this.flightInnerCta.setTag(null);
    this.flightInnerPrice.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first bind; it runs after the field initializer, so it replaces the all-ones
    // starting value of mDirtyFlags with 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 means a full refresh. It lies inside the 0xc mask used by executeBindings, so
        // the texts and nested items are rebound even if the item never changed.
        mDirtyFlags = 0x8L;
    }
    cellFlightViewFlightInnerOutbound.invalidateAll();
    cellFlightViewFlightInnerInbound.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Work is pending if this binding has any set bit or if either nested binding still has
        // work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (cellFlightViewFlightInnerOutbound.hasPendingBindings()) {
        return true;
    }
    if (cellFlightViewFlightInnerInbound.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9: flightListUiItem
    if (BR.flightListUiItem == variableId) {
      setFlightListUiItem((meldazo.ltur.com.ltur.ui.model.flight.FlightListUiItem) variable);
    }
    else {
      // Any other variable id changes nothing and is reported as not set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFlightListUiItem(@Nullable meldazo.ltur.com.ltur.ui.model.flight.FlightListUiItem FlightListUiItem) {
    // The item is stored before bit 0x4 is set, so the next executeBindings reads the new value. A
    // null item is allowed; nulls are then bound to the texts and nested items.
    this.mFlightListUiItem = FlightListUiItem;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.flightListUiItem);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The nested bindings get the same owner, so they observe under the same lifecycle as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    cellFlightViewFlightInnerOutbound.setLifecycleOwner(lifecycleOwner);
    cellFlightViewFlightInnerInbound.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change by local field id: 0 is the outbound nested binding and 1 the inbound one;
    // any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeCellFlightViewFlightInnerOutbound((meldazo.ltur.com.ltur.databinding.ViewFlightInnerBinding) object, fieldId);
      case 1 :
        return onChangeCellFlightViewFlightInnerInbound((meldazo.ltur.com.ltur.databinding.ViewFlightInnerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCellFlightViewFlightInnerOutbound(meldazo.ltur.com.ltur.databinding.ViewFlightInnerBinding CellFlightViewFlightInnerOutbound, int fieldId) {
    // 0: any property changed
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeCellFlightViewFlightInnerInbound(meldazo.ltur.com.ltur.databinding.ViewFlightInnerBinding CellFlightViewFlightInnerInbound, int fieldId) {
    // 0: any property changed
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
      // The bits are copied and reset in one locked step, so a setter running meanwhile sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    meldazo.ltur.com.ltur.ui.model.flight.FlightListUiItem flightListUiItem = mFlightListUiItem;
    java.lang.String rightFooterText = null;
    meldazo.ltur.com.ltur.ui.model.flight.SingleFlightUiItem flightListUiItemOutboundFlight = null;
    meldazo.ltur.com.ltur.ui.model.flight.SingleFlightUiItem flightListUiItemInboundFlight = null;
    java.lang.String leftFooterText = null;

    // Mask 0xc covers bits 0x4 (item set) and 0x8 (full refresh). After setFlightListUiItem the
    // bits are 0x4, and 0x4 & 0xc is 0x4, so the item is read. If only the outbound leg changed,
    // the bits are 0x1, 0x1 & 0xc is 0, and only the nested passes below run.
    if ((dirtyFlags & 0xcL) != 0) {



                // With a null item the four locals stay null, and those nulls are what get bound
                // below.
                if (flightListUiItem != null) {
                    // read flightListUiItem.inboundFlight
                    flightListUiItemInboundFlight = flightListUiItem.getInboundFlight();
                    // read flightListUiItem.outboundFlight
                    flightListUiItemOutboundFlight = flightListUiItem.getOutboundFlight();
                    // read flightListUiItem.rightFooterText
                    rightFooterText = flightListUiItem.getRightFooterText();
                    // read flightListUiItem.leftFooterText
                    leftFooterText = flightListUiItem.getLeftFooterText();
                }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.cellFlightViewFlightInnerInbound.setSingleFlightUiItem(flightListUiItemInboundFlight);
        this.cellFlightViewFlightInnerOutbound.setSingleFlightUiItem(flightListUiItemOutboundFlight);
        // The right footer text feeds the call-to-action view, and the left footer text feeds the
        // price view.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightInnerCta, rightFooterText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightInnerPrice, leftFooterText);
    }
    // Both nested bindings run their own pending work on every pass, whatever bits this binding
    // had.
    executeBindingsOn(cellFlightViewFlightInnerOutbound);
    executeBindingsOn(cellFlightViewFlightInnerInbound);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cellFlightViewFlightInnerOutbound
      flag 1 (0x2L): cellFlightViewFlightInnerInbound
      flag 2 (0x4L): flightListUiItem
      flag 3 (0x8L): null
    flag mapping end*/
}
