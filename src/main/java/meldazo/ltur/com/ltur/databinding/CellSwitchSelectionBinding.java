/*
 * Declares the typed holder for the switch selection cell. It exposes the RelativeLayout root, a
 * Switch and the label TextView, and keeps the SwitchSelectionUiItem that decides the label and
 * the checked state. Instances come from the inflate overloads using
 * R.layout.cell_switch_selection or from bind on an existing view. Data is supplied through the
 * abstract setSwitchSelectionUiItem, and the view fields are set once in the constructor.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SwitchSelectionUiItem;

/**
 * Contains data binding generated logic for {@link cell_switch_selection.xml}
 *
 */
public abstract class CellSwitchSelectionBinding extends ViewDataBinding {
    /**
     * Root of the layout; the subclass passes the view found at mapping index 0.
     */
    @NonNull
    public final RelativeLayout cellSwitchSelection;
    /**
     * Its checked state follows the item's isSelected on each binding pass.
     */
    @NonNull
    public final Switch cellSwitchSelectionSwitch;
    @NonNull
    public final TextView cellSwitchSelectionText;
    /**
     * The current item may be null, in which case the row shows no text and an unchecked switch.
     */
    @Bindable
    protected SwitchSelectionUiItem mSwitchSelectionUiItem;

    protected CellSwitchSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout cellSwitchSelection, Switch cellSwitchSelectionSwitch
        , TextView cellSwitchSelectionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellSwitchSelection = cellSwitchSelection;
        this.cellSwitchSelectionSwitch = cellSwitchSelectionSwitch;
        this.cellSwitchSelectionText = cellSwitchSelectionText;
    }

    public abstract void setSwitchSelectionUiItem(SwitchSelectionUiItem switchSelectionUiItem);

    public SwitchSelectionUiItem getSwitchSelectionUiItem() {
        return mSwitchSelectionUiItem;
    }

    @NonNull
    public static CellSwitchSelectionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSwitchSelectionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CellSwitchSelectionBinding>inflateInternal(inflater, R.layout.cell_switch_selection, root, attachToRoot, component);
    }

    @NonNull
    public static CellSwitchSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSwitchSelectionBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CellSwitchSelectionBinding>inflateInternal(inflater, R.layout.cell_switch_selection, null, false, component);
    }

    /**
     * Binds an already-inflated view of this layout instead of inflating a new one, using the
     * default component.
     */
    public static CellSwitchSelectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSwitchSelectionBinding bind(View view, Object component) {
        return (CellSwitchSelectionBinding)bind(component, view, R.layout.cell_switch_selection);
    }
}
