/*
 * Shows a dialog that asks for email, first name and last name and sends a password-reset email
 * request with them. The reset button builds a ForgotPasswordModel and passes it to the request
 * handler created in onCreateView, which reports back through this fragment's listener callbacks.
 * Request start opens a progress dialog and end of fetching hides it. An error shows a failure
 * dialog, and success queues a confirmation alert that can only be closed with its OK button.
 */
package meldazo.ltur.com.ltur.ui.fragment.login;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.authentication.SendPasswordResetEmailRequestHandlerListener;
import meldazo.ltur.com.ltur.model.authentication.ForgotPasswordModel;
import meldazo.ltur.com.ltur.ui.dialog.DialogUtil;
import meldazo.ltur.com.ltur.ui.dialogfragment.BaseDialogFragment;
import meldazo.ltur.com.ltur.ui.uievents.UiEventQueueHelper;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.authentication.SendPasswordResetEmailRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.authentication.SendPasswordResetEmailRequestHandlerFactory;

/**
 * Acts both as the reset form and as the listener of its own request handler, so the request's
 * progress and outcome are shown in this fragment.
 */
public class ForgotPasswordDialogFragment extends BaseDialogFragment
    implements SendPasswordResetEmailRequestHandlerListener {
  /**
   * Assigned in onCreateView. The button listener can only fire after the view is returned, so it
   * is set by the time any click uses it.
   */
  private SendPasswordResetEmailRequestHandler mSendPasswordResetEmailRequestHandler;
  /**
   * Created anew on each onRequestStarted and hidden in onFetchingDataFinished.
   */
  private ProgressDialog mProgressDialog;
  private EditText mEmailEditText;
  private EditText mFirstNameEditText;
  private EditText mLastNameEditText;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_dialog_forgot_password, container, false);

    mEmailEditText = view.findViewById(R.id.fragment_dialog_forgot_password_edittext_mail);
    mFirstNameEditText = view.findViewById(R.id.fragment_dialog_forgot_password_edittext_fistname);
    mLastNameEditText = view.findViewById(R.id.fragment_dialog_forgot_password_edittext_lastname);
    TextView cancelTextView = view.findViewById(R.id.fragment_dialog_forgot_password_textview_cancel);
    cancelTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // getDialog() is null when the fragment is not shown as a dialog. In that case there is
        // nothing to dismiss, so the failure is only logged.
        if (getDialog() != null) {
          getDialog().dismiss();
        } else {
          LturLogger.error(getClass().getSimpleName(), "Error while dismiss dialog.");
        }

      }
    });
    Button forgotButton = view.findViewById(R.id.fragment_dialog_forgot_password_button_reset_password);
    forgotButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // The request is sent only if all three fields are non-empty. Otherwise the user gets a
        // "fill all fields" dialog and nothing is sent.
        if (formularFilled()) {
          mSendPasswordResetEmailRequestHandler.sendPasswordResetEmail(
                  new ForgotPasswordModel(
                          mEmailEditText.getText().toString(),
                          mFirstNameEditText.getText().toString(),
                          mLastNameEditText.getText().toString()
                  )
          );
        } else {
          DialogUtil.showDialog(getContext(), R.string.loginvc_not_all_fields_filled, R.string.loginvc_fill_all_fields);
        }
      }
    });
    // The handler is created with the current context, and this fragment is registered as its
    // listener so all request callbacks below reach it.
    mSendPasswordResetEmailRequestHandler =
        SendPasswordResetEmailRequestHandlerFactory.createSendPasswordResetEmailRequestHandlerFactory(
            getContext());
    mSendPasswordResetEmailRequestHandler.setListener(this);

    return view;
  }

  /**
   * Compares against the empty string with no trimming, so a field holding only spaces counts as
   * filled.
   */
  private boolean formularFilled() {
    return !mEmailEditText.getText().toString().equals("") && !mFirstNameEditText.getText().toString().equals("") && !mLastNameEditText.getText().toString().equals("");
  }

  @Override
  public void onRequestStarted(BaseRequestHandler requestHandler, LturRequest lturRequest) {
    // A new progress dialog is built for each request start and shows the "password being reset"
    // message.
    mProgressDialog = new ProgressDialog(getContext());
    mProgressDialog.setMessage(getString(R.string.loginvc_password_being_reset));
    mProgressDialog.show();
  }

  @Override
  public void onRequestWasCancelled(BaseRequestHandler requestHandler, LturRequest lturRequest) {

  }

  @Override
  public void onRequestFinished(BaseRequestHandler requestHandler, LturRequest lturRequest) {

  }

  @Override
  public void onRequestFinishedWithError(
      BaseRequestHandler requestHandler,
      LturRequest lturRequest,
      LturResponse lturResponse,
      LturRequestError lturRequestError) {
    // Every error path shows the same failure dialog, whatever the response or error says.
    DialogUtil.showDialog(getContext(), R.string.loginvc_password_reset_failed, R.string.loginvc_password_reset_failed);
  }

  @Override
  public void onFetchingDataStarted(BaseRequestHandler requestHandler) {

  }

  @Override
  public void onFetchingDataFinished(BaseRequestHandler requestHandler) {
    mProgressDialog.hide();
  }

  @Override
  public void onResetPasswordSuccessfully(SendPasswordResetEmailRequestHandler requestHandler) {
    // The success alert is queued through the UI event queue rather than shown directly from the
    // callback.
    UiEventQueueHelper.addRunnableAsUiEventToQueue(new Runnable() {
      @Override
      public void run() {
        // setCancelable(false) stops back presses and outside taps from closing the alert, so only
        // the OK button closes it.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setCancelable(false)
                .setTitle(R.string.loginvc_password_reset)
                .setMessage(R.string.loginvc_password_reset_long)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                      dialog.dismiss();
                      // Logged under DialogUtil's class name, not this fragment's.
                      LturLogger.debug(DialogUtil.class.getName(), "The Dialog: " + dialog.getClass() + "calls the onClick");
                    }
                  }
                })
                .create();
        alertDialog.show();
      }
    });
  }

  @Override
  protected String getScreenName() {
    return "screen_forgot_password";
  }

}
