/*
 * Handles a tap on the tracking switch. It flips the switch item, stores the new value in the
 * settings manager and turns Crashlytics collection on when tracking becomes enabled. It then
 * shows the tracking information dialog.
 */
package meldazo.ltur.com.ltur.ui.fragment.settings;

import android.content.Context;

import bean_manager.BeanManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.dialog.DialogUtil;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.BaseSelectionUiItem;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SwitchSelectionUiItem;

/**
 * This click strategy is used to handle enabling or disabling tracking by Firebase
 */
public class EnableTrackingSwitchClickStrategy implements SettingsClickStrategy {

    @Override
    public void onItemClicked(BaseSelectionUiItem item, BaseSettingsFragment fragment,
                              Context context) {

        // The cast relies on this strategy being registered only for a switch row, as
        // SettingsFragment does for the tracking switch.
        SwitchSelectionUiItem switchSelectionUiItem = (SwitchSelectionUiItem) item;
        // The new value is the inverse of the item's current state, so each tap toggles it.
        // SettingsFragment redraws the list with notifyDataSetChanged after this returns.
        boolean isTrackingEnabled = !switchSelectionUiItem.isSelected();

        switchSelectionUiItem.setSelected(isTrackingEnabled);

        SettingsManagerInterface settingsManagerInterface =
                BeanManager.createInstanceIfNeededForInterface(SettingsManagerInterface.class);
        settingsManagerInterface.setTrackingEnabled(isTrackingEnabled);
        if (isTrackingEnabled) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        }

        DialogUtil.showDialog(fragment.getContext(),
                R.string.settingsvc_tracking_dialog_title, R.string.settingsvc_tracking_dialog_text);
    }
}
