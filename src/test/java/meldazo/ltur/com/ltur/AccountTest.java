/*
 * Robolectric tests of the account screens reached from the login root: they fill forms by typing
 * into EditText fields, click buttons, and check the outcome through saved preferences, sidebar
 * texts and alert messages. Server setup, waiting and view lookups come from AppTest, and every
 * step waits on the main looper until the expected screen, fragment or dialog is there. The
 * expected customer numbers and credentials must match the accounts the test server is seeded
 * with.
 */
package meldazo.ltur.com.ltur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import meldazo.ltur.com.ltur.ui.activity.LogoutActivity;
import meldazo.ltur.com.ltur.ui.activity.MainActivity;
import meldazo.ltur.com.ltur.ui.fragment.login.ForgotPasswordDialogFragment;
import meldazo.ltur.com.ltur.ui.fragment.login.LoginFragment;
import meldazo.ltur.com.ltur.ui.fragment.login.LoginRootFragment;
import meldazo.ltur.com.ltur.ui.fragment.registration.RegistrationFragment;
import meldazo.ltur.com.ltur.util.sharedpreferences.SharedPreferenceUtil;

/** J3-J7: the account jobs from the login root, against the stand-in's seeded accounts (catalogue.json). */
public class AccountTest extends AppTest {

    @Test
    public void logInWithEmailAndPassword() {
        // logIn returns only after MainActivity has started and its home teasers are filled, so
        // the preferences already hold the logged-in session here.
        MainActivity main = logIn("test@example.com", "secret");
        assertEquals("100001", SharedPreferenceUtil.currentCustomerNumber());
        assertTrue(SharedPreferenceUtil.isLoggedIn() && !SharedPreferenceUtil.isAnonymousUser());
        // texts only collects shown views, so the sidebar must be open before its entries can be
        // read.
        openSidebar(main);
        assertTrue(texts(main).contains(text(R.string.sidebar_menu_logout)));
        assertFalse(texts(main).contains(text(R.string.sidebar_menu_login)));
    }

    @Test
    public void logInWithTheSocialAccount() {
        LogoutActivity root = launch();
        // The social login needs no typed fields; a single click on its button has to lead to
        // MainActivity.
        open(root, R.id.button_login_with_my_ltur, LoginFragment.class).requireView().findViewById(R.id.faceboook_login_button).performClick();
        home(next(root, MainActivity.class));
        assertEquals("100002", SharedPreferenceUtil.currentCustomerNumber());
        assertFalse(SharedPreferenceUtil.isAnonymousUser());
    }

    @Test
    public void register() {
        LogoutActivity root = launch();
        View form = open(root, R.id.button_register_at_my_ltur, RegistrationFragment.class).requireView();
        type(form, R.id.fragment_register_edittext_firstname, "Nora");
        type(form, R.id.fragment_register_edittext_lastname, "New");
        // A nanosecond timestamp in the address means no two runs register the same e-mail.
        type(form, R.id.fragment_register_edittext_email, "nora." + System.nanoTime() + "@example.com");
        ((Switch) form.findViewById(R.id.fragment_register_switch_datapolicy)).setChecked(true);
        // Consent is given last; registrationNeedsNamesEmailAndPrivacyConsent shows that leaving
        // it out on its own gives a different message.
        form.findViewById(R.id.fragment_register_button_register).performClick();
        // dialogMessage also closes the alert with OK, so no dialog is left open for later steps.
        assertEquals(text(R.string.loginvc_registration_successful_long), dialogMessage());
    }

    @Test
    public void sendPasswordResetEmail() {
        LogoutActivity root = launch();
        // The reset dialog opens from the forgot-password link of the login form, not from the
        // login root.
        open(root, R.id.button_login_with_my_ltur, LoginFragment.class).requireView().findViewById(R.id.fragment_login_textview_forgot_password).performClick();
        View form = fragment(root, ForgotPasswordDialogFragment.class).requireView();
        // All three fields are filled; loginAndPasswordResetCheckTheirFields shows that an e-mail
        // alone is rejected.
        type(form, R.id.fragment_dialog_forgot_password_edittext_mail, "social@example.com");
        type(form, R.id.fragment_dialog_forgot_password_edittext_fistname, "Sofia");
        type(form, R.id.fragment_dialog_forgot_password_edittext_lastname, "Social");
        form.findViewById(R.id.fragment_dialog_forgot_password_button_reset_password).performClick();
        assertEquals(text(R.string.loginvc_password_reset_long), dialogMessage());
    }

    @Test
    public void logOutEndsTheSession() {
        MainActivity main = logIn("test@example.com", "secret");
        openSidebar(main);
        clickText(main, text(R.string.sidebar_menu_logout));
        // Logout has to come back to LogoutActivity showing the login root before the session
        // state is checked.
        fragment(next(main, LogoutActivity.class), LoginRootFragment.class);
        // Polled with waitFor rather than asserted at once, since the login root can appear before
        // both the flag and the token are cleared.
        waitFor("the session to end", () -> !SharedPreferenceUtil.isLoggedIn() && SharedPreferenceUtil.getCurrentXjwtToken() == null);
        assertNull(SharedPreferenceUtil.currentCustomerNumber());
    }

