package meldazo.ltur.com.ltur.util.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import bean_manager.BeanManager;

import java.util.Locale;

import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;

public final class LocaleUtil {

  private LocaleUtil() {
  }

  /**
   * Get the Locale attached to the app code - take this method if you want to know which language
   * is currently used.
   *
   * @return the currently selected locale containing the language code of the current language
   */
  public static Locale currentAppLocale() {
    final SettingsManagerInterface settingsManager =
            (SettingsManagerInterface) BeanManager
                    .getInstanceForInterface(SettingsManagerInterface.class);
    // With no stored language the device locale is returned.
    String languageCode = settingsManager.getCurrentLanguage();
    return languageCode != null ? new Locale(languageCode) : Locale.getDefault();
  }

  /**
   * Change the language of the app by injecting the given language code into the resources
   * configuration of the given context.
   *
   * @param languageCode the language code
   * @param context the active android context
   */
  public static void applyNewLanguage(final Context context, final String languageCode) {
    Resources resources = context.getResources();
    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
    Configuration configuration = resources.getConfiguration();
    configuration.setLocale(new Locale(languageCode));
    // This changes the configuration of the given context's resources, so only text loaded after
    // this call uses the new language.
    resources.updateConfiguration(configuration, displayMetrics);
  }

  /**
   * Apply the current language from the settings, if one is set.
   *
   * @param context the current user interface context.
   */
  public static void applyCurrentLanguage(final Context context) {
    final SettingsManagerInterface settingsManager =
            (SettingsManagerInterface) BeanManager
                    .createInstanceIfNeededForInterface(SettingsManagerInterface.class);
    String languageCode = settingsManager.getCurrentLanguage();

    // With no stored language the device locale stays in effect.
    if (languageCode != null) {
      applyNewLanguage(context, languageCode);
    }
  }
}
