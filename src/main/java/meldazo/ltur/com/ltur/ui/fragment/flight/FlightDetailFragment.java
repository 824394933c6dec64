/*
 * Shows one flight product: a header, outbound and inbound tabs with departure dates, a list of
 * flight segments with stop and total duration lines, and a book button with the per-person price.
 * loadData stores the product, and the setup steps in onCreateView read it, so it has to be set
 * before the view is created. Tab clicks switch mIsInbound and call refreshData, which rebuilds
 * the list for the chosen direction through the adapter made in setupRecyclerView. The book button
 * passes the product to the current FlightDetailWorkflow.
 */
package meldazo.ltur.com.ltur.ui.fragment.flight;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean_manager.BeanManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.ui.adapter.recyclerview.ListAdapterSelectionListener;
import meldazo.ltur.com.ltur.logic.settings.SettingsManagerInterface;
import meldazo.ltur.com.ltur.tracking.TrackingUtil;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.ListAdapter;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.ListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.adapter.recyclerview.strategy.flight.FlightDetailListUiItemViewHolderListAdapterStrategy;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.ui.model.flight.FlightDetailUiItem;
import meldazo.ltur.com.ltur.ui.model.flight.FlightListViewType;
import meldazo.ltur.com.ltur.util.flight.FlightStringUtil;
import meldazo.ltur.com.ltur.util.formatting.CurrencyUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.product.ProductUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.products.Product;
import meldazo.ltur.com.ltur.webService.apiObjects.products.flight.Flight;
import meldazo.ltur.com.ltur.webService.apiObjects.products.flight.FlightInformation;
import meldazo.ltur.com.ltur.workflow.FlightDetailWorkflow;

public class FlightDetailFragment extends BaseObserverFragment<Product> implements ListAdapterSelectionListener<FlightDetailUiItem> {
    /**
     * Tab date text: day and month joined by a dot, then a space and the four-digit year.
     */
    private static final String OUT_DATE_FORMAT = "dd.MM yyyy";
    /**
     * Local date-time without a zone. SimpleDateFormat parses it in the device's default time
     * zone, so the difference between two parsed values is their wall-clock difference.
     */
    private static final String IN_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Set by loadData or refreshData. setupTabLayout calls a method on it directly, so it must be
     * non-null by the time onCreateView runs.
     */
    private Product mProduct;
    /**
     * Created in setupRecyclerView. refreshData uses it, so calling refreshData before the view
     * exists would find it null.
     */
    private ListAdapter<FlightDetailUiItem> mFlightDetailListAdapter;
    /**
     * Starts on the outbound direction; both tabs, the list contents and the show methods derive
     * their state from this flag.
     */
    private boolean mIsInbound = false;

