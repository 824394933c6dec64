/*
 * Binds a ProductListUiItem to a product card: title, subtitle, price block, recommendation row
 * and a wishlist button. The item is an observed field: whole-object changes set bit 0x2, while a
 * change to its bookmarked property sets only 0x4. That split lets executeBindings refresh the
 * wishlist icon without touching the rest. The embedded price binding gets price, currency and
 * color through its setters and runs at the end of every pass. invalidateAll sets 0x8, which
 * counts as both kinds of change.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.destinationlist.ProductListUiItem;

public class CellProductBindingImpl extends CellProductBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One included layout: the inner ConstraintLayout in slot 1 holds view_price_text, and its
        // binding goes into slot 7 of the ten-slot array.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"view_price_text"},
            new int[] {7},
            new int[] {R.layout.view_price_text});
        // The hotel image and the recommendation container are found by resource id in slots 8 and
        // 9. Neither is written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cell_product_hotel_image, 8);
        sViewsWithIds.put(R.id.cell_product_recommendation, 9);
    }

    /**
     * Pending-change bits, named in the flag mapping at the end of the class. The value -1 keeps
     * everything stale until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public CellProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CellProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed. Here id 0 is the price binding and id 1 is the item, the
        // reverse of the order the rating header binding uses.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (meldazo.ltur.com.ltur.ui.custom.AsynchronousImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (meldazo.ltur.com.ltur.databinding.ViewPriceTextBinding) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.cellProduct.setTag(null);
        this.cellProductAddWishlistButton.setTag(null);
        this.cellProductHotelName.setTag(null);
        // Marks the price binding as owned by this one. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all forward to it.
        setContainedBinding(this.cellProductHotelPrice);
        this.cellProductHotelRecommendationIcon.setTag(null);
        this.cellProductHotelRecommendationValue.setTag(null);
        this.cellProductHotelText.setTag(null);
        this.cellProductInner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full refresh. It falls inside both the 0xe and 0xa masks in
                // executeBindings, so every view is written even before an item is set.
                mDirtyFlags = 0x8L;
        }
        cellProductHotelPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the price binding counts as pending for the whole cell.
        if (cellProductHotelPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.productListUiItem == variableId) {
            setProductListUiItem((ProductListUiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductListUiItem(@Nullable ProductListUiItem ProductListUiItem) {
        // Observing the item under id 1 routes its change notifications to
        // onChangeProductListUiItem. Passing null unregisters the previous item.
        updateRegistration(1, ProductListUiItem);
        this.mProductListUiItem = ProductListUiItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productListUiItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The price binding gets the same lifecycle owner as the cell.
        cellProductHotelPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCellProductHotelPrice((ViewPriceTextBinding) object, fieldId);
            case 1 :
                return onChangeProductListUiItem((ProductListUiItem) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change of the price binding sets 0x1, which lies outside both masks in
     * executeBindings. The pass it triggers only re-executes the price binding.
     */
    private boolean onChangeCellProductHotelPrice(ViewPriceTextBinding CellProductHotelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductListUiItem(ProductListUiItem ProductListUiItem, int fieldId) {
        // BR._all is a whole-object change and refreshes every field (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.bookmarked) {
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
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared under the lock. Changes that arrive during the update
            // set fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String productListUiItemRecommendation = null;
        java.lang.String productListUiItemSubtitle = null;
        java.lang.String productListUiItemCurrency = null;
        int productListUiItemPriceTextColor = 0;
        int productListUiItemPrice = 0;
        boolean productListUiItemIsBookmarked = false;
        boolean productListUiItemIsBookmarkButtonEnabled = false;
        int productListUiItemRecommendationViewVISIBLEViewGONE = 0;
        int productListUiItemIsBookmarkButtonEnabledViewVISIBLEViewGONE = 0;
        int productListUiItemIsBookmarkedViewDrawableAddedWishlistDrawableAddWishlist = 0;
        android.graphics.drawable.Drawable cellProductAddWishlistButtonDrawable = null;
        java.lang.String productListUiItemTitle = null;
        boolean productListUiItemRecommendationViewVISIBLEViewGONE1 = false;
        ProductListUiItem productListUiItem = mProductListUiItem;

        // 0xe is any of 0x2, 0x4 or 0x8, that is, any change to the item. For example, a
        // bookmarked change alone gives 0x4: it passes here but fails the 0xa test below, so only
        // the wishlist drawable is rebuilt.
        if ((dirtyFlags & 0xeL) != 0) {

            // 0xa means a whole-item change or a full refresh; only then are the text, price and
            // visibility values read.
            if ((dirtyFlags & 0xaL) != 0) {

                if (productListUiItem != null) {
                    // read productListUiItem.recommendation
                    productListUiItemRecommendation = productListUiItem.getRecommendation();
                    // read productListUiItem.subtitle
                    productListUiItemSubtitle = productListUiItem.getSubtitle();
                    // read productListUiItem.currency
                    productListUiItemCurrency = productListUiItem.getCurrency();
                    // read productListUiItem.priceTextColor
                    productListUiItemPriceTextColor = productListUiItem.getPriceTextColor();
                    // read productListUiItem.price
                    productListUiItemPrice = productListUiItem.getPrice();
                    // read productListUiItem.isBookmarkButtonEnabled
                    productListUiItemIsBookmarkButtonEnabled = productListUiItem.isBookmarkButtonEnabled();
                    // read productListUiItem.title
                    productListUiItemTitle = productListUiItem.getTitle();
                }
                // A null item leaves isBookmarkButtonEnabled false, so the wishlist button is set
                // to View.GONE.
                if(productListUiItemIsBookmarkButtonEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read (productListUiItemRecommendation) != (null)
                productListUiItemRecommendationViewVISIBLEViewGONE1 = (productListUiItemRecommendation) != (null);
                // read (productListUiItem.isBookmarkButtonEnabled) ? (View.VISIBLE) : (View.GONE)
                productListUiItemIsBookmarkButtonEnabledViewVISIBLEViewGONE = ((productListUiItemIsBookmarkButtonEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Only null hides the recommendation. An empty string still gives View.VISIBLE for
                // both the icon and the value text.
                if(productListUiItemRecommendationViewVISIBLEViewGONE1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read (productListUiItemRecommendation != null) ? (View.VISIBLE) : (View.GONE)
                productListUiItemRecommendationViewVISIBLEViewGONE = ((productListUiItemRecommendationViewVISIBLEViewGONE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isBookmarked is read for every change inside 0xe. With a null item it stays false,
            // which selects ic_add_wishlist.
            if (productListUiItem != null) {
                // read productListUiItem.isBookmarked
                productListUiItemIsBookmarked = productListUiItem.isBookmarked();
            }
            if(productListUiItemIsBookmarked) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // read (productListUiItem.isBookmarked) ? (R.drawable.ic_added_wishlist) : (R.drawable.ic_add_wishlist)
            productListUiItemIsBookmarkedViewDrawableAddedWishlistDrawableAddWishlist = ((productListUiItemIsBookmarked) ? (R.drawable.ic_added_wishlist) : (R.drawable.ic_add_wishlist));
            // The icon is resolved through AppCompatResources using the button's own context.
            cellProductAddWishlistButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(cellProductAddWishlistButton.getContext(), productListUiItemIsBookmarkedViewDrawableAddedWishlistDrawableAddWishlist);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.cellProductAddWishlistButton.setVisibility(productListUiItemIsBookmarkButtonEnabledViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellProductHotelName, productListUiItemTitle);
            // Price, currency and color are only stored in the price binding, which applies them
            // when executeBindingsOn runs at the end of this method.
            this.cellProductHotelPrice.setCurrentPrice(productListUiItemPrice);
            this.cellProductHotelPrice.setCurrentCurrency(productListUiItemCurrency);
            this.cellProductHotelPrice.setTextColor(productListUiItemPriceTextColor);
            this.cellProductHotelRecommendationIcon.setVisibility(productListUiItemRecommendationViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellProductHotelRecommendationValue, productListUiItemRecommendation);
            this.cellProductHotelRecommendationValue.setVisibility(productListUiItemRecommendationViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellProductHotelText, productListUiItemSubtitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The icon is written under the wider 0xe mask, so a bookmark toggle refreshes it
            // without rewriting the texts.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cellProductAddWishlistButton, cellProductAddWishlistButtonDrawable);
        }
        // Runs the price binding's pending work after the values above are set, so the price and
        // the card update in the same pass.
        executeBindingsOn(cellProductHotelPrice);
    }
    /* flag mapping
        flag 0 (0x1L): cellProductHotelPrice
        flag 1 (0x2L): productListUiItem
        flag 2 (0x4L): productListUiItem field 4
        flag 3 (0x8L): null
    flag mapping end*/
}
