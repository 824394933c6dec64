/*
 * One no-argument callback that the web view's host implements.
 */
package meldazo.ltur.com.ltur.listener.ui.fragment.webview;

/**
 * Called once the user accepts the terms shown in the web view.
 */
public interface TermsWebViewFragmentListener {
    void onTermsAccepted();
}
