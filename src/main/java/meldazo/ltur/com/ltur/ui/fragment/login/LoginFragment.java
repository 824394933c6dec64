/*
 * Login screen with email/password login and Facebook login. Both paths first fetch the market
 * through MarketRequestHandlerHelper. Only when that succeeds do they enable default language
 * settings and send a login model with the current context, to either LoginRequestHandler or
 * FacebookLoginRequestHandler. This fragment is the listener for both handlers. On success it
 * stores the customer number, the JWT header and the login flags in shared preferences, tracks the
 * login, and queues the start of MainActivity. The Facebook result arrives only because
 * onActivityResult forwards it to the CallbackManager the login button registered with.
 */
package meldazo.ltur.com.ltur.ui.fragment.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import bean_manager.BeanManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.MarketRequestHandlerHelperListener;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.authentication.LoginRequestHandlerListener;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.model.authentication.FacebookLoginModel;
import meldazo.ltur.com.ltur.model.authentication.LoginModel;
import meldazo.ltur.com.ltur.tracking.TrackingUtil;
import meldazo.ltur.com.ltur.ui.activity.BaseActivity;
import meldazo.ltur.com.ltur.ui.activity.MainActivity;
import meldazo.ltur.com.ltur.ui.dialog.DialogUtil;
import meldazo.ltur.com.ltur.ui.fragment.BaseFragment;
import meldazo.ltur.com.ltur.ui.uievents.UiEventQueueHelper;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.sharedpreferences.SharedPreferenceUtil;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.authentication.AuthenticatedUser;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.MarketRequestHandlerHelper;
import meldazo.ltur.com.ltur.webService.requestHandler.authentication.LoginRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.authentication.facebook.FacebookLoginRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.authentication.LoginRequestHandlerFactory;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.authentication.facebook.FacebookLoginRequestHandlerFactory;

/**
 * Shared listener for email and Facebook login requests, so both paths end in the same success,
 * error and progress handling.
 */
public class LoginFragment extends BaseFragment implements LoginRequestHandlerListener {

    /**
     * Found in onCreateView and configured in onViewCreated, which the fragment lifecycle calls
     * afterwards.
     */
    private Toolbar mToolbar;
    private LoginRequestHandler mLoginRequestHandler;
    /**
     * Created in onFetchingDataStarted and dismissed either in onFetchingDataFinished or after a
     * successful login.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Created when the fragment is constructed. The Facebook button registers its callback on it,
     * and onActivityResult feeds results into it, so both must use this same instance.
     */
    private CallbackManager mCallbackManager = CallbackManager.Factory.create();

    /**
     * Instantiates a new login fragment.
     */
    public LoginFragment() {
        // Required empty public constructor
    }

    @Override
    protected String getScreenName() {
        return "021_login_details";
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_login, container, false);

