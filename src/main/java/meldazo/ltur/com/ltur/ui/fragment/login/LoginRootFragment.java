/*
 * Landing screen with three ways in: two buttons load a login or a registration fragment through
 * the host BaseActivity, and the third starts an anonymous sign-in in two network steps. The
 * market is fetched first through MarketRequestHandlerHelper. Only on success are default language
 * settings switched on and an anonymous-user request sent with the current settings context. On
 * success the JWT-TOKEN response header and the anonymous and logged-in flags go to shared
 * preferences, then MainActivity is started through the UI event queue. A progress dialog held in
 * a field spans the second request.
 */
package meldazo.ltur.com.ltur.ui.fragment.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import bean_manager.BeanManager;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.MarketRequestHandlerHelperListener;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.authentication.AnonymousLoginRequestHandlerListener;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.activity.BaseActivity;
import meldazo.ltur.com.ltur.ui.activity.MainActivity;
import meldazo.ltur.com.ltur.ui.dialog.DialogUtil;
import meldazo.ltur.com.ltur.ui.fragment.BaseFragment;
import meldazo.ltur.com.ltur.ui.fragment.registration.RegistrationFragment;
import meldazo.ltur.com.ltur.ui.uievents.UiEventQueueHelper;
import meldazo.ltur.com.ltur.util.sharedpreferences.SharedPreferenceUtil;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.RequestBody;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.MarketRequestHandlerHelper;
import meldazo.ltur.com.ltur.webService.requestHandler.authentication.AnonymousLoginRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.authentication.AnonymousLoginRequestHandlerFactory;

public class LoginRootFragment extends BaseFragment {

    /**
     * Variable declaration
     */

    private View mLoginButton;

    private View mRegisterButton;

    private View mContinueWithoutLoginButton;

    /**
     * Replaced by a new dialog in every onRequestStarted and dismissed in onRequestFinished, so
     * the dismiss depends on the start callback having run for the same request.
     */
    private AlertDialog mProgressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_login_root, container, false);
        mLoginButton = rootView.findViewById(R.id.button_login_with_my_ltur);
        mRegisterButton = rootView.findViewById(R.id.button_register_at_my_ltur);
        mContinueWithoutLoginButton = rootView.findViewById(R.id.continue_without_login);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Each target fragment is built once here, and that same instance is loaded on every click
        // of its button.
        setupButton(mLoginButton, new LoginFragment());
        setupButton(mRegisterButton, new RegistrationFragment());
        mContinueWithoutLoginButton.setOnClickListener(view1 -> loginAsAnonymousUser());
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Private methods
     **/

    private void setupButton(View button, final Fragment fragmentToLoad) {
        // The host activity is cast to BaseActivity on each click, so this fragment must be hosted
        // by a BaseActivity.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getActivity()).loadContentFragment(fragmentToLoad, false);
            }
        });
    }

    /**
     * The anonymous-user request is only built and sent inside the market fetch's success
     * callback, so a failed fetch shows the login-failed dialog and the second request never
     * starts.
     */
    private void loginAsAnonymousUser() {
        MarketRequestHandlerHelperListener requestFinishedListener = new MarketRequestHandlerHelperListener() {
            @Override
            public void onRequestSuccess() {
                SettingsManagerInterface settingsManager = (SettingsManagerInterface)
                        BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
                // Default language settings are switched on before the context is read below, so
                // the request body is built from the settings as they stand after this change.
                settingsManager.setUseDefaultLanguageSettings(true);

                AnonymousLoginRequestHandler anonymousLoginRequestHandler =
                        AnonymousLoginRequestHandlerFactory.createAnonymousLoginRequestHandler(getContext());
                anonymousLoginRequestHandler.setListener(getAnonymousLoginRequestHandlerListener());
                LturContext lturContext = settingsManager.getCurrentContext();
                anonymousLoginRequestHandler.createAnonymousUser(new RequestBody(lturContext));

            }

            @Override
            public void onRequestFailed() {
                // The same string resource is passed for both text arguments of the dialog.
                DialogUtil.showDialog(getContext(), R.string.loginvc_login_failed, R.string.loginvc_login_failed);
            }
        };

        // The helper receives this fragment and the listener above, and reports back through
        // onRequestSuccess or onRequestFailed.
        MarketRequestHandlerHelper requestHandlerHelper = new MarketRequestHandlerHelper(this, requestFinishedListener);
        requestHandlerHelper.fetchMarket();
    }

    private AnonymousLoginRequestHandlerListener getAnonymousLoginRequestHandlerListener() {
        return new AnonymousLoginRequestHandlerListener() {
            @Override
            public void onAnonymousUserCreatedSuccessfully(AnonymousLoginRequestHandler requestHandler, LturResponse lturResponse) {
                // The token is taken from the response header named JWT-TOKEN rather than from the
                // response body.
                String xjwtToken = lturResponse.getHeaders().get("JWT-TOKEN");
                SharedPreferenceUtil.setCurrentXjwtToken(xjwtToken);
                SharedPreferenceUtil.setIsAnonymousUser(true);
                SharedPreferenceUtil.setIsLoggedIn(true);
                // The activity is captured now in a final local, so the queued Runnable uses the
                // activity attached when this callback ran rather than calling getActivity later.
                final BaseActivity activity = (BaseActivity) getActivity();
                // Starting MainActivity is queued as a UI event instead of being called directly
                // from the callback.
                UiEventQueueHelper.addRunnableAsUiEventToQueue(new Runnable() {
                    @Override
                    public void run() {
                        activity.startActivity(MainActivity.class);
                    }
                });
            }

            @Override
            public void onRequestStarted(BaseRequestHandler requestHandler,
                                         LturRequest lturRequest) {
                // A fresh dialog from the dialog_progress layout is created for each request start
                // and stored in the field for onRequestFinished.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                alertDialogBuilder.setView(R.layout.dialog_progress);
                mProgressDialog = alertDialogBuilder.create();
                mProgressDialog.show();
            }

            @Override
            public void onRequestFinishedWithError(BaseRequestHandler requestHandler,
                                                   LturRequest lturRequest,
                                                   LturResponse lturResponse,
                                                   LturRequestError lturRequestError) {
                // Every error from the anonymous-user request is reported with the login-failed
                // and wrong-credentials strings, whatever the error object holds.
                DialogUtil.showDialog(getContext(), R.string.loginvc_login_failed, R.string.loginvc_login_wrong_credentials);
            }

            @Override
            public void onRequestFinished(BaseRequestHandler requestHandler,
                                          LturRequest lturRequest) {
                // Closes the dialog that onRequestStarted opened for this request.
                mProgressDialog.dismiss();
            }

            // This and the two callbacks below take no action; only start, finish, success and
            // error affect the screen.
            @Override
            public void onFetchingDataStarted(BaseRequestHandler requestHandler) {

            }

            @Override
            public void onFetchingDataFinished(BaseRequestHandler requestHandler) {

            }

            @Override
            public void onRequestWasCancelled(BaseRequestHandler requestHandler, LturRequest lturRequest) {

            }
        };
    }

    private void automaticDebugLogin() {
    }

    /**
     * Implementation of abstract methods
     */

    @Override
    protected String getScreenName() {
        // Fixed screen identifier returned to BaseFragment.
        return "010_login_registration";
    }
}
