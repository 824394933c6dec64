package meldazo.ltur.com.ltur.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import bean_manager.BeanManager;

import meldazo.ltur.com.ltur.listener.ui.fragment.BaseFragmentLayoutListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.BaseFragmentListener;
import meldazo.ltur.com.ltur.listener.workflow.HardwareBackActionObservable;
import meldazo.ltur.com.ltur.listener.workflow.HardwareBackActionObserver;
import meldazo.ltur.com.ltur.listener.workflow.WorkflowInterface;
import meldazo.ltur.com.ltur.tracking.TrackingUtil;
import meldazo.ltur.com.ltur.ui.activity.BaseActivity;
import meldazo.ltur.com.ltur.util.locale.LocaleUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.workflow.state.AppStateManagerInterface;

/**
 * BaseFragment
 *
 * Base fragment to be used in order to provide shared
 * functionality of all fragments in one place.
 */
public abstract class BaseFragment extends Fragment implements HardwareBackActionObserver {

    private BaseFragmentListener mBaseFragmentListener;
    private BaseFragmentLayoutListener mBaseFragmentLayoutListener;

    public BaseFragmentListener getBaseFragmentListener() {
        return mBaseFragmentListener;
    }

    public void setBaseFragmentListener(BaseFragmentListener baseFragmentListener) {
        this.mBaseFragmentListener = baseFragmentListener;
    }

    public void setBaseFragmentLayoutListener(BaseFragmentLayoutListener baseFragmentLayoutListener) {
        mBaseFragmentLayoutListener = baseFragmentLayoutListener;
    }

    /* Life cycle methods */

    @Override
    public void onAttach(Context context) {
        /**
         * In order to let the activity detect back button presses
         * the fragment should register itself as a listener of that
         * certain event. To do so we have to cast
         * the attached activity to the "HardwareBackActionObservable"
         * interface and register ourselves as observer for that
         * interface.
         */
        try {
            ((HardwareBackActionObservable) getActivity()).registerBackActionObserver(this);
        } catch (ClassCastException ex) {
            // Activities that are not HardwareBackActionObservable are tolerated. The fragment
            // then just never receives hardware back events.
            LturLogger.debug(getClass().getName(), "Activity doesn't implement BackActionObservable. Registering observer failed.");
        }
        // Registration with the activity runs before the framework's onAttach.
        super.onAttach(context);
    }

    /**
     * Applies the layout params provided by the layout listener, if any.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Layout params come from the listener only when one is set and it returns non-null.
        // Otherwise the inflated params stay.
        if (mBaseFragmentLayoutListener != null) {
            ViewGroup.LayoutParams layoutParams = mBaseFragmentLayoutListener.getLayoutParams(this);
            if (layoutParams != null) {
                view.setLayoutParams(layoutParams);
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        /**
         * By default do nothing. But if the method is not overridden
         * the fragment at least proves that the registration process
         * before was successful.
         */
        LturLogger.debug(getClass().getName(), "Override method to do something.");
        // Returning true reports the back action as handled, so subclasses that want the default
        // back behaviour have to override this.
        return true;
    }

    /**
     * Once detached, getActivity() is null and the call does nothing. A host that is not a
     * BaseActivity fails the cast.
     */
    public void showProgress(String message){
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity == null){
           return;
        }
        baseActivity.showProgress(message);
    }

    public void dismissProgress(){
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity == null){
            return;
        }
        baseActivity.dismissProgress();
    }

    /**
     * The workflow is looked up by the ordinal of the current app state and built with the
     * activity's support FragmentManager as its only constructor argument. Reordering AppState
     * constants changes which workflow is created.
     */
    protected <T extends WorkflowInterface> T getCurrentWorkflow(FragmentActivity currentActivity){
        Class[] constructorArguments = {FragmentManager.class};

        int currentAppStateMementoId = BeanManager.createInstanceIfNeededForInterface(AppStateManagerInterface.class).getCurrentWorkflowContextMemento().getAppState().ordinal();
        return (T) BeanManager.createInstanceForInterface(constructorArguments, currentAppStateMementoId, WorkflowInterface.class, currentActivity.getSupportFragmentManager());
    }

    @Override
    public void onResume() {
        // The language is reapplied before tracking, on every resume, so a language change made
        // elsewhere shows up when returning here.
        LocaleUtil.applyCurrentLanguage(getContext());
        TrackingUtil.trackFirebaseScreenChangeEvent(getContext(), getScreenName());
        super.onResume();
    }

    /**
     * Subclasses return their tracking screen name. The default is null.
     */
    protected String getScreenName(){
        return null;
    }
}
