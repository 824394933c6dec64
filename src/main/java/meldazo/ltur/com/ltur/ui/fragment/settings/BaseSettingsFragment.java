/*
 * Base class for settings-screen fragments. While the fragment is resumed, it is registered as the
 * listener of the settings manager, which is obtained from BeanManager; the registration is
 * removed again on pause. The data callbacks inherited from the observer base are left empty, so
 * subclasses build their content themselves. When the settings manager reports a language change,
 * the new language is applied to the application and MainActivity is started again with a
 * restart_settings extra.
 */
package meldazo.ltur.com.ltur.ui.fragment.settings;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import bean_manager.BeanManager;

import java.util.List;

import meldazo.ltur.com.ltur.listener.logic.settings.SettingsManagerListener;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.activity.MainActivity;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.util.locale.LocaleUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;

/**
 * This is the base class for all fragments which are shown on the settings screen
 *
 * @param <T> The type of the data structure which shall be shown by this fragment
 */
abstract class BaseSettingsFragment<T> extends BaseObserverFragment<T> implements SettingsManagerListener {

    @Override
    public void onResume() {

        SettingsManagerInterface settingsManagerInterface =
                BeanManager.createInstanceIfNeededForInterface(SettingsManagerInterface.class);
        // Registering before super.onResume and removing in onPause limits settings-manager
        // callbacks, such as onLanguageChanged, to the period when this fragment is resumed.
        settingsManagerInterface.setSettingsManagerListener(this);

        super.onResume();
    }

    @Override
    public void onPause() {

        SettingsManagerInterface settingsManagerInterface =
                BeanManager.createInstanceIfNeededForInterface(SettingsManagerInterface.class);
        settingsManagerInterface.removeSettingsManagerListener();

        super.onPause();
    }

    @Override
    public void loadData(T data) {
        // Do nothing intentionally
    }

    @Override
    public void loadData(List<T> data) {
        // Do nothing intentionally
    }

    @Override
    public void refreshData(T data) {
        // Do nothing intentionally
    }

    @Override
    public void refreshData(List<T> data) {
        // Do nothing intentionally
    }

    @Override
    public void onLanguageChanged(String language) {

        Context context = getContext();
        FragmentActivity activity = getActivity();

        // Both values are needed: the context builds and starts the restart intent, and the
        // activity supplies the application and is finished. If either is missing, the change is
        // only logged and nothing is applied or restarted.
        if (context == null || activity == null) {
            LturLogger.error(getClass().getSimpleName(), "Could not apply changed language!");
            return;
        }

        LocaleUtil.applyNewLanguage(activity.getApplication(), language);

        Intent restartIntent = new Intent(context, MainActivity.class);
        restartIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        restartIntent.putExtra("restart_settings", true);

        // The current activity is finished before the new MainActivity is started with
        // FLAG_ACTIVITY_CLEAR_TOP and the restart_settings flag, so the screen comes back under
        // the newly applied language.
        getActivity().finish();
        context.startActivity(restartIntent);
    }
}
