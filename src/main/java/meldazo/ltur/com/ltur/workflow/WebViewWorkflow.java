/*
 * Shows web content in a WebViewFragment decorated with a burger menu, under AppState.WEB_VIEW,
 * taking one URL string at a time. startWorkflow loads the fragment as primary content without a
 * state back button. loadData queues the page load as a UI event, while refreshData calls the
 * fragment directly. The list variants are ignored and back presses are left unhandled.
 */
package meldazo.ltur.com.ltur.workflow;

import androidx.fragment.app.FragmentManager;

import bean_manager.BeanManager;

import java.util.List;

import meldazo.ltur.com.ltur.ui.decorator.BurgerMenuDecorator;
import meldazo.ltur.com.ltur.ui.fragment.webView.WebViewFragment;
import meldazo.ltur.com.ltur.ui.uievents.UiEvent;
import meldazo.ltur.com.ltur.ui.uievents.UiEventQueueInterface;
import meldazo.ltur.com.ltur.workflow.base.BaseWorkflow;
import meldazo.ltur.com.ltur.workflow.state.AppState;

/**
 * The Web view workflow.
 */
public class WebViewWorkflow extends BaseWorkflow<String> {

    public WebViewWorkflow(FragmentManager fragmentManager) {
        super(fragmentManager, 1.0f);
    }

    @Override
    public void startWorkflow() {
        super.startWorkflow();
        mRootFragment.setPrimaryProportionalFactor(mProportionalFactor);
        WebViewFragment webViewFragment = new WebViewFragment();
        webViewFragment.setMenuDecorator(new BurgerMenuDecorator());
        loadPrimaryContentFragment(webViewFragment);
    }

    @Override
    protected AppState appStateForWorkflow() {
        return AppState.WEB_VIEW;
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        // Not supported.
        return false;
    }

    @Override
    public void refreshData(List<String> data) {
        // Urls can not be refreshed.
    }

    @Override
    public void refreshData(String object) {
        mRootFragment.getPrimaryDataObserver(WebViewFragment.class).refreshData(object);
    }

    @Override
    public void loadData(List<String> data) {
        // Only one url can be loaded.
    }

    @Override
    public void loadData(final String object) {
        // The fragment is looked up inside the Runnable, so it is resolved when the queue runs the
        // event, not when loadData is called. object is final so the anonymous class can capture
        // it.
        UiEvent uiEvent = new UiEvent(new Runnable() {
            @Override
            public void run() {
                mRootFragment.getPrimaryDataObserver(WebViewFragment.class).loadData(object);
            }
        });

        // Gets the queue from BeanManager by its interface and adds the event. The URL reaches the
        // fragment only when the queue processes that event.
        UiEventQueueInterface uiEventQueue = (UiEventQueueInterface)
                BeanManager.createInstanceIfNeededForInterface(UiEventQueueInterface.class);
        uiEventQueue.addUiEvent(uiEvent);
    }
}
