/*
 * Screens replace each other in R.id.content_container through loadContentFragment. One lazily
 * created ProgressDialog is reused for every message. Back presses go first to the registered
 * observers, newest first, and then to the workflow built for the current app state.
 */
package meldazo.ltur.com.ltur.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import bean_manager.BeanManager;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.workflow.HardwareBackActionObservable;
import meldazo.ltur.com.ltur.listener.workflow.HardwareBackActionObserver;
import meldazo.ltur.com.ltur.listener.workflow.WorkflowInterface;
import meldazo.ltur.com.ltur.ui.fragment.splitview.SplitViewFragment;
import meldazo.ltur.com.ltur.workflow.state.AppStateManagerInterface;

/**
 * Base of the app's activities: switches screens, hosts the content fragment, shows the progress
 * indicator and hands hardware back presses to the fragments that registered for them.
 */
public abstract class BaseActivity extends AppCompatActivity implements HardwareBackActionObservable {

    /**
     * Kept in registration order; re-registering moves an observer to the end, so the most recent
     * one hears back first.
     */
    private final List<HardwareBackActionObserver> mBackActionObservers = new ArrayList<>();
    /**
     * Created on the first showProgress and kept; the user cannot cancel it.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Opens the given screen in place of this one.
     */
    public void startActivity(Class<? extends Activity> activityClass) {
        startActivity(new Intent(this, activityClass));
        // Finishing after the launch keeps this activity off the back stack.
        finish();
    }

    public void loadContentFragment(Fragment fragment, boolean addToBackStack) {
        loadContentFragment(fragment, addToBackStack, null);
    }

    public void loadContentFragment(Fragment fragment, boolean addToBackStack, String tag) {
        // replace removes whatever fragment is in the container; the tag lets it be found later
        // and also names the back stack entry.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_container, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // The commit is asynchronous, and calling it after the state has been saved throws
        // IllegalStateException.
        transaction.commit();
    }

    public void showProgress(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        // Because the dialog is reused, a second call only changes the text of the one already
        // open.
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    public void dismissProgress() {
        // Does nothing when showProgress was never called.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void registerBackActionObserver(HardwareBackActionObserver hardwareBackActionObserver) {
        // Removing before adding prevents duplicates.
        mBackActionObservers.remove(hardwareBackActionObserver);
        mBackActionObservers.add(hardwareBackActionObserver);
    }

    /**
     * The fragments on screen hear the back press first; one that keeps it to itself (a web page
     * going back) returns false. Then the current workflow handles it. The workflows own the split
     * view's back stacks, so what the workflow leaves unhandled ends the activity, as on home; only
     * without a split view does the default back behaviour run.
     */
    @Override
    public void onBackPressed() {
        for (int i = mBackActionObservers.size() - 1; i >= 0; i--) {
            HardwareBackActionObserver observer = mBackActionObservers.get(i);
            // The && order means only resumed fragments are asked; other observers are skipped
            // without being called.
            if (observer instanceof Fragment && ((Fragment) observer).isResumed() && !observer.onHardwareBackActionInvoked()) {
                return;
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag(SplitViewFragment.FRAGMENT_TAG) != null) {
            // The current app state's ordinal is passed to BeanManager along with the fragment
            // manager to obtain the workflow.
            int appState = BeanManager.createInstanceIfNeededForInterface(AppStateManagerInterface.class).getCurrentWorkflowContextMemento().getAppState().ordinal();
            WorkflowInterface workflow = BeanManager.createInstanceForInterface(new Class[]{FragmentManager.class}, appState, WorkflowInterface.class, fragmentManager);
            if (!workflow.onHardwareBackActionInvoked()) {
                finish();
            }
            return;
        }
        // Reached only when no split view fragment is found by its tag.
        super.onBackPressed();
    }
}
