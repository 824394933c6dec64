/*
 * Base type for the hotel information cell. It holds the description and title TextViews and the
 * bound TitleDescriptionUiItem. Its static factories inflate or bind the
 * cell_hotel_detail_information layout through ViewDataBinding, which returns a concrete subclass.
 * Storing the item and scheduling the rebind are left to that subclass's setter.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.TitleDescriptionUiItem;

public abstract class CellHotelDetailInformationBinding extends ViewDataBinding {
    @NonNull
    public final TextView hotelDetailInfoDescriptionLabel;
    @NonNull
    public final TextView hotelDetailInfoTitleLabel;
    @Bindable
    protected TitleDescriptionUiItem mTitleDescriptionUiItem;

    /**
     * Subclasses pass in views they have already looked up from the mapped slots, plus their count
     * of observed fields.
     */
    protected CellHotelDetailInformationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView hotelDetailInfoDescriptionLabel,
        TextView hotelDetailInfoTitleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotelDetailInfoDescriptionLabel = hotelDetailInfoDescriptionLabel;
        this.hotelDetailInfoTitleLabel = hotelDetailInfoTitleLabel;
    }

    public abstract void setTitleDescriptionUiItem(@Nullable TitleDescriptionUiItem titleDescriptionUiItem);

    @Nullable
    public TitleDescriptionUiItem getTitleDescriptionUiItem() {
        return mTitleDescriptionUiItem;
    }

    @NonNull
    public static CellHotelDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent, which may be null if none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellHotelDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout, creates the binding for it and attaches it to root
        // only when attachToRoot is true.
        return ViewDataBinding.<CellHotelDetailInformationBinding>inflateInternal(inflater, R.layout.cell_hotel_detail_information, root, attachToRoot, component);
    }

    @NonNull
    public static CellHotelDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellHotelDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated with no parent and is not attached, so the caller must add
        // binding.getRoot() to a container.
        return ViewDataBinding.<CellHotelDetailInformationBinding>inflateInternal(inflater, R.layout.cell_hotel_detail_information, null, false, component);
    }

    @NonNull
    public static CellHotelDetailInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellHotelDetailInformationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an existing view, which must be the root of cell_hotel_detail_information for the
        // cast to hold.
        return (CellHotelDetailInformationBinding)bind(component, view, R.layout.cell_hotel_detail_information);
    }
}
