package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import meldazo.ltur.com.ltur.ui.model.travelfinder.search.SearchUiSectionItem;

/**
 * Writes a SearchUiSectionItem's title into a header row. The setter and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and clears
 * the bits and sets the title text. Bit 0x1 is a new item and 0x2 a full refresh, and either one
 * writes the title. No fields are observed, so onFieldChange is always false.
 */
public class CellTravelfinderSearchSectionItemBindingImpl extends CellTravelfinderSearchSectionItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public CellTravelfinderSearchSectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: LinearLayout root 0 and title text 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CellTravelfinderSearchSectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.cellTravelfinderSearchSectionItemTitle.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with the full-refresh bit, so the first pass runs even before an item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Matches BR.SearchUiSectionItem exactly as spelled; any other id returns false.
    if (BR.SearchUiSectionItem == variableId) {
      setSearchUiSectionItem((SearchUiSectionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchUiSectionItem(@Nullable SearchUiSectionItem SearchUiSectionItem) {
    this.mSearchUiSectionItem = SearchUiSectionItem;
    synchronized(this) {
      // OR keeps a pending full refresh, and the lock pairs with the take-and-clear below.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.SearchUiSectionItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and resetting under the lock means a setter that runs meanwhile is handled on the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchUiSectionItem searchUiSectionItem = mSearchUiSectionItem;
    java.lang.String searchUiSectionItemTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the title null, so the header text is cleared.
                if (searchUiSectionItem != null) {
                    // read SearchUiSectionItem.title
                    searchUiSectionItemTitle = searchUiSectionItem.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.cellTravelfinderSearchSectionItemTitle, searchUiSectionItemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): SearchUiSectionItem
      flag 1 (0x2L): null
  flag mapping end*/
}
