package meldazo.ltur.com.ltur.ui.adapter.travelFinder.calendar;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

import meldazo.ltur.com.ltur.listener.model.calendar.CalendarModelInterface;
import meldazo.ltur.com.ltur.listener.model.calendar.MonthViewModelInterface;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.calendar.CalendarAdapterListener;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.calendar.MonthViewListener;
import meldazo.ltur.com.ltur.model.factory.calendar.MonthViewModelFactory;
import meldazo.ltur.com.ltur.ui.view.travelFinder.calendar.MonthView;

/**
 * Adapter displaying different months to select travel dates
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthViewHolder> implements MonthViewListener
{
	/**
	 * Holds one MonthView per month page.
	 */
	public class MonthViewHolder extends RecyclerView.ViewHolder
	{
		protected MonthView mMonthView;

		public MonthViewHolder(MonthView monthView)
		{
			super(monthView);
			mMonthView = monthView;
		}
	}

	/**
	 * List with dates (1st day of each month)
	 */
	private List<Date> mMonthDates;

	/**
	 * Model based on selected duration
	 */
	private CalendarModelInterface mCalendarModel;

	/**
	 * Listener for Adapter callbacks
	 */
	private CalendarAdapterListener mCalendarAdapterListener;

	/**
	 * Constructor
	 *
	 * @param monthDates    list with dates (1st day) that should be shown
	 * @param calendarModel model that stores information like min/max date, selected dates etc
	 */
	public CalendarAdapter(List<Date> monthDates, CalendarModelInterface calendarModel)
	{
		super();
		// The list is held by reference; each entry is expected to be the first day of a month.
		mMonthDates = monthDates;
		mCalendarModel = calendarModel;
	}

	/**
	 * Set a listener for callbacks
	 *
	 * @param calendarAdapterListener listener
	 */
	public void setCalendarAdapterListener(CalendarAdapterListener calendarAdapterListener)
	{
		mCalendarAdapterListener = calendarAdapterListener;
	}

	/**
	 * Set a calendarModel for the adapter
	 *
	 * @param calendarModel model containing states etc
	 */
	public void setCalendarModel(CalendarModelInterface calendarModel)
	{
		// Already bound months keep the old model until they are rebound. Callers must notify the
		// adapter to redraw.
		mCalendarModel = calendarModel;
	}

	@Override
	public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		MonthView monthView = new MonthView(parent.getContext());
		// Every month view reports to this adapter, which forwards to a single listener, so
		// callers need not wire each month.
		monthView.setMonthViewListener(this);
		return new MonthViewHolder(monthView);
	}

	@Override
	public void onBindViewHolder(MonthViewHolder holder, int position)
	{
		// A fresh month model is built on every bind. State shown by a month therefore always
		// reflects the current calendar model.
		MonthViewModelInterface model = MonthViewModelFactory.createMonthViewModel(mMonthDates.get(position), mCalendarModel);
		holder.mMonthView.setupContent(model);
	}

	@Override
	public int getItemCount()
	{
		return mMonthDates.size();
	}

	@Override
	public void onDaySelected(MonthView monthView, Date date)
	{
		if(mCalendarAdapterListener != null)
		{
			// The adapter itself is passed, not the MonthView, so listeners can tell which
			// calendar the selection came from.
			mCalendarAdapterListener.onDaySelected(CalendarAdapter.this, date);
		}
	}
}
