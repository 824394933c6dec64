/*
 * Extends the shared web view screen by making its terms-accepted button visible and reporting a
 * tap on it to a listener. The listener must be set through setTermsWebViewFragmentListener before
 * the button can be tapped, because onClick calls it directly.
 */
package meldazo.ltur.com.ltur.ui.fragment.webView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.fragment.webview.TermsWebViewFragmentListener;

/**
 * Fragment that is showing the Terms of the App.
 */
public class TermsWebViewFragment extends WebViewFragment implements View.OnClickListener {

    private TermsWebViewFragmentListener mTermsWebViewFragmentListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout that holds the button, so it must run before the
        // button lookup.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        View termsAcceptedButton = rootView.findViewById(R.id.terms_accepted_button);
        termsAcceptedButton.setVisibility(View.VISIBLE);
        termsAcceptedButton.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        mTermsWebViewFragmentListener.onTermsAccepted();
    }

    public void setTermsWebViewFragmentListener(TermsWebViewFragmentListener listener) {
        mTermsWebViewFragmentListener = listener;
    }

}
