/*
 * onCreate chooses a path from the intent action and the stored login flag. A launch with a
 * session moves on at once. Any other opening on a fresh start logs out. The login root is loaded
 * only when there is no saved state. Logout clears the stored session whether the server call
 * succeeds or fails.
 */
package meldazo.ltur.com.ltur.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.authentication.LogoutRequestHandlerListener;
import meldazo.ltur.com.ltur.ui.fragment.login.LoginRootFragment;
import meldazo.ltur.com.ltur.util.sharedpreferences.SharedPreferenceUtil;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.authentication.LogoutRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.authentication.LogoutRequestHandlerFactory;

/**
 * The app's entry and login host: launched with a stored session it goes on to the main screen;
 * opened from the app it ends the session. Otherwise it shows the login root.
 */
public class LogoutActivity extends BaseActivity implements LogoutRequestHandlerListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);

        // ACTION_MAIN marks a launcher start; any other action, or none, counts as opened from
        // within the app.
        boolean launched = Intent.ACTION_MAIN.equals(getIntent().getAction());
        if (launched && SharedPreferenceUtil.isLoggedIn()) {
            // startActivity(Class) also finishes this activity, and the return stops the login
            // root from loading.
            startActivity(MainActivity.class);
            return;
        }
        // A null savedInstanceState means a fresh start, so recreating after a rotation does not
        // log out again.
        if (!launched && savedInstanceState == null) {
            logout();
        }
        if (savedInstanceState == null) {
            // After recreation the fragment manager restores the fragment already there, so none
            // is added twice.
            loadContentFragment(new LoginRootFragment(), false);
        }
    }

    /**
     * The login root loads its forms without a back stack: up and back on a form show the root
     * again, and back on the root leaves.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof LoginRootFragment) {
            super.onBackPressed();
        } else {
            loadContentFragment(new LoginRootFragment(), false);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves exactly like back; returning true tells the framework the navigation was
        // handled.
        onBackPressed();
        return true;
    }

    private void logout() {
        // Without a token no server call is made and only the local session is cleared.
        if (SharedPreferenceUtil.getCurrentXjwtToken() == null) {
            endSession();
            return;
        }
        LogoutRequestHandler logoutRequestHandler = LogoutRequestHandlerFactory.createLogoutRequestHandler(getApplicationContext());
        logoutRequestHandler.setListener(this);
        // The result arrives through this activity's listener methods; the login root is loaded
        // without waiting for it.
        logoutRequestHandler.logoutUser();
    }

    private void endSession() {
        // Clears the token, the customer number and both login flags, so the next launcher start
        // stays on the login root.
        SharedPreferenceUtil.setCurrentXjwtToken(null);
        SharedPreferenceUtil.setCurrentCustomerNumber(null);
        SharedPreferenceUtil.setIsLoggedIn(false);
        SharedPreferenceUtil.setIsAnonymousUser(false);
    }

    @Override
    public void onLoggedUserOutSuccessfully(LogoutRequestHandler logoutRequestHandler) {
        endSession();
    }

    @Override
    public void onRequestFinishedWithError(BaseRequestHandler service, LturRequest request, LturResponse response, LturRequestError error) {
        // A failed logout still ends the local session, so a server error does not keep the user
        // logged in here.
        endSession();
    }

    /**
     * The remaining callbacks need no action here.
     */
    @Override
    public void onFetchingDataFinished(BaseRequestHandler service) {
    }

    @Override
    public void onFetchingDataStarted(BaseRequestHandler service) {
    }

    @Override
    public void onRequestFinished(BaseRequestHandler service, LturRequest request) {
    }

    @Override
    public void onRequestStarted(BaseRequestHandler service, LturRequest request) {
    }

    @Override
    public void onRequestWasCancelled(BaseRequestHandler service, LturRequest request) {
    }
}
