/*
 * Calendar block for one month: a title with the month name and year above a seven-column grid of
 * days filled by MonthAdapter. Day taps come back from the adapter to onDaySelected and are passed
 * on to the month listener together with this view, so a parent holding several months can tell
 * which one was tapped.
 */
package meldazo.ltur.com.ltur.ui.view.travelFinder.calendar;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.listener.model.calendar.MonthViewModelInterface;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.calendar.DayViewListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.calendar.MonthViewListener;
import meldazo.ltur.com.ltur.ui.adapter.travelFinder.calendar.MonthAdapter;

public class MonthView extends LinearLayout implements DayViewListener {

    private static final int NUMBER_OF_WEEKDAYS = 7;

    private MonthViewListener mMonthViewListener;

    public MonthView(Context context) {
        super(context);
        View view = inflate(context, R.layout.view_calendar_month, this);
        // Inflating into this returns this view, so this view stretches to its parent's width and
        // wraps its height.
        view.setLayoutParams(new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setMonthViewListener(MonthViewListener monthViewListener) {
        mMonthViewListener = monthViewListener;
    }

    /**
     * Call after construction; each call builds a fresh adapter from the model and replaces the
     * previous one.
     */
    public void setupContent(MonthViewModelInterface monthViewModelInterface) {
        final RecyclerView monthRecyclerView = findViewById(R.id.month_recycler_view);
        // Seven spans, one per weekday column, so the eighth cell starts a second row.
        monthRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), NUMBER_OF_WEEKDAYS));
        MonthAdapter monthAdapter = new MonthAdapter(monthViewModelInterface, getContext());
        monthAdapter.setDayViewListener(this);

        monthRecyclerView.setAdapter(monthAdapter);

        TextView monthNameTextView = findViewById(R.id.month_name);
        monthNameTextView.setText(monthViewModelInterface.getMonthNameAndYear());
    }

    @Override
    public void onDaySelected(DayView selectedDayView, Date date) {
        // With no listener set yet, the tap is dropped.
        if (mMonthViewListener != null) {
            mMonthViewListener.onDaySelected(this, date);
        }
    }
}
