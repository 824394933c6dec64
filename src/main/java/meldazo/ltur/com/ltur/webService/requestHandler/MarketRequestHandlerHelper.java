/*
 * Loads the selectable markets for the current client and applies the resulting market and
 * language settings. It reports success or failure to a helper listener and drives a progress
 * indicator on the host fragment. fetchMarket creates a MarketRequestHandler through its factory,
 * registers this object as its listener and starts the request. On success, the market list,
 * current country and language are applied before onRequestSuccess is called, while errors reach
 * onRequestFailed. A null or empty market list ends in onRequestFinished, which does nothing here,
 * so neither helper callback fires in that case.
 */
package meldazo.ltur.com.ltur.webService.requestHandler;

import androidx.fragment.app.FragmentActivity;

import bean_manager.BeanManager;

import java.util.List;
import java.util.Locale;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.MarketRequestHandlerHelperListener;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.MarketRequestHandlerListener;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.fragment.BaseFragment;
import meldazo.ltur.com.ltur.util.locale.LocaleUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.market.MarketUtil;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.Market;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.MarketRequestHandlerFactory;

public class MarketRequestHandlerHelper implements MarketRequestHandlerListener {

    private final MarketRequestHandlerHelperListener mMarketRequestHandlerHelperListener;

    private BaseFragment mContextFragment;

    public MarketRequestHandlerHelper(BaseFragment contextFragment,
            MarketRequestHandlerHelperListener marketRequestHandlerHelperListener) {
        mContextFragment = contextFragment;
        mMarketRequestHandlerHelperListener = marketRequestHandlerHelperListener;
    }

    public void fetchMarket() {
        // The client id comes from the settings manager's current context at the moment of the
        // call.
        int clientId = BeanManager.getInstanceForInterface(SettingsManagerInterface.class)
                .getCurrentContext().getClientId();

        MarketRequestHandler marketRequestHandler =
                MarketRequestHandlerFactory.createMarketRequestHandler(mContextFragment.getContext());
        // Registering before fetchMarkets ensures the handler already has a listener when its
        // callbacks arrive.
        marketRequestHandler.setListener(this);
        marketRequestHandler.fetchMarkets(clientId);
    }

    @Override
    public void onMarketsFetchedSuccessfully(MarketRequestHandler marketRequestHandler, final List<Market> response) {
        LturLogger.debug(getClass().getSimpleName(), "Markets request returned successfully.");
        SettingsManagerInterface settingsManagerInterface =
                BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
        settingsManagerInterface.setSelectableMarketList(response);

        // The default market is chosen from the fetched markets using the device locale. Its first
        // country becomes the current country, so the chosen market must have at least one
        // country.
        final Market defaultMarket = MarketUtil.determineDefaultMarket(Locale.getDefault(), response);
        settingsManagerInterface.setCurrentCountry(defaultMarket.getCountries().get(0));

        FragmentActivity hostActivity = mContextFragment.getActivity();
        // getActivity returns null when the fragment is not attached. The language is then not
        // applied, but success is still reported.
        if (hostActivity != null) {
            LocaleUtil.applyNewLanguage(hostActivity.getApplication(), settingsManagerInterface.getCurrentLanguage());
        } else {
            LturLogger.error(getClass().getSimpleName(), "Activity is null! Impossible to apply language!");
        }

        mMarketRequestHandlerHelperListener.onRequestSuccess();
    }

    @Override
    public void onRequestStarted(BaseRequestHandler baseRequestHandler, LturRequest request) {

    }

    @Override
    public void onRequestWasCancelled(BaseRequestHandler baseRequestHandler, LturRequest request) {

    }

    @Override
    public void onRequestFinished(BaseRequestHandler baseRequestHandler, LturRequest lturRequest) {

    }

    @Override
    public void onRequestFinishedWithError(BaseRequestHandler baseRequestHandler, LturRequest request, LturResponse response, LturRequestError requestError) {
        mMarketRequestHandlerHelperListener.onRequestFailed();
    }

    @Override
    public void onFetchingDataStarted(BaseRequestHandler baseRequestHandler) {
        // The data label is passed as the format argument of the loading text resource. The
        // indicator stays visible until onFetchingDataFinished dismisses it.
        final String dataString = mContextFragment.getString(R.string.loading_indicator_data_text);
        final String loadingWithDataString =
                mContextFragment.getString(R.string.loading_indicator_data_loading_text_feminine,
                        dataString);
        mContextFragment.showProgress(loadingWithDataString);
    }

    @Override
    public void onFetchingDataFinished(BaseRequestHandler baseRequestHandler) {
        mContextFragment.dismissProgress();
    }
}
