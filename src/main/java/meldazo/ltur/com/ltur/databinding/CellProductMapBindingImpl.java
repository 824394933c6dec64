/*
 * Keeps the cell_product_map views in step with a ProductMapListUiItem and rewrites only the views
 * whose inputs changed. The setter, the item's change notifications and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock, recomputes the values whose masks match and writes them to the views. A whole-item
 * change refreshes every view, a selected notification only the background and a bookmarked
 * notification only the wishlist icon. The two included bindings, rating bar and price text, are
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductMapListUiItem;

public class CellProductMapBindingImpl extends CellProductMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots in all. The view in slot 2 includes view_price_text into slot 8,
        // and the view in slot 5 includes view_holiday_check_rating_bar into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"view_price_text"},
            new int[] {8},
            new int[] {R.layout.view_price_text});
        sIncludes.setIncludes(5, 
            new String[] {"view_holiday_check_rating_bar"},
            new int[] {7},
            new int[] {R.layout.view_holiday_check_rating_bar});
        // Views with no binding expression are captured by id alone, into slots 9 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cell_product_map_content, 9);
        sViewsWithIds.put(R.id.cell_product_map_imageContent, 10);
        sViewsWithIds.put(R.id.cell_product_map_imageView, 11);
        sViewsWithIds.put(R.id.cell_product_map_price_text, 12);
        sViewsWithIds.put(R.id.cell_product_map_selection_button, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public CellProductMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-element array from the inflated tree, using the tags, includes
        // and ids set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CellProductMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 the price text binding, 1 the item and 2 the rating
        // bar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (meldazo.ltur.com.ltur.databinding.ViewHolidayCheckRatingBarBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (meldazo.ltur.com.ltur.databinding.ViewPriceTextBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (meldazo.ltur.com.ltur.ui.custom.AsynchronousImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view's tag is reset to null once mapBindings has used it to place the view.
        this.cellProductMap.setTag(null);
        this.cellProductMapAddWishlistButton.setTag(null);
        this.cellProductMapClickContainer.setTag(null);
        // Both included bindings are linked as children of this one.
        setContainedBinding(this.cellProductMapHolidayCheck);
        this.cellProductMapHotelCategory.setTag(null);
        setContainedBinding(this.cellProductMapHotelPrice);
        this.cellProductMapTitle.setTag(null);
        // Slot 5 is the layout that holds the included rating bar; it has no public field and is
        // kept only so its visibility can be toggled.
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.viewHotelDetailRecommendationHolidayCheckValue.setTag(null);
        setRootTag(root);
        // Forces a first full pass. With no item the texts are null and price and rating are 0, so
        // the rating container starts invisible, the background uses the unselected color and the
        // button shows ic_add_wishlist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because 0x20 is in every mask of executeBindings (0x3a,
                // 0x22, 0x2a, 0x32), so each view is rewritten.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own flags, so each has to be invalidated separately.
        cellProductMapHolidayCheck.invalidateAll();
        cellProductMapHotelPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while this binding or either included one has flags left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cellProductMapHolidayCheck.hasPendingBindings()) {
            return true;
        }
        if (cellProductMapHotelPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the item id is accepted; other ids return false. A value of another type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.productMapListUiItem == variableId) {
            setProductMapListUiItem((ProductMapListUiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductMapListUiItem(@Nullable ProductMapListUiItem ProductMapListUiItem) {
        // Observes the new item under local field 1, so its notifications come back through
        // onFieldChange case 1.
        updateRegistration(1, ProductMapListUiItem);
        this.mProductMapListUiItem = ProductMapListUiItem;
        synchronized(this) {
            // 0x2 is the whole-item bit, and every section of executeBindings checks it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productMapListUiItem);
        // The views are written later in executeBindings, not inside this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        cellProductMapHolidayCheck.setLifecycleOwner(lifecycleOwner);
        cellProductMapHotelPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCellProductMapHotelPrice((meldazo.ltur.com.ltur.databinding.ViewPriceTextBinding) object, fieldId);
            case 1 :
                return onChangeProductMapListUiItem((ProductMapListUiItem) object, fieldId);
            case 2 :
                return onChangeCellProductMapHolidayCheck((meldazo.ltur.com.ltur.databinding.ViewHolidayCheckRatingBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellProductMapHotelPrice(meldazo.ltur.com.ltur.databinding.ViewPriceTextBinding CellProductMapHotelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductMapListUiItem(ProductMapListUiItem ProductMapListUiItem, int fieldId) {
        // BR._all means the whole item changed. It sets the item bit, which covers every view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // selection state changed
        else if (fieldId == BR.selected) {
            // 0x8 reaches only the background section, whose mask is 0x2a.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // bookmark state changed
        else if (fieldId == BR.bookmarked) {
            // 0x10 reaches only the wishlist icon section, whose mask is 0x32.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellProductMapHolidayCheck(meldazo.ltur.com.ltur.databinding.ViewHolidayCheckRatingBarBinding CellProductMapHolidayCheck, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set new bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults when the item is null: numbers 0, strings and the drawable null, booleans
        // false.
        float productMapListUiItemHolidayCheckRating = 0f;
        meldazo.ltur.com.ltur.ui.model.destinationlist.ProductMapListUiItem productMapListUiItem = mProductMapListUiItem;
        java.lang.String productMapListUiItemCurrency = null;
        int productMapListUiItemPrice = 0;
        int productMapListUiItemPriceTextColor = 0;
        java.lang.String productMapListUiItemCategory = null;
        int productMapListUiItemSelectedCellProductMapSelectedBackgroundCellProductMapUnselectedBackground = 0;
        android.graphics.drawable.Drawable productMapListUiItemBookmarkedIconAddedWishlistIconAddWishlist = null;
        java.lang.String productMapListUiItemStringValueOfProductMapListUiItemHolidayCheckRating = null;
        int productMapListUiItemHolidayCheckRatingViewVISIBLEViewINVISIBLE = 0;
        java.lang.String productMapListUiItemTitle = null;
        boolean productMapListUiItemHolidayCheckRatingFloat0 = false;

        // 0x3a joins the item, selected, bookmarked and full-rebind bits; only the price-text and
        // rating-bar binding bits (0x1, 0x4) skip this block.
        if (
            (dirtyFlags & 0x3aL) != 0) {

            // On an item change or full rebind, reads the plain fields once and derives the rating
            // text and visibility. Example: rating 4.5 gives "4.5" and View.VISIBLE; rating 0 or a
            // null item gives "0.0" and View.INVISIBLE, which hides the container but keeps its
            // space.
            if ((dirtyFlags & 0x22L) != 0) {

                if (productMapListUiItem != null) {
                    // read productMapListUiItem.price
                    productMapListUiItemPrice = productMapListUiItem.getPrice();
                    // read productMapListUiItem.currency
                    productMapListUiItemCurrency = productMapListUiItem.getCurrency();
                    // read productMapListUiItem.priceTextColor
                    productMapListUiItemPriceTextColor = productMapListUiItem.getPriceTextColor();
                    // read productMapListUiItem.category
                    productMapListUiItemCategory = productMapListUiItem.getCategory();
                    // read productMapListUiItem.holidayCheckRating
                    productMapListUiItemHolidayCheckRating = productMapListUiItem.getHolidayCheckRating();
                    // read productMapListUiItem.title
                    productMapListUiItemTitle = productMapListUiItem.getTitle();
                }


                // read productMapListUiItem.holidayCheckRating > 0
                productMapListUiItemHolidayCheckRatingFloat0 = (productMapListUiItemHolidayCheckRating) > (0f);
                // read String.valueOf(productMapListUiItem.holidayCheckRating)
                productMapListUiItemStringValueOfProductMapListUiItemHolidayCheckRating = java.lang.String.valueOf(productMapListUiItemHolidayCheckRating);
                if((dirtyFlags & 0x22L) != 0) {
                    if(productMapListUiItemHolidayCheckRatingFloat0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read productMapListUiItem.holidayCheckRating > 0 ? View.VISIBLE : View.INVISIBLE
                productMapListUiItemHolidayCheckRatingViewVISIBLEViewINVISIBLE = ((productMapListUiItemHolidayCheckRatingFloat0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Example: a selected notification leaves only 0x8 set, so 0x22 and 0x32 fail and only
            // this section runs, reading isSelected to choose between the selected and unselected
            // background colors.
            if ((dirtyFlags & 0x2aL) != 0) {
                boolean productMapListUiItemIsSelected = false;

                if (productMapListUiItem != null) {
                    // read productMapListUiItem.isSelected
                    productMapListUiItemIsSelected = productMapListUiItem.isSelected();
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(productMapListUiItemIsSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read productMapListUiItem.isSelected ? @color/cell_product_map_selected_background : @color/cell_product_map_unselected_background
                productMapListUiItemSelectedCellProductMapSelectedBackgroundCellProductMapUnselectedBackground = ((productMapListUiItemIsSelected) ? (getColorFromResource(cellProductMap, R.color.cell_product_map_selected_background)) : (getColorFromResource(cellProductMap, R.color.cell_product_map_unselected_background)));
            }
            // On a bookmarked, item or full change, picks ic_added_wishlist when bookmarked and
            // ic_add_wishlist otherwise, loading it with the button's context.
            if ((dirtyFlags & 0x32L) != 0) {
                boolean productMapListUiItemIsBookmarked = false;

                if (productMapListUiItem != null) {
                    // read productMapListUiItem.isBookmarked
                    productMapListUiItemIsBookmarked = productMapListUiItem.isBookmarked();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(productMapListUiItemIsBookmarked) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read productMapListUiItem.isBookmarked ? @drawable/ic_added_wishlist : @drawable/ic_add_wishlist
                productMapListUiItemBookmarkedIconAddedWishlistIconAddWishlist = ((productMapListUiItemIsBookmarked) ? (AppCompatResources.getDrawable(cellProductMapAddWishlistButton.getContext(), R.drawable.ic_added_wishlist)) : (AppCompatResources.getDrawable(cellProductMapAddWishlistButton.getContext(), R.drawable.ic_add_wishlist)));
            }
        }
        // The color int is wrapped in a drawable because setBackground takes a drawable.
        if ((dirtyFlags & 0x2aL) != 0) {
            ViewBindingAdapter.setBackground(this.cellProductMap, Converters.convertColorToDrawable(productMapListUiItemSelectedCellProductMapSelectedBackgroundCellProductMapUnselectedBackground));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cellProductMapAddWishlistButton, productMapListUiItemBookmarkedIconAddedWishlistIconAddWishlist);
        }
        // Uses the same mask as the reads above, so these writes only use values computed in this
        // pass; the other bits leave these views as they were.
        if ((dirtyFlags & 0x22L) != 0) {
            this.cellProductMapHolidayCheck.setRating(productMapListUiItemHolidayCheckRating);
            this.cellProductMapHotelCategory.setText(productMapListUiItemCategory);
            this.cellProductMapHotelPrice.setCurrentPrice(productMapListUiItemPrice);
            this.cellProductMapHotelPrice.setCurrentCurrency(productMapListUiItemCurrency);
            this.cellProductMapHotelPrice.setTextColor(productMapListUiItemPriceTextColor);
            TextViewBindingAdapter.setText(this.cellProductMapTitle, productMapListUiItemTitle);
            // Hides the rating container, together with the included rating bar, when the rating
            // is not above 0.
            this.mboundView5.setVisibility(productMapListUiItemHolidayCheckRatingViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.viewHotelDetailRecommendationHolidayCheckValue, productMapListUiItemStringValueOfProductMapListUiItemHolidayCheckRating);
        }
        // The included bindings run after their setters above, so they show the new rating, price,
        // currency and color in this pass.
        executeBindingsOn(cellProductMapHolidayCheck);
        executeBindingsOn(cellProductMapHotelPrice);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellProductMapHotelPrice
        flag 1 (0x2L): productMapListUiItem
        flag 2 (0x4L): cellProductMapHolidayCheck
        flag 3 (0x8L): productMapListUiItem.selected
        flag 4 (0x10L): productMapListUiItem.bookmarked
        flag 5 (0x20L): null (full rebind)
        flag 6 (0x40L): productMapListUiItem.isBookmarked is false
        flag 7 (0x80L): productMapListUiItem.isBookmarked is true
        flag 8 (0x100L): productMapListUiItem.isSelected is false
        flag 9 (0x200L): productMapListUiItem.isSelected is true
        flag 10 (0x400L): productMapListUiItem.holidayCheckRating > 0 is false
        flag 11 (0x800L): productMapListUiItem.holidayCheckRating > 0 is true
    flag mapping end*/
}
