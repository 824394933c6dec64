/*
 * Lets the user pick a departure or return date from a vertically scrolling calendar. The months
 * shown run from the calendar model's minimum date to its maximum date. Each day tap is passed to
 * CalendarUtil, together with the travel period, which produces an adjusted model; that model goes
 * back to the adapter and into the two header texts. Tapping a header switches the model between
 * departure and return mode and resets the model's bounds from the travel period. On any back
 * action, the current model is handed to the registered listener. setCalendarModel must run before
 * the view is created, and setTravelPeriod before the first day or header tap.
 */
package meldazo.ltur.com.ltur.ui.fragment.travelFinder.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.constants.enums.calendar.TravelDateType;
import meldazo.ltur.com.ltur.listener.model.calendar.CalendarModelInterface;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.calendar.CalendarAdapterListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.calendar.CalendarFragmentListener;
import meldazo.ltur.com.ltur.ui.adapter.travelFinder.calendar.CalendarAdapter;
import meldazo.ltur.com.ltur.ui.custom.LturTextView;
import meldazo.ltur.com.ltur.ui.fragment.BaseObserverFragment;
import meldazo.ltur.com.ltur.util.date.DateUtil;
import meldazo.ltur.com.ltur.util.logging.LturLogger;
import meldazo.ltur.com.ltur.util.travelFinder.CalendarUtil;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.TravelPeriod;

public class CalendarFragment extends BaseObserverFragment<Void> implements CalendarAdapterListener {

    /**
     * Container of the departure header; tapping it switches to departure mode. The title and date
     * text views below it are recoloured by configureUi.
     */
    private RelativeLayout mDepartureDateView;

    private LturTextView mDepartureDateTitleTextView;

    private LturTextView mDepartureDateTextView;

    /**
     * Container of the return header, styled as the mirror image of the departure header.
     */
    private RelativeLayout mReturnDateView;

    private LturTextView mReturnDateTitleTextView;

    private LturTextView mReturnDateTextView;

    /**
     * Selection state shared with the adapter. A day tap replaces it with a new instance, while a
     * header tap changes it in place.
     */
    private CalendarModelInterface mCalendarModel;

    private CalendarAdapter mCalendarAdapter;

    /**
     * Supplies the departure and return bounds used by day taps and header switches; both paths
     * dereference it without a null check.
     */
    private TravelPeriod mTravelPeriod;