        EditText userTextField = view.findViewById(R.id.fragment_login_edittext_email);
        TextView forgotPasswordTextview = view.findViewById(R.id.fragment_login_textview_forgot_password);
        forgotPasswordTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showForgotPassword();
            }
        });

        // Sets up the privacy text span and the Facebook login button before the email/password
        // controls are wired.
        setupFacebookLogin(view);


        EditText passwordTextField = view.findViewById(R.id.fragment_login_edittext_password);
        Button loginButton = view.findViewById(R.id.fragment_login_button_login);
        // One handler per view creation, with this fragment as listener. The login click path
        // reuses it after the market fetch.
        mLoginRequestHandler =
                LoginRequestHandlerFactory.createLoginRequestHandler(
                        getContext());
        mLoginRequestHandler.setListener(this);
        loginButton.setOnClickListener(createLoginButtonClickListener(userTextField, passwordTextField));

        addMockLogin(userTextField, passwordTextField);


        mToolbar = view.findViewById(R.id.login_toolbar);
        return view;
    }

    /**
     * The returned listener reads both fields at click time, so it always uses the text entered
     * when the button is pressed.
     */
    private View.OnClickListener createLoginButtonClickListener(EditText userTextField, EditText passwordTextField) {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String username = userTextField.getText().toString();
                final String password = passwordTextField.getText().toString();

                // Empty username or password skips the network entirely and shows the
                // missing-credentials dialog.
                if (userNameAndPasswordSet(username, password)) {
                    final SettingsManagerInterface settingsManagerInterface = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
                    MarketRequestHandlerHelperListener marketRequestHandlerHelperListener = createMarketRequestHandlerHelperListener(username, password);
                    MarketRequestHandlerHelper marketRequestHandlerHelper =
                            new MarketRequestHandlerHelper(LoginFragment.this, marketRequestHandlerHelperListener);
                    // fetchMarket only starts the market request. The actual login is sent from
                    // the helper listener's onRequestSuccess.
                    marketRequestHandlerHelper.fetchMarket();
                } else {
                    showMissingCredentials();
                }
            }
        };
    }

    /**
     * Captures the username and password read at click time, so the later login uses exactly those
     * values.
     */
    private MarketRequestHandlerHelperListener createMarketRequestHandlerHelperListener(String username, String password) {
        return new MarketRequestHandlerHelperListener() {
            @Override
            public void onRequestSuccess() {
                final SettingsManagerInterface settingsManagerInterface = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
                // Default language settings are enabled before the login model reads the current
                // context.
                settingsManagerInterface.setUseDefaultLanguageSettings(true);
                // The context is taken after the market fetch succeeded, so it reflects whatever
                // that fetch set up.
                final LoginModel loginModel = new LoginModel(
                        username,
                        password,
                        settingsManagerInterface.getCurrentContext());
                mLoginRequestHandler.loginUser(loginModel);
            }

            @Override
            public void onRequestFailed() {
                // A failed market fetch ends the attempt with a generic login-failed dialog, and
                // no login request is sent.
                DialogUtil.showDialog(getContext(), R.string.loginvc_login_failed, R.string.loginvc_login_failed);
            }
        };
    }

    /**
     * Opens the URL held in the string resource with an ACTION_VIEW intent, leaving the choice of
     * app to the system.
     */
    private void showDataPrivacy() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getString(R.string.loginvc_myltur_url)));
        startActivity(i);
    }

    private void showForgotPassword() {
        // getParentFragmentManager needs the fragment to be attached, so the dialog is only shown
        // when isAdded() is true.
        if (isAdded()) {
            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
            // The transaction goes on the back stack under this fragment's tag, so Back pops the
            // dialog.
            transaction.addToBackStack(getTag());

            ForgotPasswordDialogFragment dialogFragment = new ForgotPasswordDialogFragment();
            // Showing with the transaction commits it. The dialog is added without a tag.
            dialogFragment.show(transaction, null);
        } else {
            LturLogger.error(getClass().getSimpleName(), "Forgot password dialog cant be show because the fragment manager is null.");
        }
    }

    private boolean userNameAndPasswordSet(String userName, String password) {
        // Plain empty-string checks with no trimming, so whitespace-only input passes.
        return !userName.equals("") && !password.equals("");
    }

    private void showMissingCredentials() {
        DialogUtil.showDialog(getContext(), R.string.loginvc_not_all_fields_filled,
                R.string.loginvc_fill_all_fields);
    }

    private void showWrongCredentials() {
        DialogUtil.showDialog(getContext(), R.string.loginvc_login_failed,
                R.string.loginvc_login_wrong_credentials);
    }

    @Override
    public void onLoggedInUserSuccessfully(AuthenticatedUser authenticatedUser, LturResponse lturResponse) {
        // The token comes from the response's "JWT-TOKEN" header and is cast to String before
        // being stored.
        final String xJwtToken = (String) lturResponse.getHeaders().get("JWT-TOKEN");
        // Customer number and token are saved before the anonymous and logged-in flags, so the
        // session data is in place once the flags mark the user as logged in.
        SharedPreferenceUtil.setCurrentCustomerNumber(authenticatedUser.getCustomerNumber());
        SharedPreferenceUtil.setCurrentXjwtToken(xJwtToken);
        SharedPreferenceUtil.setIsAnonymousUser(false);
        SharedPreferenceUtil.setIsLoggedIn(true);
        TrackingUtil.trackFirebaseLoginWithAuthenticatedUserEvent(getContext(), authenticatedUser);
        // The progress dialog is closed here as well as in onFetchingDataFinished.
        mProgressDialog.dismiss();


        // The switch to MainActivity is queued as a UI event. It relies on the host activity being
        // a BaseActivity.
        UiEventQueueHelper.addRunnableAsUiEventToQueue(new Runnable() {
            @Override
            public void run() {
                ((BaseActivity) getActivity()).startActivity(MainActivity.class);
            }
        });

    }

    @Override
    public void onRequestStarted(
            BaseRequestHandler requestHandler, LturRequest lturRequest) {

    }

    @Override
    public void onRequestWasCancelled(
            BaseRequestHandler requestHandler, LturRequest lturRequest) {

    }

    @Override
    public void onRequestFinished(
            BaseRequestHandler requestHandler, LturRequest lturRequest) {

    }

    /**
     * Any request error, whatever its cause, is reported as wrong credentials.
     */
    @Override
    public void onRequestFinishedWithError(
            BaseRequestHandler requestHandler,
            LturRequest lturRequest, LturResponse lturResponse, LturRequestError lturRequestError) {
        showWrongCredentials();
    }

    @Override
    public void onFetchingDataStarted(BaseRequestHandler requestHandler) {
        // The progress dialog opens when data fetching starts, not when the request starts.
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setMessage(
                getString(R.string.loading_indicator_login_process));
        mProgressDialog.show();
    }

    @Override
    public void onFetchingDataFinished(BaseRequestHandler requestHandler) {
        mProgressDialog.dismiss();

    }

    private void setupFacebookLogin(View view) {
        // Begin fb login
        View facebookLoginContainerView = view.findViewById(R.id.facebook_login_container);
        TextView facebookLoginTextView = facebookLoginContainerView.findViewById(R.id.facebook_login_text);

        String startText = getString(R.string.loginvc_rules_start) + " " + getString(R.string.loginvc_rules_privacy) + " " + getString(R.string.loginvc_rules_end);
        SpannableString spannableString = new SpannableString(startText);


        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showDataPrivacy();
            }
        };
        // The span covers the first occurrence of the privacy text. In the example above that is
        // indexOf 13 up to 13 + 14 = 27, so only "privacy policy" is clickable.
        spannableString.setSpan(
                clickableSpan,
                startText.indexOf(getString(R.string.loginvc_rules_privacy)),
                startText.indexOf(getString(R.string.loginvc_rules_privacy)) + getString(R.string.loginvc_rules_privacy).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        facebookLoginTextView.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        facebookLoginTextView.setMovementMethod(LinkMovementMethod.getInstance());

        LoginButton fbLoginButton = facebookLoginContainerView.findViewById(R.id.faceboook_login_button);
        // Binding the button to this fragment routes the Facebook login result to this fragment's
        // onActivityResult.
        fbLoginButton.setFragment(this);
        // The context is captured at setup time because the Facebook callback runs later, when it
        // is used to create the handler.
        final Context context = getContext();
        fbLoginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                // Facebook success follows the same rule as email login: fetch the market first,
                // then log in.
                MarketRequestHandlerHelperListener marketRequestHandlerHelperListener = new MarketRequestHandlerHelperListener() {
                    @Override
                    public void onRequestSuccess() {
                        final SettingsManagerInterface settingsManagerInterface = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
                        settingsManagerInterface.setUseDefaultLanguageSettings(true);
                        final FacebookLoginRequestHandler facebookLoginRequestHandler = FacebookLoginRequestHandlerFactory.createFacebookLoginRequestHandler(context);
                        // This fragment also listens to the Facebook handler, so its success and
                        // errors reuse the email login callbacks.
                        facebookLoginRequestHandler.setListener(LoginFragment.this);
                        // The Facebook access token string is what gets sent, together with the
                        // current context.
                        final String accessToken = loginResult.getAccessToken().getToken();
                        final LturContext lturContext = settingsManagerInterface.getCurrentContext();
                        facebookLoginRequestHandler.loginUser(new FacebookLoginModel(accessToken, lturContext));
                    }

                    @Override
                    public void onRequestFailed() {
                        DialogUtil.showDialog(getContext(), R.string.loginvc_login_failed, R.string.loginvc_login_failed);
                    }
                };
                new MarketRequestHandlerHelper(LoginFragment.this, marketRequestHandlerHelperListener).fetchMarket();
            }

            // A cancelled Facebook login does nothing: no dialog, no request.
            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                // A Facebook SDK error shows the same wrong-credentials dialog as a failed login
                // request.
                showWrongCredentials();
            }
        });
        // End fb login
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // setSupportActionBar must run before getSupportActionBar, otherwise the action bar is not
        // yet set up for the up button.
        BaseActivity baseActivity = ((BaseActivity) getActivity());
        baseActivity.setSupportActionBar(mToolbar);
        mToolbar.setTitle(R.string.loginvc_login);
        baseActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass the activity result to the login button.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
        // The result goes to the Facebook CallbackManager first and then to the default handling.
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void addMockLogin(final EditText userTextField, final EditText passwordTextField) {
    }

}
