package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import meldazo.ltur.com.ltur.ui.model.travelfinder.search.SearchUiContentItem;

/**
 * Fills a search result row from a SearchUiContentItem: title and subtitle text and a check mark
 * that shows only for a selected item. The setter and invalidateAll set bits in mDirtyFlags under
 * the object's lock and request a rebind. executeBindings takes and clears the bits, reads the
 * item once and writes all three views. Bit 0x1 is a new item and 0x2 a full refresh, and either
 * one runs the whole update. No fields are observed.
 */
public class CellTravelfinderSearchContentItemBindingImpl extends CellTravelfinderSearchContentItemBinding {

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

  public CellTravelfinderSearchContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: LinearLayout root 0, title 1, subtitle 2, check image 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CellTravelfinderSearchContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.cellTravelfinderSearchContentItemCheck.setTag(null);
    this.cellTravelfinderSearchContentItemSubtitle.setTag(null);
    this.cellTravelfinderSearchContentItemTitle.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Everything starts dirty, so the first pass clears the texts and hides the check even before
    // an item is set.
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
    // Matches BR.SearchUiContentItem exactly as spelled; any other id returns false and leaves the
    // item unchanged.
    if (BR.SearchUiContentItem == variableId) {
      setSearchUiContentItem((SearchUiContentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchUiContentItem(@Nullable SearchUiContentItem SearchUiContentItem) {
    this.mSearchUiContentItem = SearchUiContentItem;
    synchronized(this) {
      // OR keeps a pending full refresh, and the lock pairs with the take-and-clear in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.SearchUiContentItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and resetting under the lock means a setter that runs meanwhile sets its bit for the
    // next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchUiContentItem searchUiContentItem = mSearchUiContentItem;
    java.lang.String searchUiContentItemTitle = null;
    java.lang.String searchUiContentItemSubtitle = null;
    boolean searchUiContentItemSelected = false;
    int searchUiContentItemSelectedViewVISIBLEViewGONE = 0;

    // For example, dirtyFlags 0x1 after a setter call gives 0x1 & 0x3 = 1, so the row is updated.
    if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves null texts and not selected, so the check ends up GONE.
                if (searchUiContentItem != null) {
                    // read SearchUiContentItem.title
                    searchUiContentItemTitle = searchUiContentItem.getTitle();
                    // read SearchUiContentItem.subtitle
                    searchUiContentItemSubtitle = searchUiContentItem.getSubtitle();
                    // read SearchUiContentItem.selected
                    searchUiContentItemSelected = searchUiContentItem.isSelected();
                }

                // read SearchUiContentItem.selected ? View.VISIBLE : View.GONE
                searchUiContentItemSelectedViewVISIBLEViewGONE = ((searchUiContentItemSelected) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The check is VISIBLE only for a selected item; GONE otherwise means it takes no space in
      // the row.
      this.cellTravelfinderSearchContentItemCheck.setVisibility(searchUiContentItemSelectedViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.cellTravelfinderSearchContentItemSubtitle, searchUiContentItemSubtitle);
      TextViewBindingAdapter.setText(this.cellTravelfinderSearchContentItemTitle, searchUiContentItemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): SearchUiContentItem
      flag 1 (0x2L): null
  flag mapping end*/
}
