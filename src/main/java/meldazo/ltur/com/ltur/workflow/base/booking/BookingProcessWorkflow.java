/*
 * Base for booking workflows. It reports the BOOKING_PROCESS state, ignores every refresh and load
 * call, and opens booking pages outside the app. openBookingSite adds the stored customer number
 * to the URL. It then launches the URL in a Custom Tab when a package for that is found, or in the
 * system browser otherwise. Subclasses decide how a web view fragment is loaded.
 */
package meldazo.ltur.com.ltur.workflow.base.booking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import meldazo.ltur.com.ltur.ui.fragment.webView.WebViewFragment;
import meldazo.ltur.com.ltur.util.customtabs.CustomTabsHelper;
import meldazo.ltur.com.ltur.util.sharedpreferences.SharedPreferenceUtil;
import meldazo.ltur.com.ltur.util.url.UrlUtil;
import meldazo.ltur.com.ltur.workflow.base.BaseWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

public abstract class BookingProcessWorkflow
        extends BaseWorkflow<Void>
        implements BookingProcessWorkflowInterface {

    public BookingProcessWorkflow(FragmentManager fragmentManager, float primaryProportionalFactor) {
        super(fragmentManager, primaryProportionalFactor);
    }

    @Override
    protected AppState appStateForWorkflow() {
        return AppState.BOOKING_PROCESS;
    }

    /**
     * These workflows carry Void data, so the four refresh and load callbacks have nothing to
     * process.
     */
    @Override
    public void refreshData(Void data) {

    }

    @Override
    public void refreshData(List<Void> data) {

    }

    @Override
    public void loadData(Void data) {

    }

    @Override
    public void loadData(List<Void> data) {

    }

    protected abstract void loadWebFragment(WebViewFragment fragment);



    @Override
    public void openBookingSite(String bookingSiteUrl) {
        Context context = mRootFragment.getContext();
        // Both launch paths need a context, and a root fragment without one gives none, so the
        // call stops after logging.
        if (context == null) {
            Log.e(getClass().getName(), "Cannot show booking web view since root fragment context is null!");
            return;
        }

        String customerNumber = SharedPreferenceUtil.currentCustomerNumber();
        String url = UrlUtil.appendCustomerNumberToUrl(customerNumber, bookingSiteUrl);
        Uri uri = Uri.parse(url);
        String packageNameToUse = CustomTabsHelper.getPackageNameToUse(context);
        // A null package name means no Custom Tabs handler was chosen, so the plain view intent is
        // used. Otherwise a default Custom Tabs intent opens the URI.
        if (packageNameToUse == null) {
            // Show in system browser
            showUrlInSystemBrowser(uri, context);
        } else {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(context, uri);
        }
    }

    /**
     * Sends an ACTION_VIEW intent carrying the URI, and the platform picks the app that handles
     * it.
     */
    private void showUrlInSystemBrowser(Uri uri, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        context.startActivity(intent);
    }
}
