/*
 * Declares the typed handle for the cell_hotel_detail_rating_list layout. Public final fields give
 * direct access to nine bound views and the nested rating-bar binding, and the @Bindable item
 * field is filled by the concrete subclass's setter. The static inflate and bind methods build or
 * attach an instance through ViewDataBinding and DataBindingUtil, which resolve the concrete
 * binding for the layout id.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.rating.SelectableRatingDetailUiItem;

public abstract class CellHotelDetailRatingListBinding extends ViewDataBinding {
    @NonNull
    public final TextView cellHotelDetailRatingListCustomerInfo;
    @NonNull
    public final TextView cellHotelDetailRatingListDescription;
    @NonNull
    public final ViewHolidayCheckRatingBarBinding cellHotelDetailRatingListHolidayCheckBar;
    @NonNull
    public final LinearLayout cellHotelDetailRatingListHolidayCheckContainer;
    @NonNull
    public final TextView cellHotelDetailRatingListHolidayCheckValue;
    @NonNull
    public final TextView cellHotelDetailRatingListReadMore;
    @NonNull
    public final ImageView cellHotelDetailRatingListRecommendationIcon;
    @NonNull
    public final TextView cellHotelDetailRatingListRecommendationValue;
    @NonNull
    public final TextView cellHotelDetailRatingListSubtitle;
    @NonNull
    public final TextView cellHotelDetailRatingListTitle;
    /**
     * Holds the item last passed to setSelectableRatingDetailUiItem. The getter returns it as it
     * is, and it is null until an item is set.
     */
    @Bindable
    protected SelectableRatingDetailUiItem mSelectableRatingDetailUiItem;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks;
     * CellHotelDetailRatingListBindingImpl passes 2. The view arguments arrive already cast from
     * the slots that mapBindings filled.
     */
    protected CellHotelDetailRatingListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cellHotelDetailRatingListCustomerInfo,
        TextView cellHotelDetailRatingListDescription, ViewHolidayCheckRatingBarBinding cellHotelDetailRatingListHolidayCheckBar,
        LinearLayout cellHotelDetailRatingListHolidayCheckContainer, TextView cellHotelDetailRatingListHolidayCheckValue,
        TextView cellHotelDetailRatingListReadMore, ImageView cellHotelDetailRatingListRecommendationIcon,
        TextView cellHotelDetailRatingListRecommendationValue, TextView cellHotelDetailRatingListSubtitle,
        TextView cellHotelDetailRatingListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellHotelDetailRatingListCustomerInfo = cellHotelDetailRatingListCustomerInfo;
        this.cellHotelDetailRatingListDescription = cellHotelDetailRatingListDescription;
        this.cellHotelDetailRatingListHolidayCheckBar = cellHotelDetailRatingListHolidayCheckBar;
        this.cellHotelDetailRatingListHolidayCheckContainer = cellHotelDetailRatingListHolidayCheckContainer;
        this.cellHotelDetailRatingListHolidayCheckValue = cellHotelDetailRatingListHolidayCheckValue;
        this.cellHotelDetailRatingListReadMore = cellHotelDetailRatingListReadMore;
        this.cellHotelDetailRatingListRecommendationIcon = cellHotelDetailRatingListRecommendationIcon;
        this.cellHotelDetailRatingListRecommendationValue = cellHotelDetailRatingListRecommendationValue;
        this.cellHotelDetailRatingListSubtitle = cellHotelDetailRatingListSubtitle;
        this.cellHotelDetailRatingListTitle = cellHotelDetailRatingListTitle;
    }

    /**
     * The shown implementation also registers the item for change callbacks and schedules a
     * rebind, so writing the field directly would skip both.
     */
    public abstract void setSelectableRatingDetailUiItem(@Nullable SelectableRatingDetailUiItem selectableRatingDetailUiItem);

    @Nullable
    public SelectableRatingDetailUiItem getSelectableRatingDetailUiItem() {
        return mSelectableRatingDetailUiItem;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned binding's
     * root view is not added to it.
     */
    @NonNull
    public static CellHotelDetailRatingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the untyped component through; the non-deprecated overloads supply DataBindingUtil's
     * default component instead.
     */
    @NonNull
    @Deprecated
    public static CellHotelDetailRatingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellHotelDetailRatingListBinding>inflateInternal(inflater, R.layout.cell_hotel_detail_rating_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static CellHotelDetailRatingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellHotelDetailRatingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellHotelDetailRatingListBinding>inflateInternal(inflater, R.layout.cell_hotel_detail_rating_list, null, false, component);
    }
    /**
     * Binds an already inflated view; the cast expects the view to come from
     * cell_hotel_detail_rating_list.
     */
    @NonNull
    public static CellHotelDetailRatingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellHotelDetailRatingListBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellHotelDetailRatingListBinding)bind(component, view, R.layout.cell_hotel_detail_rating_list);
    }
}
