/*
 * Draws a climate chart in a WebView. It loads a bundled HTML asset and, once the page has
 * finished loading, calls its drawChart JavaScript function with the chart object serialized to
 * JSON. Data may arrive before or after the views exist. loadWeatherChart stores the title and
 * chart and applies them only to views that are already bound, and onCreateView replays a stored
 * chart once the views are found. JavaScript console output is logged as errors, and the progress
 * bar is hidden when the page finishes.
 */
package meldazo.ltur.com.ltur.ui.fragment.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.model.weather.ChartClimate;
import meldazo.ltur.com.ltur.ui.fragment.BaseFragment;
import meldazo.ltur.com.ltur.util.json.GsonParser;
import meldazo.ltur.com.ltur.util.logging.LturLogger;

/**
 * The fragment to show the weather chart for the given data.
 * It needs some data to display a weather chart. So it is necessary to set this with
 * {@link #loadWeatherChart(ChartClimate, String)}
 */
public class WeatherChartFragment extends BaseFragment {

    /**
     * View references stay null until onCreateView. The null checks in loadWeatherChart depend on
     * this.
     */
    private TextView mTitleTextView;
    private WebView mWebView;

    /**
     * Kept so that a chart passed in before the view exists can be shown once onCreateView runs.
     */
    private String mTitle;
    private ChartClimate mChartClimate;
    private ProgressBar mProgressBar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_weather_chart, container, false);
        mTitleTextView = view.findViewById(R.id.fragment_weather_chart_title);
        View webViewContainer = view.findViewById(R.id.fragment_weather_chart_fragment_webview);
        // The WebView and progress bar belong to an included container, so they are looked up
        // inside that sub-view.
        mWebView = webViewContainer.findViewById(R.id.fragment_webview_webview);
        mProgressBar = webViewContainer.findViewById(R.id.fragment_webview_progressBar);
        if (mTitle != null) {
            mTitleTextView.setText(mTitle);
        }
        // A chart set before the view was created is loaded now. This also sets the title again.
        if (mChartClimate != null) {
            loadWeatherChart(mChartClimate, mTitle);
        }
        // The weather chart fragment is added by {@link WeatherFragment}.
        // So the filling of its contents happens via {@link #loadWeatherChart(ChartClimate, String)}
        return view;
    }

    /**
     * Loads the given weather chart
     * @param climate the {@link ChartClimate} object
     * @param title the title of the chart
     */
    public void loadWeatherChart(@NonNull final ChartClimate climate, @Nullable String title) {
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        mChartClimate = climate;
        if (mWebView != null) {
            // Serialized once per call and captured by the page-finished callback, so the page is
            // drawn with this call's data.
            final String json = GsonParser.jsonFromObject(climate);
            WebSettings webSettings = mWebView.getSettings();
            // JavaScript must be enabled, or the later drawChart call would not run.
            webSettings.setJavaScriptEnabled(true);
            mWebView.loadUrl("file:///android_asset/weather_index.html");

            mWebView.setWebChromeClient(new WebChromeClient()  {
                @Override
                public boolean onConsoleMessage(ConsoleMessage cm) {
                    // Each page console message is logged with its line number and source.
                    LturLogger.error("JAVASCRIPT", cm.message() + " -- From line "
                            + cm.lineNumber() + " of "
                            + cm.sourceId() );
                    return super.onConsoleMessage(cm);
                }
            });

            mWebView.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // mProgressBar is bound whenever mWebView is, because both are found in
                    // onCreateView.
                    mProgressBar.setVisibility(View.INVISIBLE);
                    // Runs only after the page has loaded, so drawChart is defined. The JSON is
                    // passed as a single-quoted string argument.
                    mWebView.loadUrl("javascript:drawChart('" + json + "');");
                }
            });
        }
    }

    @Override
    protected String getScreenName() {
        // Fixed screen name that this fragment reports to its base class.
        return "438_product_detailpage_weather";
    }
}
