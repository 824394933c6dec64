/*
 * Keeps the cell_product_group views in step with a ProductGroupListUiItem by tracking pending
 * changes as bits in mDirtyFlags. Setting the item, a whole-item notification from it or
 * invalidateAll sets a bit and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, reads title, subtitle, price and currency once, and writes them to
 * the two text views and the included price tag. The included price tag binding is invalidated,
 * given the lifecycle owner and executed together with this one. The setter, the change callbacks
 * and the binding pass all share mDirtyFlags, so each access to it holds the lock.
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
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductGroupListUiItem;

public class CellProductGroupBindingImpl extends CellProductGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in all; the view in slot 0 includes view_price_tag, whose binding
        // goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_price_tag"},
            new int[] {3},
            new int[] {R.layout.view_price_tag});
        // Null because no view here is captured by its id alone.
        sViewsWithIds = null;
    }

    public CellProductGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-element array: 0 the root
        // ConstraintLayout, 1 and 2 the title and subtitle texts, 3 the price tag binding, as the
        // casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellProductGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the item and 1 the price tag binding, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (meldazo.ltur.com.ltur.databinding.ViewPriceTagBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is reset to null once mapBindings has used it to place the view.
        this.cellProductGroupMain.setTag(null);
        this.cellProductGroupResult.setTag(null);
        // Links the included binding as a child of this one.
        setContainedBinding(this.cellProductGroupResultPriceTag);
        this.cellProductGroupSub.setTag(null);
        setRootTag(root);
        // Forces a first full pass even if no item is ever set; with no item the texts become
        // null, the price 0 and the subtitle hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 is part of the 0x5 mask that
                // guards every write in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included price tag keeps its own dirty bits, so it has to be invalidated separately.
        cellProductGroupResultPriceTag.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while this binding or the included price tag has work left; the lock covers
            // only the read of this binding's flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cellProductGroupResultPriceTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the item id is known here; any other id returns false and changes nothing. A value
        // of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.productGroupListUiItem == variableId) {
            setProductGroupListUiItem((ProductGroupListUiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductGroupListUiItem(@Nullable ProductGroupListUiItem ProductGroupListUiItem) {
        // Observes the new item under local field 0 and drops the previous item's registration, so
        // later notifications reach onChangeProductGroupListUiItem.
        updateRegistration(0, ProductGroupListUiItem);
        this.mProductGroupListUiItem = ProductGroupListUiItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productGroupListUiItem);
        // The views are written later in executeBindings; a caller that needs them updated at once
        // has to run the pending bindings itself.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included price tag gets the same owner.
        cellProductGroupResultPriceTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProductGroupListUiItem((ProductGroupListUiItem) object, fieldId);
            case 1 :
                return onChangeCellProductGroupResultPriceTag((meldazo.ltur.com.ltur.databinding.ViewPriceTagBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductGroupListUiItem(ProductGroupListUiItem ProductGroupListUiItem, int fieldId) {
        // BR._all means the whole item changed. Other field ids are ignored, since no view here
        // depends on a single property notification.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellProductGroupResultPriceTag(meldazo.ltur.com.ltur.databinding.ViewPriceTagBinding CellProductGroupResultPriceTag, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change made while this pass
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the item is null: price 0 and every string null.
        int productGroupListUiItemPrice = 0;
        java.lang.String productGroupListUiItemCurrency = null;
        meldazo.ltur.com.ltur.ui.model.destinationlist.ProductGroupListUiItem productGroupListUiItem = mProductGroupListUiItem;
        java.lang.String productGroupListUiItemTitle = null;
        java.lang.String productGroupListUiItemSubtitle = null;
        boolean productGroupListUiItemSubtitleNotNull = false;
        int productGroupListUiItemSubtitleVisibility = 0;

        // 0x5 is the item bit plus the full-rebind bit; a price-tag-only change (0x2) does not
        // enter this block.
        if ((dirtyFlags & 0x5L) != 0) {

                if (productGroupListUiItem != null) {
                    // read productGroupListUiItem.subtitle
                    productGroupListUiItemSubtitle = productGroupListUiItem.getSubtitle();
                    // read productGroupListUiItem.price
                    productGroupListUiItemPrice = productGroupListUiItem.getPrice();
                    // read productGroupListUiItem.currency
                    productGroupListUiItemCurrency = productGroupListUiItem.getCurrency();
                    // read productGroupListUiItem.title
                    productGroupListUiItemTitle = productGroupListUiItem.getTitle();
                }

                // read productGroupListUiItem.subtitle != null
                productGroupListUiItemSubtitleNotNull = (productGroupListUiItemSubtitle != null);
            if((dirtyFlags & 0x5L) != 0) {
                if(productGroupListUiItemSubtitleNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read productGroupListUiItem.subtitle != null ? 0 : 8
                productGroupListUiItemSubtitleVisibility = (productGroupListUiItemSubtitleNotNull) ? 0 : 8;
        }

        // Example: an item with title "Spain", subtitle null, price 199 and currency "EUR" sets
        // the title text, hands 199 and "EUR" to the price tag, clears the subtitle text and sets
        // its visibility to 8 (View.GONE); a non-null subtitle gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.cellProductGroupMain, productGroupListUiItemTitle);
            this.cellProductGroupResultPriceTag.setCurrentPrice(productGroupListUiItemPrice);
            this.cellProductGroupResultPriceTag.setCurrentCurrency(productGroupListUiItemCurrency);
            TextViewBindingAdapter.setText(this.cellProductGroupSub, productGroupListUiItemSubtitle);
            this.cellProductGroupSub.setVisibility(productGroupListUiItemSubtitleVisibility);
        }
        // Runs the price tag's own pending bindings after its price and currency were set above,
        // so it shows the new values in this same pass.
        executeBindingsOn(cellProductGroupResultPriceTag);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productGroupListUiItem
        flag 1 (0x2L): cellProductGroupResultPriceTag
        flag 2 (0x4L): null (full rebind)
        flag 3 (0x8L): productGroupListUiItem.subtitle != null is false
        flag 4 (0x10L): productGroupListUiItem.subtitle != null is true
    flag mapping end*/
}
