/*
 * Shows a web page in an embedded WebView with JavaScript enabled, and hides a progress bar once a
 * page finishes loading. The URL can arrive through loadUrl, loadData or refreshData, either
 * before or after the view exists. It is stored in mUrl and loaded at once, or later when
 * onCreateView builds the WebView. Links whose URL contains one of the pdfUrls markers are handed
 * to another app through an ACTION_VIEW intent instead of loading inline. A back press first steps
 * back through the WebView history.
 */
package meldazo.ltur.com.ltur.ui.fragment.webView;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.util.Arrays;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.util.logging.LturLogger;

public class WebViewFragment extends BaseObserverFragment<String> {

    private String mUrl;
    private String mTitle;
    private WebView mWebView;
    private ProgressBar mProgressBar;

    /**
     * These are plain substring markers: a URL matches if it contains any of them anywhere, for
     * example a path ending in .pdf.
     */
    private List<String> pdfUrls = Arrays.asList(".pdf", "/pdf/", "secure-pro.hmrv.de");

    public WebViewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_webview, container, false);

        mWebView = rootView.findViewById(R.id.fragment_webview_webview);
        mProgressBar = rootView.findViewById(R.id.fragment_webview_progressBar);
        // The bar is made visible only here, so once onPageFinished hides it, later navigations
        // run without it.
        mProgressBar.setVisibility(View.VISIBLE);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                mProgressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both overloads go through handleClickedUrl, so platform versions that call the
                // string variant behave the same as those that pass a request.
                return handleClickedUrl(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                LturLogger.error(getClass().getCanonicalName(), "called shouldOverrideUrlLoading");
                return handleClickedUrl(request.getUrl().toString());
            }

            // Returns true when the URL was sent to an external viewer, which tells the WebView
            // not to load it, and false to let it load inline. The first matching marker ends the
            // loop.
            private boolean handleClickedUrl(String url) {
                LturLogger.debug(getClass().getName(), "Handling URL Loading: " + url);

                for(String pdfIndicator : pdfUrls) {
                    if(url.contains(pdfIndicator)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);

                        return true;
                    }
                }

                return false;
            }
        });
        // Applies a URL that loadUrl stored while no WebView existed yet.
        if(mUrl != null && !mUrl.isEmpty()) {
            loadUrl(mUrl);
        }

        return rootView;
    }

    public void loadUrl(final String url) {
        mUrl = url;

        if(mWebView != null) {
            mWebView.loadUrl(url);
        }
    }


    @Override
    public boolean onHardwareBackActionInvoked() {
        // Requires onCreateView to have run. While history exists, back only navigates the page
        // and returns false without consulting the superclass.
        if(mWebView.canGoBack()) {
            mWebView.goBack();
            return false;
        }

        return super.onHardwareBackActionInvoked();
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    protected String getScreenName() {
        return "437_product_detailpage_map";
    }

    @Override
    public void refreshData(String data) {
        loadUrl(data);
    }

    @Override
    public void loadData(String data) {
        loadUrl(data);
    }

    @Override
    public void refreshData(List<String> data) {
        //not implemented
    }

    @Override
    public void loadData(List<String> data) {
        //not implemented
    }

    @Override
    public String getToolbarTitle() {
        return mTitle;
    }
}
