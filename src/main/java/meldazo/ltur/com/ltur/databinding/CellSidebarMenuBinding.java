/*
 * Declares the typed holder for the sidebar menu cell. It exposes no views publicly and keeps only
 * the SidebarMenuItem that drives the row. Instances come from the inflate overloads, which build
 * new views from R.layout.cell_sidebar_menu, or from bind for an existing view. Data then flows in
 * through the abstract setSidebarMenuItem, which a subclass implements to refresh the row.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.menu.SidebarMenuItem;

/**
 * Contains data binding generated logic for {@link cell_sidebar_menu.xml}
 *
 */
public abstract class CellSidebarMenuBinding extends ViewDataBinding {
    @Bindable
    protected SidebarMenuItem mSidebarMenuItem;

    /**
     * No view references are passed in, because none of this layout's views are exposed as fields.
     */
    protected CellSidebarMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSidebarMenuItem(SidebarMenuItem sidebarMenuItem);

    public SidebarMenuItem getSidebarMenuItem() {
        return mSidebarMenuItem;
    }

    @NonNull
    public static CellSidebarMenuBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSidebarMenuBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CellSidebarMenuBinding>inflateInternal(inflater, R.layout.cell_sidebar_menu, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root to
     * a container itself.
     */
    @NonNull
    public static CellSidebarMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSidebarMenuBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CellSidebarMenuBinding>inflateInternal(inflater, R.layout.cell_sidebar_menu, null, false, component);
    }

    public static CellSidebarMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSidebarMenuBinding bind(View view, Object component) {
        return (CellSidebarMenuBinding)bind(component, view, R.layout.cell_sidebar_menu);
    }
}
