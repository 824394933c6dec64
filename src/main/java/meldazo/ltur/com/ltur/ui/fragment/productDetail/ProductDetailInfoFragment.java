/*
 * Shows a hotel's descriptive information as a vertical list of title/description rows, read from
 * a product detail provider that must be handed in through setupData before the view is created.
 * On view creation the fragment shows an error, builds the list from cached hotel information, or
 * registers itself as the provider's listener and starts a fetch. The provider callbacks then show
 * and dismiss progress, build the list, or show the error text. Each row comes from one entry of
 * the hotel's description map, with its value converted from HTML to plain text.
 */
package meldazo.ltur.com.ltur.ui.fragment.productDetail;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.ListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.hotelinfo.HotelInfoUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.model.BasicViewType;
import meldazo.ltur.com.ltur.ui.model.TitleDescriptionUiItem;
import meldazo.ltur.com.ltur.ui.provider.ProductDetailDataProviderInterface;
import meldazo.ltur.com.ltur.ui.provider.ProductDetailDataProviderListener;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.product.HotelInformationMappingUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.products.hotelInformation.HotelInformation;

public class ProductDetailInfoFragment extends BaseObserverFragment<ProductDetailDataProviderInterface> implements ListAdapterSelectionListener<TitleDescriptionUiItem>, ProductDetailDataProviderListener {
    /**
     * Holds a provider reference that is only ever assigned in setupData; its getHotelInformation
     * result doubles as the cache check in onCreateView and setupRecyclerView.
     */
    private ProductDetailDataProviderInterface mProductDetailDataProvider;

    private RecyclerView mRecyclerView;
    private TextView mErrorTextView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_hotel_detail_info, container, false);

        mErrorTextView = view.findViewById(R.id.fragment_hotel_detail_info_error_text_view);
        mRecyclerView = view.findViewById(R.id.fragment_hotel_detail_info_recycler_view);

        // A recreated fragment that got no provider shows the error text. If the information is
        // already cached it is rendered at once. Otherwise this fragment
        // registers itself as the listener and the list is built later in
        // onSuccessfullyFetchedHotelInformation.
        if (mProductDetailDataProvider == null) {
            mErrorTextView.setVisibility(View.VISIBLE);
            mErrorTextView.setText(getString(R.string.request_error_default_description));
        } else if (mProductDetailDataProvider.getHotelInformation() != null) {
            setupRecyclerView(getContext());
        } else {
            // Fetch hotel information then setup recycler view
            mProductDetailDataProvider.setProductDetailProviderListener(this);
            mProductDetailDataProvider.fetchHotelInformation(getContext());
        }

        return view;
    }

    /**
     * Called both from onCreateView and from the fetch success callback, so it rechecks the hotel
     * information; when that is null it only logs, and the recycler view keeps no adapter.
     */
    private void setupRecyclerView(Context context) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        // Setup static recycler view
        final ListAdapter adapter = new ListAdapter(createAdapterOnBindViewHolderStrategyMap(), this);

        final List<TitleDescriptionUiItem> titleDescriptionUiItems = new ArrayList<>();

        if (mProductDetailDataProvider.getHotelInformation() != null) {
            // Row order comes from sortedTitles applied to the map's keys, and each key is then
            // looked up in the same map, so a map with three entries yields three rows in that
            // sorted order.
            final List<String> hotelDetailItemTypes = HotelInformationMappingUtil.sortedTitles(mProductDetailDataProvider.getHotelInformation().getHotelDetails().getDescriptions().keySet());
            final Map<String, String> descriptions = mProductDetailDataProvider.getHotelInformation().getHotelDetails().getDescriptions();
            for (final String hotelDetailItemType : hotelDetailItemTypes) {
                final TitleDescriptionUiItem uiItem = new TitleDescriptionUiItem();

                // The raw key is turned into a display title here, while the map value for that
                // key becomes the subtitle.
                uiItem.setTitle(HotelInformationMappingUtil.determineTitle(hotelDetailItemType, getContext()));
                // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24
                // (N); older devices use the single-argument form. Calling toString on the result
                // drops all styling, so the subtitle is plain text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uiItem.setSubtitle(Html.fromHtml(descriptions.get(hotelDetailItemType), Html.FROM_HTML_MODE_COMPACT).toString());
                } else {
                    uiItem.setSubtitle(Html.fromHtml(descriptions.get(hotelDetailItemType)).toString());
                }

                titleDescriptionUiItems.add(uiItem);
            }

            // Items are applied before the adapter is attached, so the list appears fully filled
            // in a single step.
            adapter.applySearchUiBaseItemList(titleDescriptionUiItems);

            mRecyclerView.setAdapter(adapter);
        } else {
            LturLogger.error(this.getClass().getSimpleName(), "HotelInformation is null!");
        }
    }

    /**
     * The map key is the ordinal of TITLE_DESCRIPTION, so reordering the BasicViewType constants
     * changes this key; only that one view type gets a binding strategy.
     */
    private SparseArray<ListAdapterStrategy> createAdapterOnBindViewHolderStrategyMap() {
        final int titleDescriptionIdentifier = BasicViewType.TITLE_DESCRIPTION.ordinal();

        final SparseArray<ListAdapterStrategy> onBindViewHolderStrategyMap = new SparseArray<>();
        onBindViewHolderStrategyMap.put(titleDescriptionIdentifier, new HotelInfoUiItemViewHolderListAdapterStrategy());

        return onBindViewHolderStrategyMap;
    }

    /**
     * Must be called before the fragment's view is created; otherwise onCreateView finds no
     * provider and shows the error text.
     */
    public void setupData(final ProductDetailDataProviderInterface data) {
        mProductDetailDataProvider = data;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.productdetailpagevc_infos);
    }

    /**
     * These observer hooks are empty; this fragment receives its data through setupData and the
     * provider callbacks instead.
     */
    @Override
    public void refreshData(final ProductDetailDataProviderInterface data) {
    }

    @Override
    public void refreshData(final List<ProductDetailDataProviderInterface> data) {
    }

    @Override
    public void loadData(final ProductDetailDataProviderInterface data) {
    }

    @Override
    public void loadData(final List<ProductDetailDataProviderInterface> data) {
    }

    @Override
    public void onItemSelected(final TitleDescriptionUiItem data) {
    }

    @Override
    public void onStartFetchingHotelInformation() {
        // The loading message is a format string that takes the generic data-loading text as its
        // argument.
        showProgress(getString(R.string.loading_indicator_data_loading_text_feminine, getString(R.string.loading_indicator_data_text)));
    }

    @Override
    public void onFinishFetchingHotelInformation() {
        dismissProgress();
    }

    @Override
    public void onSuccessfullyFetchedHotelInformation(HotelInformation hotelInformation) {
        LturLogger.debug(this.getClass().getSimpleName(), "Did fetch hotel information. Setting up recycler view.");
        setupRecyclerView(getContext());
    }

    @Override
    public void onFailedFetchingHotelInformation() {
        // Shows the same message as the missing-provider case and leaves the list empty; hiding
        // the progress indicator is left to onFinishFetchingHotelInformation.
        mErrorTextView.setVisibility(View.VISIBLE);
        mErrorTextView.setText(getString(R.string.request_error_default_description));
    }
}
