/*
 * Builds the settings list. On view creation it fetches the markets for the current client and
 * stores them in the settings manager. Only then does it fill a RecyclerView with section headers,
 * a use-defaults switch, country, language and currency rows, and a tracking switch. Each
 * clickable row's id is the hashCode of its display text, and that id keys a SparseArray of click
 * strategies. onItemSelected runs the strategy for the tapped row and then refreshes the whole
 * adapter. A second SparseArray, keyed by item view type, tells the ListAdapter how to bind each
 * kind of row.
 */
package meldazo.ltur.com.ltur.ui.fragment.settings;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean_manager.BeanManager;

import java.util.ArrayList;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.listener.webService.requestHandler.MarketRequestHandlerListener;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.ListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.selection.SectionSelectionUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.selection.SingleSelectionUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.travelfinder.selection.SwitchSelectionUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.dialog.DialogUtil;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.BaseSelectionUiItem;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SectionSelectionUiItem;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SingleSelectionUiItem;
import meldazo.ltur.com.ltur.ui.model.travelfinder.selection.SwitchSelectionUiItem;
import meldazo.ltur.com.ltur.webService.LturRequest;
import meldazo.ltur.com.ltur.webService.LturRequestError;
import meldazo.ltur.com.ltur.webService.LturResponse;
import meldazo.ltur.com.ltur.webService.apiObjects.Market;
import meldazo.ltur.com.ltur.webService.requestHandler.BaseRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandler.MarketRequestHandler;
import meldazo.ltur.com.ltur.webService.requestHandlerFactory.MarketRequestHandlerFactory;

/**
 * This is the screen displaying user editable settings
 */
