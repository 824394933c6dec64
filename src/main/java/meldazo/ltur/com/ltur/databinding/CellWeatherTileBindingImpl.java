/*
 * Fills the weather tile from a WeatherUiItem: the date and temperature strings, the description
 * as a string resource id, and the weather image through the app's binding adapter. Changes are
 * tracked in the mDirtyFlags bitmask, where 0x1 means a new item was set and 0x2 means everything
 * must be redrawn. Setting the item raises 0x1, notifies listeners and requests a rebind. The
 * later executeBindings pass takes and clears the mask under the lock, then writes all four views
 * when either bit is set.
 */
package meldazo.ltur.com.ltur.databinding;

import meldazo.ltur.com.ltur.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;

public class CellWeatherTileBindingImpl extends CellWeatherTileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the container that has an id but no expression is listed here, at slot 5; the root
        // and the four bound views are located through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cell_weather_tile_icon_and_temperature, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellWeatherTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: root at 0, date 1, icon 2, temperature 3, description 4, container
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellWeatherTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags served only to find these views, so they are cleared once the views are mapped.
        this.cellWeatherTileDate.setTag(null);
        this.cellWeatherTileDescription.setTag(null);
        this.cellWeatherTileTemperature.setTag(null);
        this.cellWeatherTileWeatherIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views are written even if no item is ever set. With a null
        // item, the date and temperature get null text, the description gets resource id 0 and the
        // image gets 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x2 alone already makes executeBindings
                // write every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.weatherUiItem is accepted; any other id returns false, and a value of another
        // type fails the cast.
        if (BR.weatherUiItem == variableId) {
            setWeatherUiItem((meldazo.ltur.com.ltur.ui.model.weather.WeatherUiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeatherUiItem(@Nullable meldazo.ltur.com.ltur.ui.model.weather.WeatherUiItem WeatherUiItem) {
        this.mWeatherUiItem = WeatherUiItem;
        synchronized(this) {
            // The flag is raised under the same lock executeBindings uses, so a pass that runs
            // after requestRebind sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.weatherUiItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched. Changes inside the current item reach the views only
        // when setWeatherUiItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter called during this pass marks
            // a new flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String weatherUiItemDateString = null;
        meldazo.ltur.com.ltur.ui.model.weather.WeatherUiItem weatherUiItem = mWeatherUiItem;
        int weatherUiItemWeatherImage = 0;
        java.lang.String weatherUiItemTemperatureString = null;
        int weatherUiItemDescriptionString = 0;

        // 0x3 covers both the item flag and the full-redraw flag. After invalidateAll the mask is
        // 0x2, and 0x2 & 0x3 = 2, so the views are written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (weatherUiItem != null) {
                    // read weatherUiItem.dateString
                    weatherUiItemDateString = weatherUiItem.getDateString();
                    // read weatherUiItem.weatherImage
                    weatherUiItemWeatherImage = weatherUiItem.getWeatherImage();
                    // read weatherUiItem.temperatureString
                    weatherUiItemTemperatureString = weatherUiItem.getTemperatureString();
                    // read weatherUiItem.descriptionString
                    weatherUiItemDescriptionString = weatherUiItem.getDescriptionString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellWeatherTileDate, weatherUiItemDateString);
            this.cellWeatherTileDescription.setText(weatherUiItemDescriptionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellWeatherTileTemperature, weatherUiItemTemperatureString);
            meldazo.ltur.com.ltur.ui.databinding.BindingAdapter.setImageResource(this.cellWeatherTileWeatherIcon, weatherUiItemWeatherImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weatherUiItem
        flag 1 (0x2L): null
    flag mapping end*/
}