    /**
     * Optional; when it is null, a back press reports nothing.
     */
    private CalendarFragmentListener mCalendarFragmentListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_calendar, container, false);

        RecyclerView recyclerView = rootView.findViewById(R.id.calendar_recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Reads the model at view creation, so the model must already be set. The month list is
        // built once from the bounds in force at this moment.
        List<Date> monthSections = DateUtil.monthDatesInTimeFrame(mCalendarModel.getMinDate(), mCalendarModel.getMaxDate());
        mCalendarAdapter = new CalendarAdapter(monthSections, mCalendarModel);
        // The fragment listens for day taps, which arrive in onDaySelected.
        mCalendarAdapter.setCalendarAdapterListener(this);
        recyclerView.setAdapter(mCalendarAdapter);

        // Departure date header
        mDepartureDateTitleTextView = rootView.findViewById(R.id.calendar_earliest_departure_text);
        mDepartureDateTextView = rootView.findViewById(R.id.calendar_earliest_departure_date);
        mDepartureDateView = rootView.findViewById(R.id.view_departure_date);
        mDepartureDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDepartureDateViewSelected();
            }
        });

        // Return date header
        mReturnDateTitleTextView = rootView.findViewById(R.id.calendar_latest_return_text);
        mReturnDateTextView = rootView.findViewById(R.id.calendar_latest_return_date);
        mReturnDateView = rootView.findViewById(R.id.view_return_date);
        mReturnDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReturnDateViewSelected();
            }
        });

        // Must run after every header view has been looked up, because configureUi colours them
        // and fills in their dates.
        configureUi();

        return rootView;
    }

    public void setCalendarFragmentListener(CalendarFragmentListener calendarFragmentListener) {
        mCalendarFragmentListener = calendarFragmentListener;
    }

    @Override
    public boolean onHardwareBackActionInvoked() {
        // Reports the model before the base class processes the back action.
        handleBackPress();

        return super.onHardwareBackActionInvoked();
    }

    @Override
    protected void onSoftwareBackActionInvoked() {
        // Same reporting as the hardware path, so either back route delivers the final selection.
        handleBackPress();

        super.onSoftwareBackActionInvoked();
    }

    private void handleBackPress() {
        if (mCalendarFragmentListener != null) {
            mCalendarFragmentListener.onCalendarModelChanged(this, mCalendarModel);
        }
    }

    public void setCalendarModel(CalendarModelInterface calendarModel) {
        mCalendarModel = calendarModel;
    }

    public void setTravelPeriod(TravelPeriod travelPeriod) {
        mTravelPeriod = travelPeriod;
    }

    @Override
    public void onDaySelected(CalendarAdapter adapter, Date date) {
        // The helper returns an adjusted model for the tapped date within the travel period. The
        // adapter keeps its own reference, so it must receive the new model before the redraw, and
        // the headers are refreshed to show the new start and end dates.
        mCalendarModel = CalendarUtil.createAdjustedCalendarModel(mCalendarModel, mTravelPeriod, date);
        mCalendarAdapter.setCalendarModel(mCalendarModel);
        updateDateViews();
        mCalendarAdapter.notifyDataSetChanged();
    }

    private void onDepartureDateViewSelected() {
        // Tapping the header that is already focused does nothing. Otherwise the bounds and the
        // mode change first, so that configureUi, the grid redraw and getToolbarTitle all read the
        // new mode.
        if (mCalendarModel.getTravelDateType() != TravelDateType.DEPARTURE_DATE) {
            // The range is taken from the travel period's departure-date bounds; the return-date
            // branch mirrors it with the return bounds.
            mCalendarModel.setMinDate(DateUtil.convertDateString(mTravelPeriod.getDepartureDate().getMinDate()));
            mCalendarModel.setMaxDate(DateUtil.convertDateString(mTravelPeriod.getDepartureDate().getMaxDate()));
            mCalendarModel.setTravelDateType(TravelDateType.DEPARTURE_DATE);
            configureUi();
            mCalendarAdapter.notifyDataSetChanged();
            setToolbarTitle(getToolbarTitle());
        }
    }

    private void onReturnDateViewSelected() {
        // Mirror of the departure branch, but using the travel period's return-date bounds.
        if (mCalendarModel.getTravelDateType() != TravelDateType.RETURN_DATE) {
            mCalendarModel.setMinDate(DateUtil.convertDateString(mTravelPeriod.getReturnDate().getMinDate()));
            mCalendarModel.setMaxDate(DateUtil.convertDateString(mTravelPeriod.getReturnDate().getMaxDate()));
            mCalendarModel.setTravelDateType(TravelDateType.RETURN_DATE);
            configureUi();
            mCalendarAdapter.notifyDataSetChanged();
            setToolbarTitle(getToolbarTitle());
        }
    }

    private void configureUi() {
        // The header that matches the model's mode gets white text on the focused background, and
        // the other header gets the non-focused colours. Without a context the styling is skipped
        // and an error is logged, but the date texts are still filled in below.
        if (getContext() != null) {
            if (mCalendarModel.getTravelDateType() == TravelDateType.DEPARTURE_DATE) {
                // Style departure date
                mDepartureDateTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                mDepartureDateView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.calendar_focused_selected_date_background));
                mDepartureDateTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

                // Style return date
                mReturnDateTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.calendar_non_focused_selected_view_background));
                mReturnDateView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.calendar_non_focused_selected_date_background));
                mReturnDateTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.calendar_non_focused_selected_view_background));
            } else {
                // Style departure date
                mDepartureDateTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.calendar_non_focused_selected_view_background));
                mDepartureDateView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.calendar_non_focused_selected_date_background));
                mDepartureDateTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.calendar_non_focused_selected_view_background));

                // Style return date
                mReturnDateTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                mReturnDateView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.calendar_focused_selected_date_background));
                mReturnDateTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }
        } else {
            LturLogger.error(getClass().getSimpleName(), "Error while departure date/ return date design configuration");
        }

        // Runs in both branches, so the header dates stay current even when styling could not be
        // applied.
        updateDateViews();
    }

    private void updateDateViews() {
        // Both headers use the model's locale and the pattern of day number, a period, the full
        // month name and the year. The start date fills the departure header and the end date
        // fills the return header.
        mDepartureDateTextView.setText(DateUtil.formatDate(mCalendarModel.getStartDate(), "d. MMMM y", mCalendarModel.getLocale()));
        mReturnDateTextView.setText(DateUtil.formatDate(mCalendarModel.getEndDate(), "d. MMMM y", mCalendarModel.getLocale()));
    }

    @Override
    public String getToolbarTitle() {
        // Can be asked before a model is set; in that case it returns null instead of throwing.
        if (mCalendarModel != null) {
            if (mCalendarModel.getTravelDateType() == TravelDateType.DEPARTURE_DATE) {
                return getString(R.string.calendar_vc_departure_title);
            } else {
                return getString(R.string.calendar_vc_return_title);
            }
        } else {
            return null;
        }
    }

    @Override
    protected String getScreenName() {
        return "340_travelfinder_calendar";
    }

    @Override
    public void loadData(Void data) {

    }

    @Override
    public void loadData(List<Void> dataList) {

    }

    @Override
    public void refreshData(Void data) {

    }

    @Override
    public void refreshData(List<Void> dataList) {

    }
}