public class SettingsFragment extends BaseSettingsFragment
        implements ListAdapterSelectionListener<BaseSelectionUiItem> {

    /**
     * Maps each item view type id to the binding strategy for that row kind. It is filled before
     * the adapter is created from it.
     */
    private SparseArray<ListAdapterStrategy> mAdapterStrategyMap = new SparseArray<>();
    /**
     * Stays null until the market fetch succeeds and setUpRecyclerView assigns it.
     */
    private ListAdapter<BaseSelectionUiItem> mAdapter = null;
    /**
     * Maps a row id, the hashCode of the row's label, to the strategy run when that row is tapped.
     * It is filled while the item list is built.
     */
    private SparseArray<SettingsClickStrategy> mSettingsClickStrategyMap = new SparseArray<>();

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // The view is returned empty. The listener below captures it, so the list can be attached
        // once the markets arrive.
        final View view = inflater.inflate(R.layout.fragment_full_screen_list, container, false);

        // The list is populated once the selectable markets have been fetched
        SettingsManagerInterface settingsManagerInterface = BeanManager.getInstanceForInterface(
                SettingsManagerInterface.class);
        int clientId = settingsManagerInterface.getCurrentContext().getClientId();
        MarketRequestHandler marketRequestHandler =
                MarketRequestHandlerFactory.createMarketRequestHandler(getContext());
        marketRequestHandler.setListener(new MarketRequestHandlerListener() {
            @Override
            public void onMarketsFetchedSuccessfully(
                    MarketRequestHandler requestHandler, List<Market> marketList) {

                settingsManagerInterface.setSelectableMarketList(marketList);

                // The list is built only on success. The strategy map is filled first because
                // setUpRecyclerView hands it to the ListAdapter.
                createAdapterOnBindViewHolderStrategyMap();
                setUpRecyclerView(view);
            }

            @Override
            public void onRequestFinishedWithError(
                    BaseRequestHandler baseRequestHandler, LturRequest ltURRequest,
                    LturResponse ltURResponse, LturRequestError ltURRequestError) {

                // On failure only a generic error dialog is shown, and the list stays empty
                // because setUpRecyclerView is never reached.
                DialogUtil.showDialog(getContext(), R.string.request_error_default_title,
                        R.string.request_error_default_description);
            }

            @Override
            public void onFetchingDataStarted(BaseRequestHandler handler) {

                // The data label is formatted into the loading text's placeholder. The resulting
                // message stays visible until onFetchingDataFinished dismisses it.
                String shownData = getString(R.string.loading_indicator_data_text);
                String loadingText = getString(
                        R.string.loading_indicator_data_loading_text_feminine, shownData);
                showProgress(loadingText);
            }

            @Override
            public void onFetchingDataFinished(BaseRequestHandler handler) {

                dismissProgress();
            }

            @Override
            public void onRequestFinished(BaseRequestHandler handler, LturRequest request) {
            }

            @Override
            public void onRequestStarted(BaseRequestHandler handler, LturRequest request) {
            }

            @Override
            public void onRequestWasCancelled(BaseRequestHandler handler, LturRequest request) {
            }
        });
        // The fetch is started only after the listener is set, and all further work happens in
        // that listener's callbacks.
        marketRequestHandler.fetchMarkets(clientId);

        return view;
    }

    /**
     * Registers one binding strategy per row kind. Each key is the view type id read from a
     * throwaway instance of that item class.
     */
    private void createAdapterOnBindViewHolderStrategyMap() {
        // Init strategy map dependent on data to be displayed
        SwitchSelectionUiItem switchSelectionItem = new SwitchSelectionUiItem();
        SectionSelectionUiItem sectionSelectionItem = new SectionSelectionUiItem();
        SingleSelectionUiItem singleSelectionItem = new SingleSelectionUiItem();
        mAdapterStrategyMap.put(switchSelectionItem.getViewTypeId(),
                new SwitchSelectionUiItemViewHolderListAdapterStrategy());
        mAdapterStrategyMap.put(sectionSelectionItem.getViewTypeId(),
                new SectionSelectionUiItemViewHolderListAdapterStrategy());
        mAdapterStrategyMap.put(singleSelectionItem.getViewTypeId(),
                new SingleSelectionUiItemViewHolderListAdapterStrategy());
    }

    private void setUpRecyclerView(View contentView) {

        RecyclerView recyclerView = contentView.findViewById(
                R.id.full_screen_list_fragment_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter must exist before createBaseSelectionUiItemList runs. That method may call
        // onItemSelected, which calls mAdapter.notifyDataSetChanged.
        mAdapter = new ListAdapter<>(mAdapterStrategyMap, this);
        List<BaseSelectionUiItem> baseSelectionUiItemList = createBaseSelectionUiItemList();

        mAdapter.applySearchUiBaseItemList(baseSelectionUiItemList);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Returns rows in display order: country-and-language title, use-defaults switch, country,
     * language, currency, tracking title and tracking switch. As it goes, it registers a click
     * strategy for each of the five clickable rows in mSettingsClickStrategyMap.
     */
    private List<BaseSelectionUiItem> createBaseSelectionUiItemList() {

        List<BaseSelectionUiItem> baseSelectionUiItemList = new ArrayList<>();

        SectionSelectionUiItem countryAndLanguageTitle = new SectionSelectionUiItem();
        countryAndLanguageTitle.setSelectionText(getString(R.string.settingsvc_country_and_language));
        baseSelectionUiItemList.add(countryAndLanguageTitle);

        // The switch always starts off. If defaults are in use, it is turned on below by replaying
        // a tap, so its strategy makes the same changes a user tap would.
        SwitchSelectionUiItem switchSelectionUiItem = new SwitchSelectionUiItem(false);
        String useStandardSettings = getString(R.string.settingsvc_use_standard_settings);
        switchSelectionUiItem.setSelectionText(useStandardSettings);
        // The id is the hashCode of the localized label, so it depends on the current app
        // language. It stays consistent within one build of the list.
        int useDefaultSettingsSwitchId = useStandardSettings.hashCode();
        switchSelectionUiItem.setId(useDefaultSettingsSwitchId);
        baseSelectionUiItemList.add(switchSelectionUiItem);

        // The country, language and currency rows are collected here and passed to
        // UseDefaultsSwitchClickStrategy when it is registered for the switch.
        List<SingleSelectionUiItem> enableOnlyIfDefaultsDisabledList = new ArrayList<>();
        SingleSelectionUiItem countrySelectionItem = createSingleSelectionUiItem(
                R.string.settingsvc_country, new CountryClickStrategy());
        baseSelectionUiItemList.add(countrySelectionItem);
        enableOnlyIfDefaultsDisabledList.add(countrySelectionItem);

        SingleSelectionUiItem languageSelectionItem = createSingleSelectionUiItem(
                R.string.settingsvc_language, new LanguageClickStrategy());
        baseSelectionUiItemList.add(languageSelectionItem);
        enableOnlyIfDefaultsDisabledList.add(languageSelectionItem);

        SingleSelectionUiItem currencySelectionItem = createSingleSelectionUiItem(
                R.string.settingsvc_currency, new CurrencyClickStrategy());
        baseSelectionUiItemList.add(currencySelectionItem);
        enableOnlyIfDefaultsDisabledList.add(currencySelectionItem);

        // This strategy is registered only after all three dependent rows exist, because the
        // replayed tap below may run it at once.
        mSettingsClickStrategyMap.append(useDefaultSettingsSwitchId,
                new UseDefaultsSwitchClickStrategy(enableOnlyIfDefaultsDisabledList));

        SettingsManagerInterface settingsManagerInterface =
                BeanManager.createInstanceIfNeededForInterface(SettingsManagerInterface.class);
        if (settingsManagerInterface.useDefaultLanguageSettings()) {
            // The replayed tap goes through onItemSelected, which works here only because the
            // strategy was just mapped and mAdapter was already created.
            onItemSelected(switchSelectionUiItem);
        }

        SectionSelectionUiItem trackingTitle = new SectionSelectionUiItem();
        trackingTitle.setSelectionText(getString(R.string.settingsvc_tracking));
        baseSelectionUiItemList.add(trackingTitle);

        // Add tracking switch
        boolean isTrackingEnabled = settingsManagerInterface.isTrackingEnabled();
        // Unlike the defaults switch, the tracking switch is built directly in its stored state,
        // so no tap is replayed.
        SwitchSelectionUiItem trackingSwitch = new SwitchSelectionUiItem(isTrackingEnabled);
        String trackingText = getString(R.string.settingsvc_use_tracking);
        trackingSwitch.setSelectionText(trackingText);
        int trackingSwitchId = trackingText.hashCode();
        trackingSwitch.setId(trackingSwitchId);
        baseSelectionUiItemList.add(trackingSwitch);

        mSettingsClickStrategyMap.append(trackingSwitchId, new EnableTrackingSwitchClickStrategy());

        return baseSelectionUiItemList;
    }

    /**
     * Creates a row titled with the given string resource and registers settingsClickStrategy
     * under the hashCode of that title. The row shows no current value.
     */
    private SingleSelectionUiItem createSingleSelectionUiItem(
            @StringRes int titleStringResourceId, SettingsClickStrategy settingsClickStrategy) {

        SingleSelectionUiItem singleSelectionUiItem = new SingleSelectionUiItem();
        String selectionText = getString(titleStringResourceId);
        singleSelectionUiItem.setSelectionText(selectionText);
        int id = selectionText.hashCode();
        singleSelectionUiItem.setId(id);
        mSettingsClickStrategyMap.append(id, settingsClickStrategy);

        return singleSelectionUiItem;
    }

    @Override
    public void onItemSelected(BaseSelectionUiItem content) {

        int id = content.getId();
        // The tapped row's id selects its strategy. Each clickable row was registered under that
        // same id when the list was built.
        SettingsClickStrategy clickStrategy = mSettingsClickStrategyMap.get(id);
        clickStrategy.onItemClicked(content, this, getContext());
        // The whole list is refreshed because a strategy may change the tapped item or other rows
        // handed to it.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected String getScreenName() {
        return "700_settings";
    }
}