    /**
     * Assigned only when the product has a flight. Otherwise setupTabLayout returns first and both
     * tabs stay null.
     */
    private View mOutboundTab;
    private View mInboundTab;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the returned view is attached by the fragment host, not
        // here.
        View view = inflater.inflate(R.layout.fragment_flight_details, container, false);
        // Tabs and list both read mIsInbound, so on creation both show the outbound direction.
        setupHeaderView(view, getContext());
        setupTabLayout(view);
        setupRecyclerView(view, getContext());
        setupBookingButton(view, getContext());
        return view;
    }

    private void setupHeaderView(View view, Context context) {
        TextView dateView = view.findViewById(R.id.cell_current_search_headline);
        TextView descriptionView = view.findViewById(R.id.cell_current_search_text);
        dateView.setText(FlightStringUtil.flightListTitle(mProduct, context));
        descriptionView.setText(ProductUtil.descriptionString(mProduct, context));
    }

    private void setupTabLayout(View view) {
        Flight flight = mProduct.getFlight();
        // Without a flight the error is logged and the tabs keep their layout defaults, with no
        // text and no click listeners.
        if (flight == null) {
            LturLogger.error(getClass().getSimpleName(), "Product has no flight to show!");
            return;
        }
        mOutboundTab = view.findViewById(R.id.tab_button_outbound);
        setupTabView(mOutboundTab, !mIsInbound, R.string.flight_outbound, flight.getOutbound());
        mOutboundTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOutbound();
            }
        });

        mInboundTab = view.findViewById(R.id.tab_button_inward);
        mInboundTab.setSelected(mIsInbound);
        setupTabView(mInboundTab, mIsInbound, R.string.flight_inbound, flight.getInbound());
        mInboundTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInbound();
            }
        });
    }

    /**
     * Marks the tab, its label and its date selected or not, which drives their selected styling.
     * The date shows the departure time of the given direction. If parsing fails, only the error
     * is logged and the date text stays unset.
     */
    private void setupTabView(View tabView, boolean isSelected, int titleResId, FlightInformation flightInformation) {
        tabView.setSelected(isSelected);
        TextView titleView = tabView.findViewById(R.id.tab_button_label);
        titleView.setText(titleResId);
        titleView.setSelected(isSelected);
        TextView dateView = tabView.findViewById(R.id.tab_button_text);
        String completeTime = flightInformation.getDepartureDateTime();
        SimpleDateFormat inDateFormat = new SimpleDateFormat(IN_DATE_FORMAT);
        try {
            Date completeDate = inDateFormat.parse(completeTime);
            SimpleDateFormat outDateFormat = new SimpleDateFormat(OUT_DATE_FORMAT);
            if (completeDate != null) {
                String timeString = outDateFormat.format(completeDate);
                dateView.setText(timeString);
                dateView.setSelected(isSelected);
            } else {
                LturLogger.error(getClass().getSimpleName(), "Error while formatting date.");
            }
        } catch (ParseException e) {
            LturLogger.error(getClass().getSimpleName(), "Error while parsing the date of the flight.", e);
        }

    }

    private void setupRecyclerView(View view, Context context) {
        RecyclerView flightDetailRecyclerView = view.findViewById(R.id.fragment_flight_detail_recycler_view);
        flightDetailRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        SparseArray<ListAdapterStrategy> onBindViewHolderMap = createAdapterOnBindViewHolderStrategyMap();
        mFlightDetailListAdapter = new ListAdapter<>(onBindViewHolderMap, this);
        List<FlightDetailUiItem> flightSearchUiItems = createFlightDetailUiItemList(context);
        mFlightDetailListAdapter.applySearchUiBaseItemList(flightSearchUiItems);
        flightDetailRecyclerView.setAdapter(mFlightDetailListAdapter);
    }


    /**
     * Builds one item per segment of the current direction. Each item except the last carries the
     * stop time before the next segment. The last item carries the bold total, which is all
     * segment durations plus all stops. Example: segments of 90 and 60 minutes with a 45-minute
     * stop give a first item reading 0 h 45 min and a last item reading 195 min, that is 3 h 15
     * min.
     */
    private List<FlightDetailUiItem> createFlightDetailUiItemList(Context context) {
        Flight flight = mProduct.getFlight();
        List<FlightDetailUiItem> flightDetailUiItems = new ArrayList<>();
        if (flight == null) {
            // Returns an empty list without a flight, so the adapter then shows no rows.
            return flightDetailUiItems;
        }
        List<FlightInformation> segments = mIsInbound ? flight.getInbound().getSegments() : flight.getOutbound().getSegments();
        long totalDuration = 0;
        for (int i = 0, max = segments.size(); i < max; i++) {
            FlightInformation information = segments.get(i);
            FlightDetailUiItem flightDetailUiItem = new FlightDetailUiItem(information, context);
            int duration = information.getDuration();
            // Segment durations come in minutes. They are converted to milliseconds so they can be
            // added to stop times, which are millisecond differences between parsed dates.
            long durationAsLong = TimeUnit.MILLISECONDS.convert(duration, TimeUnit.MINUTES);
            totalDuration += durationAsLong;
            // The last segment gets the total; a single-segment trip gets only the total.
            if (i + 1 == max) {
                applyTotalDurationStringToUiItem(totalDuration, flightDetailUiItem);
            } else {
                long stopDuration = applyStopDurationStringToUiItem(segments, information, flightDetailUiItem, i + 1);
                // A stop whose dates fail to parse adds 0, so the total then leaves that stop out.
                totalDuration += stopDuration;
            }
            flightDetailUiItems.add(flightDetailUiItem);
        }
        return flightDetailUiItems;
    }

    private void applyTotalDurationStringToUiItem(long totalDuration, FlightDetailUiItem flightDetailUiItem) {
        flightDetailUiItem.setSeparatorTextBold(true);
        String totalDurationString = convertLongToSeparatorText(totalDuration, R.string.flight_total_duration);
        flightDetailUiItem.setSeparatorText(totalDurationString);
    }

    /**
     * Computes the stop as the next segment's departure minus this segment's arrival, in
     * milliseconds, and writes it as the item's separator text. It returns the stop so the caller
     * can add it to the total. If parsing fails, it returns 0 and leaves the separator text unset.
     */
    private long applyStopDurationStringToUiItem(List<FlightInformation> allFlightInformation, FlightInformation currentFlightInformation, FlightDetailUiItem flightDetailUiItem, int nextFlightPosition) {
        FlightInformation nextFlightInformation = allFlightInformation.get(nextFlightPosition);
        String currentArrivalDate = currentFlightInformation.getArrivalDateTime();
        String currentDepartureDate = nextFlightInformation.getDepartureDateTime();

        SimpleDateFormat inDateFormat = new SimpleDateFormat(IN_DATE_FORMAT);
        try {
            Date currentArrivalDateObject = inDateFormat.parse(currentArrivalDate);
            Date currentDepartureDateObject = inDateFormat.parse(currentDepartureDate);
            if (currentArrivalDateObject != null && currentDepartureDateObject != null) {
                long currentArrivalTime = currentArrivalDateObject.getTime();
                long currentDepartureTime = currentDepartureDateObject.getTime();
                long stopDuration = currentDepartureTime - currentArrivalTime;
                String stopDurationString = convertLongToSeparatorText(stopDuration, R.string.flight_stop_duration);
                flightDetailUiItem.setSeparatorText(stopDurationString);
                return stopDuration;
            } else {
                LturLogger.error(getClass().getSimpleName(), "Error while getting time from arrival & departure date");
            }
        } catch (ParseException e) {
            LturLogger.error(getClass().getSimpleName(), "Error parsing date!", e);
        }
        return 0;
    }

    /**
     * Splits the milliseconds into whole hours and the remaining whole minutes, truncating
     * seconds. Example: 11,700,000 ms gives 3 hours. 3 hours is 10,800,000 ms, which leaves
     * 900,000 ms, or 15 minutes.
     */
    private String convertLongToSeparatorText(long durationInMillis, int labelResId) {
        long totalDurationInHours = TimeUnit.HOURS.convert(durationInMillis, TimeUnit.MILLISECONDS);
        long hoursAsMillis = TimeUnit.MILLISECONDS.convert(totalDurationInHours, TimeUnit.HOURS);
        long remainingDurationInMinutes = TimeUnit.MINUTES.convert(durationInMillis - hoursAsMillis, TimeUnit.MILLISECONDS);
        // The time template takes hours, then minutes. Its result is then put into the label
        // template for stop or total.
        String totalDurationString = getString(R.string.flight_list_time_template, totalDurationInHours, remainingDurationInMinutes);
        return getString(labelResId, totalDurationString);
    }

    @NonNull
    private SparseArray<ListAdapterStrategy> createAdapterOnBindViewHolderStrategyMap() {
        // Only the DEFAULT view type has a bind strategy, keyed by its ordinal.
        int defaultViewType = FlightListViewType.DEFAULT.ordinal();
        SparseArray<ListAdapterStrategy> map = new SparseArray<>();
        map.put(defaultViewType, new FlightDetailListUiItemViewHolderListAdapterStrategy());
        return map;
    }

    private void setupBookingButton(View view, Context context) {
        setupBookingButtonText(view, context);
        View bookButton = view.findViewById(R.id.fragment_flight_detail_book_button);
        bookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrackingUtil.trackFirebaseBookNowEvent(FlightDetailFragment.this.getContext());
                // The cast throws ClassCastException if the current workflow is not a
                // FlightDetailWorkflow.
                FlightDetailWorkflow workflow = (FlightDetailWorkflow) getCurrentWorkflow(getActivity());
                workflow.onBookNowButtonClicked(mProduct);
            }
        });
    }

    /**
     * Sets the price label. If the product has no price or there is no context, it returns and the
     * label keeps its layout text. The currency sign is looked up first either way.
     */
    private void setupBookingButtonText(View view, Context context) {
        TextView priceView = view.findViewById(R.id.fragment_flight_detail_book_button_price);
        SettingsManagerInterface settingsManagerInterface = BeanManager.getInstanceForInterface(SettingsManagerInterface.class);
        String currencySign = CurrencyUtil.textForCurrency(settingsManagerInterface.getCurrentCurrency());
        if (mProduct.getPrice() == null || context == null) {
            return;
        }
        // The cast drops the fraction, for example 199.99 becomes 199.
        int price = (int) mProduct.getPrice().getAmountPerPerson();

        priceView.setText(context.getString(R.string.flight_price_per_person, price, currencySign));
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.flight_details);
    }

    /**
     * Replaces the product and rebuilds only the list for the current direction. The header, tab
     * dates and price label are not updated.
     */
    @Override
    public void refreshData(Product object) {
        mProduct = object;
        List<FlightDetailUiItem> flightDetailUiItems = createFlightDetailUiItemList(getContext());
        mFlightDetailListAdapter.applySearchUiBaseItemList(flightDetailUiItems);
    }

    /**
     * Shows a single product, so list input is refused.
     */
    @Override
    public void refreshData(List<Product> object) {
        throw new UnsupportedOperationException("List operation is not supported by the flight detail fragment");
    }

    /**
     * Only stores the product and touches no views. The views read it when onCreateView builds
     * them.
     */
    @Override
    public void loadData(Product object) {
        mProduct = object;
    }

    /**
     * Shows a single product, so list input is refused.
     */
    @Override
    public void loadData(List<Product> object) {
        throw new UnsupportedOperationException("List operation is not supported by the flight detail fragment");
    }

    @Override
    public void onItemSelected(FlightDetailUiItem object) {
        // Currently not in use
    }

    /**
     * The flag is set before refreshData because building the list reads it. Only the tab
     * containers' selected state is then switched, not their label and date views.
     */
    public void showInbound() {
        mIsInbound = true;
        refreshData(mProduct);
        mInboundTab.setSelected(mIsInbound);
        mOutboundTab.setSelected(!mIsInbound);
    }

    /**
     * Same order as showInbound, for the outbound direction.
     */
    public void showOutbound() {
        mIsInbound = false;
        refreshData(mProduct);
        mInboundTab.setSelected(mIsInbound);
        mOutboundTab.setSelected(!mIsInbound);
    }

    @Override
    protected String getScreenName() {
        return "442_flight_detailpage";
    }
}
