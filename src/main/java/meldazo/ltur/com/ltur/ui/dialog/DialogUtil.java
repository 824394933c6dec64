package meldazo.ltur.com.ltur.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import bean_manager.BeanManager;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.uievents.UiEvent;
import meldazo.ltur.com.ltur.ui.uievents.UiEventQueueInterface;
import meldazo.ltur.com.ltur.util.logging.LturLogger;

/**
 * Every dialog built here is non-cancelable, so it closes only through one of its buttons.
 */
public abstract class DialogUtil {

    /**
     * Shows a {@link android.app.AlertDialog} for the given {@link Context} with a title and message.
     * The created {@link AlertDialog} displays an ok button with the text ok.
     * The default click listener of this method will write a debug log statement
     * with the Dialog class name declaring that ok has been clicked.
     *
     * @param context Context in which the Dialog should be shown (e.g. Activity)
     * @param title   Title resource identifier
     * @param message Message resource identifier
     */
    public static void showDialog(final Context context, final int title, final int message) {
        // Resource ids are resolved by the builder in the four-argument overload, with a listener
        // that only logs the click.
        showDialog(context, title, message, createDefaultListener());
    }

    /**
     * Shows a {@link android.app.AlertDialog} for the given {@link Context} with a title and message.
     * The created {@link AlertDialog} displays an ok button with the text ok.
     * The default click listener of this method will write a debug log statement
     * with the Dialog class name declaring that ok has been clicked.
     *
     * @param context Context in which the Dialog should be shown (e.g. Activity)
     * @param title   Title as a String
     * @param message Message as a String
     */
    public static void showDialog(final Context context, final String title, final String message) {
        // Building happens now, but showing is deferred to the UI event queue, so the dialog may
        // appear after this method returns.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).setCancelable(false).setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, createDefaultListener()).create();
        dispatchAlertDialogShowOnUiEventQueue(alertDialog);
    }

    /**
     * Shows a {@link android.app.AlertDialog} for the given {@link Context} with a title and message.
     * The created {@link AlertDialog} displays an ok button with the text ok.
     *
     * @param context  Context in which the Dialog should be shown (e.g. Activity)
     * @param title    Title resource identifier
     * @param message  Message resource identifier
     * @param listener {@link DialogInterface.OnClickListener} which listens to clicks on the OK button.
     */
    public static void showDialog(final Context context, final int title, final int message, final DialogInterface.OnClickListener listener) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).setCancelable(false).setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener).create();
        dispatchAlertDialogShowOnUiEventQueue(alertDialog);
    }

    /**
     * Labels its buttons allow and deny instead of ok; either listener may be null, and then the
     * button only closes the dialog.
     */
    public static void showDialog(final Context context, final int title, final int message, final DialogInterface.OnClickListener listener, final DialogInterface.OnClickListener negativeListener) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).setCancelable(false).setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.allow, listener).setNegativeButton(R.string.deny, negativeListener).create();
        dispatchAlertDialogShowOnUiEventQueue(alertDialog);
    }

    /**
     * Adds the given {@link AlertDialog} to the Ui event queue so it is shown from there.
     *
     * @param alertDialog Dialog which will be shown.
     */
    private static void dispatchAlertDialogShowOnUiEventQueue(final AlertDialog alertDialog) {
        // show() runs only when the queue executes this event, so the dialog can outlive the
        // moment the context was passed in.
        final UiEvent uiEvent = new UiEvent(new Runnable() {
            @Override
            public void run() {
                alertDialog.show();
            }
        });

        // The queue instance is created on first use if the bean manager does not have one yet.
        final UiEventQueueInterface uiEventQueueInterface = (UiEventQueueInterface) BeanManager.
                createInstanceIfNeededForInterface(UiEventQueueInterface.class);

        uiEventQueueInterface.addUiEvent(uiEvent);
    }

    private static DialogInterface.OnClickListener createDefaultListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // The dialog class is concatenated without a space before "calls".
                LturLogger.debug(DialogUtil.class.getName(), "The Dialog: " + dialog.getClass() + "calls the onClick");
            }
        };
    }
}
