/*
 * Registration form that collects a salutation, first and last name, email and privacy consent,
 * then sends them as a RegistrationModel through a RegistrationRequestHandler and reports the
 * outcome in dialogs. onCreateView wires the clickable privacy text, the salutation spinner and
 * the register button and stores the toolbar, which onViewCreated then installs as the action bar.
 * The spinner writes the chosen position into mActualSelectedGender, and the button handler reads
 * it to pick a Salutation from a list in the same order. The request callbacks share
 * mProgressDialog: onRequestStarted creates and shows it, and the finish, success and error
 * callbacks close it.
 */
package meldazo.ltur.com.ltur.ui.fragment.registration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import bean_manager.BeanManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.constants.enums.Salutation;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.authentication.RegistrationRequestHandlerListener;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.model.authentication.RegistrationModel;
import meldazo.ltur.com.ltur.ui.activity.BaseActivity;
import meldazo.ltur.com.ltur.ui.dialog.DialogUtil;
import meldazo.ltur.com.ltur.ui.fragment.BaseFragment;
import meldazo.ltur.com.ltur.util.FormUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.LturContext;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.authentication.RegistrationRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.authentication.RegistrationRequestHandlerFactory;

public class RegistrationFragment extends BaseFragment implements RegistrationRequestHandlerListener
{
    /**
     * Index into the Salutation.values() order, updated by the spinner; it starts at 0, the first
     * salutation.
     */
    private int mActualSelectedGender;
    private Toolbar mToolbar;
    /**
     * The privacy text view, filled by setupDataPrivacyView with a partly clickable text.
     */
    public TextView mDataPrivacy;
    /**
     * Created anew in onRequestStarted, so it is null until the first request starts.
     */
    public ProgressDialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_register, container, false);

        setupDataPrivacyView(view);

        // Labels are built in the same order as titleList, so spinner position N names
        // titleList.get(N).
        List<Salutation> titleList = new ArrayList<>(Arrays.asList(Salutation.values()));
        List<String> genderStringList = new ArrayList<>();

        for(Salutation salutation : titleList){
            genderStringList.add(getString(salutation.getStringRepresentation()));
        }

        setupGenderSpinner(genderStringList, view);

        // titleList is passed along so the click handler can turn the stored spinner position back
        // into a Salutation.
        setupRegistrationButton(view, titleList);

        // Kept in a field because onViewCreated needs the toolbar to install it as the action bar.
        mToolbar = view.findViewById(R.id.register_toolbar);

        return view;
    }

    private void setupRegistrationButton(View view, List<Salutation> titleList) {
        final EditText firstNameEditText = view.findViewById(R.id.fragment_register_edittext_firstname);
        final EditText lastNameEditText = view.findViewById(R.id.fragment_register_edittext_lastname);
        final EditText emailEditText = view.findViewById(R.id.fragment_register_edittext_email);
        final Button registerButton = view.findViewById(R.id.fragment_register_button_register);
        final Switch switchDataPrivacy = view.findViewById(R.id.fragment_register_switch_datapolicy);

        // First name, last name and email count as required fields and are all part of the
        // fill check.
        final EditText[] formFields = new EditText[]{firstNameEditText, lastNameEditText, emailEditText};

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fill check runs before the consent check, so an incomplete form reports
                // missing fields even when the switch is off.
                if (FormUtil.formIsFilled(formFields)) {
                    if(switchDataPrivacy.isChecked()) {
                        // For example, with the spinner at position 1 this sends
                        // titleList.get(1).getBackendKey().
                        String titleString = titleList.get(mActualSelectedGender).getBackendKey();
                        String firstNameString = firstNameEditText.getText().toString();
                        String lastNameString = lastNameEditText.getText().toString();
                        String emailString = emailEditText.getText().toString();
                        // Always true here, because this branch is reached only when the privacy
                        // switch is checked.
                        boolean dataPrivacyAccepted = true;

                        // The current LturContext comes from the settings manager looked up
                        // through BeanManager and travels inside the model.
                        SettingsManagerInterface settingsManager = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
                        LturContext lturContext = settingsManager.getCurrentContext();
                        RegistrationModel registrationModel = new RegistrationModel(titleString, firstNameString, lastNameString, emailString, dataPrivacyAccepted, lturContext);

                        // A new handler is created per click, with this fragment as listener so
                        // the callbacks below drive the progress and result dialogs.
                        RegistrationRequestHandler registrationRequestHandler = RegistrationRequestHandlerFactory.createRegistrationRequestHandler(RegistrationFragment.this.getContext());
                        registrationRequestHandler.setListener(RegistrationFragment.this);
                        registrationRequestHandler.registerUser(registrationModel);
                    }else{
                        showDataPolicyNotAccepted();
                    }
                }else{
                    showFormNotFilled();
                }
            }
        });
    }

    private void setupGenderSpinner(final List<String> genderList, View view) {
        final EditText titleEditText = view.findViewById(R.id.fragment_register_title);
        final Spinner genderSpinner = view.findViewById(R.id.fragment_register_spinner);

        // Without a context no adapter is set, so the spinner stays empty and only an error is
        // logged.
        if (getContext() != null) {
            final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, genderList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            genderSpinner.setAdapter(adapter);

            genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView,
                                           int position, long id) {
                    mActualSelectedGender = position;
                    // The spinner's own selected view is hidden and titleEditText shows the chosen
                    // label in its place.
                    selectedItemView.setVisibility(View.INVISIBLE);
                    titleEditText.setText(genderList.get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });
        }else{
            LturLogger.error(getClass().getSimpleName(), "Error while initializing the ArrayAdapter.");
        }
    }

    private void showDataPolicyNotAccepted() {
        DialogUtil.showDialog(getContext(), R.string.loginvc_registration_failed, R.string.loginvc_privacy_rules_not_accepted);
    }

    private void showFormNotFilled() {
        DialogUtil.showDialog(getContext(), R.string.loginvc_not_all_fields_filled, R.string.loginvc_fill_all_fields);
    }

    @Override
    public void onRegisteredUserSuccessfully(RegistrationRequestHandler registrationRequestHandler) {
        // The progress dialog is dismissed before the success dialog so the two do not overlap.
        mProgressDialog.dismiss();
        DialogUtil.showDialog(getContext(), R.string.loginvc_registration_successful_short, R.string.loginvc_registration_successful_long);
    }

    @Override
    public void onRequestStarted(BaseRequestHandler requestHandler, LturRequest lturRequest) {
        // Each started request builds a fresh dialog and overwrites the previous reference.
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setTitle(R.string.loading_indicator_registration_process);
        mProgressDialog.show();
    }

    @Override
    public void onRequestFinished(BaseRequestHandler requestHandler, LturRequest lturRequest) {
        // Only hides the dialog; the success and error callbacks dismiss it.
        mProgressDialog.hide();
    }

    @Override
    public void onRequestFinishedWithError(BaseRequestHandler requestHandler, LturRequest lturRequest, LturResponse lturResponse, LturRequestError lturRequestError) {
        mProgressDialog.dismiss();
        // The same string serves as both title and message of the failure dialog.
        DialogUtil.showDialog(getContext(), R.string.loginvc_registration_failed, R.string.loginvc_registration_failed);
    }

    /**
     * Cancellation and fetch-progress events change nothing, so the progress dialog keeps its
     * current state.
     */
    @Override
    public void onRequestWasCancelled(BaseRequestHandler requestHandler, LturRequest lturRequest) {

    }

    @Override
    public void onFetchingDataStarted(BaseRequestHandler requestHandler) {

    }

    @Override
    public void onFetchingDataFinished(BaseRequestHandler requestHandler) {

    }

    private void setupDataPrivacyView(View view) {
        mDataPrivacy = view.findViewById(R.id.fragment_register_textview_datapolicy_text);

        String privacyRules = getString(R.string.loginvc_privacy_rules);
        // With a 10-character accept phrase and a 12-character rules phrase, the text is 23
        // characters and the span below covers 11 to 23, only the rules phrase.
        String infoText = getString(R.string.loginvc_i_accept) + " " + privacyRules;

        SpannableString spannableString = new SpannableString(infoText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the URL from a string resource in whatever app handles ACTION_VIEW.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.loginvc_myltur_url)));
                startActivity(intent);
            }
        };

        spannableString.setSpan(clickableSpan,
                infoText.indexOf(privacyRules),
                infoText.indexOf(privacyRules) + privacyRules.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mDataPrivacy.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        mDataPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // The host activity must be a BaseActivity, and mToolbar must already be set by
        // onCreateView, which runs before this method.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.setSupportActionBar(mToolbar);
        mToolbar.setTitle(R.string.loginvc_login);
        baseActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The base class is called only after the toolbar and up navigation are set up.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected String getScreenName() {
        // A fixed screen name, the same for every instance of this fragment.
        return "022_registration_details";
    }
}
