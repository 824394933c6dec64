package meldazo.ltur.com.ltur.ui.fragment.settings;

import android.content.Context;

import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.BaseSelectionUiItem;

/**
 * This interface defines all types which shall handle UI interaction with an item on the
 * full-screen list used as the settings screen
 */
public interface SettingsClickStrategy {

    /**
     * Should be triggered by the item {@code item} if it is clicked
     *
     * @param item     The item clicked by the user
     * @param fragment The fragment this {@link SettingsClickStrategy} is executed in
     * @param context  Current context
     */
    void onItemClicked(BaseSelectionUiItem item, BaseSettingsFragment fragment, Context context);
}
