/*
 * Declares the typed holder for the travel finder check box selection cell. It exposes the
 * RelativeLayout root, an icon ImageView, a label TextView and an AppCompatCheckBox, and keeps the
 * CheckBoxSelectionUiItem the row represents. The inflate overloads build new views from
 * R.layout.cell_travelfinder_check_box_selection, and bind wraps an already-inflated view. Each
 * overload without a component argument delegates using DataBindingUtil.getDefaultComponent().
 * Data enters through the abstract setCheckBoxSelectionUiItem, and getCheckBoxSelectionUiItem
 * returns whatever a subclass stored in the protected field.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.CheckBoxSelectionUiItem;

/**
 * Contains data binding generated logic for {@link cell_travelfinder_check_box_selection.xml}
 *
 */
public abstract class CellTravelfinderCheckBoxSelectionBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cellTravelfinderCheckBoxSelection;
    @NonNull
    public final ImageView cellTravelfinderCheckBoxSelectionIcon;
    @NonNull
    public final TextView cellTravelfinderCheckBoxSelectionText;
    @NonNull
    public final AppCompatCheckBox cellTravelfinderSelectionCheckBox;
    /**
     * Readable through getCheckBoxSelectionUiItem; it stays null until a subclass assigns it.
     */
    @Bindable
    protected CheckBoxSelectionUiItem mCheckBoxSelectionUiItem;

    /**
     * Receives the four views already found in the inflated layout and keeps them in final fields,
     * so each reference stays fixed for the binding's lifetime.
     */
    protected CellTravelfinderCheckBoxSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout cellTravelfinderCheckBoxSelection
        , ImageView cellTravelfinderCheckBoxSelectionIcon
        , TextView cellTravelfinderCheckBoxSelectionText
        , AppCompatCheckBox cellTravelfinderSelectionCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellTravelfinderCheckBoxSelection = cellTravelfinderCheckBoxSelection;
        this.cellTravelfinderCheckBoxSelectionIcon = cellTravelfinderCheckBoxSelectionIcon;
        this.cellTravelfinderCheckBoxSelectionText = cellTravelfinderCheckBoxSelectionText;
        this.cellTravelfinderSelectionCheckBox = cellTravelfinderSelectionCheckBox;
    }

    public abstract void setCheckBoxSelectionUiItem(CheckBoxSelectionUiItem checkBoxSelectionUiItem);

    public CheckBoxSelectionUiItem getCheckBoxSelectionUiItem() {
        return mCheckBoxSelectionUiItem;
    }

    @NonNull
    public static CellTravelfinderCheckBoxSelectionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing attachToRoot false with a non-null root lets the root's layout parameters shape the
     * new views without adding them, which suits list adapters that attach rows themselves.
     */
    @NonNull
    @Deprecated
    public static CellTravelfinderCheckBoxSelectionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CellTravelfinderCheckBoxSelectionBinding>inflateInternal(inflater, R.layout.cell_travelfinder_check_box_selection, root, attachToRoot, component);
    }

    @NonNull
    public static CellTravelfinderCheckBoxSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellTravelfinderCheckBoxSelectionBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<CellTravelfinderCheckBoxSelectionBinding>inflateInternal(inflater, R.layout.cell_travelfinder_check_box_selection, null, false, component);
    }

    public static CellTravelfinderCheckBoxSelectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding for an existing view of this layout, which is identified by its layout
     * id.
     */
    @Deprecated
    public static CellTravelfinderCheckBoxSelectionBinding bind(View view, Object component) {
        return (CellTravelfinderCheckBoxSelectionBinding)bind(component, view, R.layout.cell_travelfinder_check_box_selection);
    }
}