    @Test
    public void loginAndPasswordResetCheckTheirFields() {
        LogoutActivity root = launch();
        View form = open(root, R.id.button_login_with_my_ltur, LoginFragment.class).requireView();
        type(form, R.id.fragment_login_edittext_email, "test@example.com");
        // With the password still empty, the click only raises the fill-all-fields alert and the
        // form stays open for the next attempt.
        form.findViewById(R.id.fragment_login_button_login).performClick();
        assertEquals(text(R.string.loginvc_fill_all_fields), dialogMessage());
        // Same e-mail with a wrong password: the server refuses it, and the user has to stay
        // logged out.
        type(form, R.id.fragment_login_edittext_password, "wrong");
        form.findViewById(R.id.fragment_login_button_login).performClick();
        assertEquals(text(R.string.loginvc_login_wrong_credentials), dialogMessage());
        assertFalse(SharedPreferenceUtil.isLoggedIn());

        // The login form is still in place after both alerts, so its forgot-password link can be
        // used right away.
        form.findViewById(R.id.fragment_login_textview_forgot_password).performClick();
        View reset = fragment(root, ForgotPasswordDialogFragment.class).requireView();
        // Only the e-mail is given and the name fields stay empty, which has to give the same
        // fill-all-fields message as the login form.
        type(reset, R.id.fragment_dialog_forgot_password_edittext_mail, "test@example.com");
        reset.findViewById(R.id.fragment_dialog_forgot_password_button_reset_password).performClick();
        assertEquals(text(R.string.loginvc_fill_all_fields), dialogMessage());
    }

    @Test
    public void registrationNeedsNamesEmailAndPrivacyConsent() {
        View form = open(launch(), R.id.button_register_at_my_ltur, RegistrationFragment.class).requireView();
        type(form, R.id.fragment_register_edittext_firstname, "Nora");
        // Fields are filled one at a time with a click after each, so the test shows what is
        // reported at each stage: a missing name or e-mail gives fill-all-fields, and only with
        // all three filled does the missing consent get its own message.
        form.findViewById(R.id.fragment_register_button_register).performClick();
        assertEquals(text(R.string.loginvc_fill_all_fields), dialogMessage());
        type(form, R.id.fragment_register_edittext_lastname, "New");
        form.findViewById(R.id.fragment_register_button_register).performClick();
        assertEquals(text(R.string.loginvc_fill_all_fields), dialogMessage());
        type(form, R.id.fragment_register_edittext_email, "nora@example.com");
        form.findViewById(R.id.fragment_register_button_register).performClick();
        assertEquals(text(R.string.loginvc_privacy_rules_not_accepted), dialogMessage());
    }

    @Test
    public void anonymousUserIsOfferedLoginAndAnExpiredSessionLogsOut() {
        // An anonymous session also holds a token, which is what the later expiry works on.
        MainActivity main = continueWithoutLogin();
        openSidebar(main);
        assertTrue(texts(main).contains(text(R.string.sidebar_menu_login)));
        assertFalse(texts(main).contains(text(R.string.sidebar_menu_logout)));

        // Expiring the current token on the server makes the next request fail, here the one that
        // the travel finder entry starts.
        server.expire(SharedPreferenceUtil.getCurrentXjwtToken());
        clickText(main, text(R.string.sidebar_menu_travel_finder));
        assertEquals(text(R.string.app_session_expired_long), dialogMessage());
        // After the expiry alert is closed the app has to fall back to the login root and clear
        // the session, just as an explicit logout does.
        fragment(next(main, LogoutActivity.class), LoginRootFragment.class);
        waitFor("the session to end", () -> !SharedPreferenceUtil.isLoggedIn() && SharedPreferenceUtil.getCurrentXjwtToken() == null);
    }

    /** Up on the login form and back on the registration form show the login root again; back there leaves. */
    @Test
    public void upAndBackOnTheFormsReturnToTheLoginRoot() {
        LogoutActivity root = launch();
        open(root, R.id.button_login_with_my_ltur, LoginFragment.class);
        // Up on the login form.
        navigationButton(root).performClick();
        open(root, R.id.button_register_at_my_ltur, RegistrationFragment.class);
        // Back on the registration form.
        root.onBackPressed();
        fragment(root, LoginRootFragment.class);
        // Back on a form keeps the activity alive; only the second back, on the login root itself,
        // finishes it.
        assertFalse(root.isFinishing());
        root.onBackPressed();
        assertTrue(root.isFinishing());
    }

    /**
     * Fills both fields, submits and waits until home is fully laid out, so callers can open the
     * sidebar straight away.
     */
    private static MainActivity logIn(String email, String password) {
        LogoutActivity root = launch();
        View form = open(root, R.id.button_login_with_my_ltur, LoginFragment.class).requireView();
        type(form, R.id.fragment_login_edittext_email, email);
        type(form, R.id.fragment_login_edittext_password, password);
        form.findViewById(R.id.fragment_login_button_login).performClick();
        return home(next(root, MainActivity.class));
    }

    /**
     * Clicks a button on the resumed login root and waits for a resumed fragment of the given
     * type; fragment fails with an AssertionError after its 30 s wait if either one never appears.
     */
    private static <F extends androidx.fragment.app.Fragment> F open(LogoutActivity root, int button, Class<F> type) {
        fragment(root, LoginRootFragment.class).requireView().findViewById(button).performClick();
        return fragment(root, type);
    }

    private static void type(View form, int field, String value) {
        ((EditText) form.findViewById(field)).setText(value);
    }

    /**
     * Resolves strings against the test application, so assertions compare with the very texts the
     * app shows in the current locale.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
