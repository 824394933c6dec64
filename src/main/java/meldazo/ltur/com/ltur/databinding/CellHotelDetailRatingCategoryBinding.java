/*
 * Base type for the hotel rating-category cell. It exposes the chevron image, title, description,
 * rating-bar value text and the ConstraintLayout, along with an included
 * ViewHolidayCheckRatingBarBinding and the bound SelectableRatingDetailUiItem. Its static
 * factories inflate or bind cell_hotel_detail_rating_category through ViewDataBinding, which
 * returns the concrete subclass. That subclass implements the setter that stores the item and
 * triggers the rebind.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.rating.SelectableRatingDetailUiItem;

public abstract class CellHotelDetailRatingCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cellHotelDetailRatingCategoryChevron;
    @NonNull
    public final TextView cellHotelDetailRatingCategoryDescription;
    /**
     * This is an included binding rather than a view, so it carries its own variables and is
     * rebound through its own binding object.
     */
    @NonNull
    public final ViewHolidayCheckRatingBarBinding cellHotelDetailRatingCategoryHolidayCheckBar;
    @NonNull
    public final TextView cellHotelDetailRatingCategoryHolidayCheckBarValue;
    @NonNull
    public final TextView cellHotelDetailRatingCategoryTitle;
    /**
     * The field name says "relative", but the field is typed as a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout relativeLayout;
    @Bindable
    protected SelectableRatingDetailUiItem mSelectableRatingDetailUiItem;

    /**
     * Subclasses supply views and the included binding already taken from the mapped slots, in
     * this parameter order.
     */
    protected CellHotelDetailRatingCategoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView cellHotelDetailRatingCategoryChevron,
        TextView cellHotelDetailRatingCategoryDescription,
        ViewHolidayCheckRatingBarBinding cellHotelDetailRatingCategoryHolidayCheckBar,
        TextView cellHotelDetailRatingCategoryHolidayCheckBarValue,
        TextView cellHotelDetailRatingCategoryTitle, ConstraintLayout relativeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellHotelDetailRatingCategoryChevron = cellHotelDetailRatingCategoryChevron;
        this.cellHotelDetailRatingCategoryDescription = cellHotelDetailRatingCategoryDescription;
        this.cellHotelDetailRatingCategoryHolidayCheckBar = cellHotelDetailRatingCategoryHolidayCheckBar;
        this.cellHotelDetailRatingCategoryHolidayCheckBarValue = cellHotelDetailRatingCategoryHolidayCheckBarValue;
        this.cellHotelDetailRatingCategoryTitle = cellHotelDetailRatingCategoryTitle;
        this.relativeLayout = relativeLayout;
    }

    /**
     * Implemented by the concrete binding, which stores the item and marks it dirty so that the
     * views are refreshed on the next binding pass.
     */
    public abstract void setSelectableRatingDetailUiItem(@Nullable
                                                                 SelectableRatingDetailUiItem selectableRatingDetailUiItem);

    @Nullable
    public SelectableRatingDetailUiItem getSelectableRatingDetailUiItem() {
        return mSelectableRatingDetailUiItem;
    }

    @NonNull
    public static CellHotelDetailRatingCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellHotelDetailRatingCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout and attaches it to root only when attachToRoot is true; root may be
        // null only when attachToRoot is false.
        return ViewDataBinding.<CellHotelDetailRatingCategoryBinding>inflateInternal(inflater, R.layout.cell_hotel_detail_rating_category, root, attachToRoot, component);
    }

    @NonNull
    public static CellHotelDetailRatingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellHotelDetailRatingCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable
                    Object component) {
        // The view is inflated with no parent, so the caller must add getRoot() to a container.
        return ViewDataBinding.<CellHotelDetailRatingCategoryBinding>inflateInternal(inflater, R.layout.cell_hotel_detail_rating_category, null, false, component);
    }

    @NonNull
    public static CellHotelDetailRatingCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellHotelDetailRatingCategoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The given view must be the root of cell_hotel_detail_rating_category, or the binding
        // lookup and cast cannot succeed.
        return (CellHotelDetailRatingCategoryBinding)bind(component, view, R.layout.cell_hotel_detail_rating_category);
    }
}
