/*
 * Starts the app process. onCreate initialises shared preferences and counts the entry, then
 * stores metadata in the Logic singleton. It fills the BeanManager with the phone or tablet bean
 * set, applies the saved language, hooks the UI event queue into activity lifecycle callbacks, and
 * asks Google Play services to update the security provider. Later steps read what earlier ones
 * set up, so the order is load-bearing.
 */
package meldazo.ltur.com.ltur;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import bean_manager.BeanManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;

import meldazo.ltur.com.ltur.app.Logic;
import meldazo.ltur.com.ltur.beanmanager.BaseBeanManagerSetup;
import meldazo.ltur.com.ltur.beanmanager.PhoneBeanManagerSetup;
import meldazo.ltur.com.ltur.beanmanager.TabletBeanManagerSetup;
import meldazo.ltur.com.ltur.constants.MetaInformation;
import meldazo.ltur.com.ltur.ui.uievents.UiEventQueueInterface;
import meldazo.ltur.com.ltur.util.device.DeviceUtil;
import meldazo.ltur.com.ltur.util.locale.LocaleUtil;
import meldazo.ltur.com.ltur.util.sharedpreferences.SharedPreferenceUtil;

public class LturApplication extends MultiDexApplication {
    static {
        // Enable vector drawables from resources on all Android versions
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Preferences must be initialised before updateAppEntryCount touches them;
        // Application.onCreate runs once per process, so the count rises per process start.
        SharedPreferenceUtil.initSharedPreferences(getApplicationContext());
        SharedPreferenceUtil.updateAppEntryCount();

        Logic.getInstance().setMetaInformation(new MetaInformation(getApplicationContext()));

        setupBeanManager();

        LocaleUtil.applyCurrentLanguage(this);

        // Relies on setupBeanManager having run, since the base setup registers a UiEventQueue for
        // this interface; the cast throws ClassCastException if that object is not an
        // ActivityLifecycleCallbacks.
        registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) BeanManager.createInstanceIfNeededForInterface(UiEventQueueInterface.class));

        upgradeSecurityProvider();
    }

    private void setupBeanManager() {

        BaseBeanManagerSetup beanManagerSetup;
        // The device class is chosen once per process; either subclass adds its own workflows and
        // layoutings on top of the shared base beans.
        if (DeviceUtil.isTablet(getApplicationContext()))
            beanManagerSetup = new TabletBeanManagerSetup();
        else
            beanManagerSetup = new PhoneBeanManagerSetup();

        beanManagerSetup.setupBeansInBeanManager();
    }

    private void upgradeSecurityProvider() {
        // Upgrade the security provider asynchronously
        ProviderInstaller.installIfNeededAsync(this, new ProviderInstaller.ProviderInstallListener() {
            @Override
            public void onProviderInstallFailed(int errorCode, Intent intent) {
                GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
                // Posts a Play services error notification for errorCode; the install is
                // asynchronous, so startup is not held up by success or failure.
                googleApiAvailability.showErrorNotification(LturApplication.this.getApplicationContext(), errorCode);
            }

            @Override
            public void onProviderInstalled() {
                // Nothing to do in this case because we successfully upgraded the old provider
            }
        });
    }
}
