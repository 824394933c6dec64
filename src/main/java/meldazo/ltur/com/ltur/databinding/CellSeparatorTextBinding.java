/*
 * Declares the typed view holder for the separator cell: it exposes the layout's single TextView
 * and keeps the SectionHeaderUiItem whose title is shown in it. Callers get an instance from an
 * inflate overload, which builds new views from R.layout.cell_separator_text, or from bind for a
 * view already inflated. They then pass data through setSectionHeaderUiItem, which a subclass
 * implements and which schedules the views to be refreshed.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.model.destinationlist.SectionHeaderUiItem;

/**
 * Contains data binding generated logic for {@link cell_separator_text.xml}
 *
 */
public abstract class CellSeparatorTextBinding extends ViewDataBinding {
    /**
     * Its text follows the current item's title and is set once in the constructor.
     */
    @NonNull
    public final TextView separatorText;
    /**
     * Read by getSectionHeaderUiItem and written by the setSectionHeaderUiItem implementation; it
     * may be null.
     */
    @Bindable
    protected SectionHeaderUiItem mSectionHeaderUiItem;

    protected CellSeparatorTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView separatorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.separatorText = separatorText;
    }

    public abstract void setSectionHeaderUiItem(SectionHeaderUiItem sectionHeaderUiItem);

    public SectionHeaderUiItem getSectionHeaderUiItem() {
        return mSectionHeaderUiItem;
    }

    /**
     * Inflates a fresh copy of the layout under root, attaching it only when attachToRoot is true,
     * and uses the app-wide default binding component.
     */
    @NonNull
    public static CellSeparatorTextBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSeparatorTextBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CellSeparatorTextBinding>inflateInternal(inflater, R.layout.cell_separator_text, root, attachToRoot, component);
    }

    @NonNull
    public static CellSeparatorTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSeparatorTextBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CellSeparatorTextBinding>inflateInternal(inflater, R.layout.cell_separator_text, null, false, component);
    }

    public static CellSeparatorTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSeparatorTextBinding bind(View view, Object component) {
        return (CellSeparatorTextBinding)bind(component, view, R.layout.cell_separator_text);
    }
}
