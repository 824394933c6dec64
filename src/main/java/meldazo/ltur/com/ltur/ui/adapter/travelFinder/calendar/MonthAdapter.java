/*
 * Lays out one month as a grid of day cells. getItemCount reserves getFirstDayIndex blank cells in
 * front of the month's days. getItemViewType asks the month view model for each real day's
 * DayViewType, and onCreateViewHolder maps that type to a holder subclass that sets its colours
 * once. onBindViewHolder then only writes the day number, and taps on selectable cells report the
 * cell's date to the DayViewListener.
 */
package meldazo.ltur.com.ltur.ui.adapter.travelFinder.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.constants.enums.calendar.DayViewType;
import meldazo.ltur.com.ltur.listener.model.calendar.MonthViewModelInterface;
import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.calendar.DayViewListener;
import meldazo.ltur.com.ltur.ui.view.travelFinder.calendar.DayView;

/**
 * Adapter that provides Views for each day of a month
 */
public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.DayViewHolder>
{
	/**
	 * Listener for callbacks on the adapter
	 */
	private DayViewListener mDayViewListener;

	/**
	 * ViewModel for the month
	 */
	private MonthViewModelInterface mMonthViewModel;

	/**
	 * Used for context related tasks
	 */
	private Context mContext;

	/**
	 * Constructor
	 *
	 * @param monthViewModel model containing information about days of month
	 * @param context        Context used to resolve colors inside the adapter
	 */
	public MonthAdapter(MonthViewModelInterface monthViewModel, Context context)
	{
		super();
		mMonthViewModel = monthViewModel;
		// The context resolves the colour resources in the holder constructors.
		mContext = context;
	}

	/**
	 * Set listener for callbacks
	 *
	 * @param dayViewListener listener
	 */
	public void setDayViewListener(DayViewListener dayViewListener)
	{
		mDayViewListener = dayViewListener;
	}

	@Override
	public int getItemViewType(int position)
	{
		// Offset from the first real day: with a firstDayIndex of 3, positions 0 to 2 give -3 to
		// -1.
		int dayNumber = position - mMonthViewModel.getFirstDayIndex();

		// Leading padding cells are typed here and are never passed to the model.
		if(dayNumber < 0)
		{
			return DayViewType.EMPTY_CELL.ordinal();
		}

		// Real days query the model with the raw adapter position, the same index the click
		// handler later passes to getDate.
		return mMonthViewModel.getDayViewType(position).ordinal();


	}

	@Override
	public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		DayViewHolder dayViewHolder;
		// Colours depend only on viewType, and RecyclerView reuses a holder only for its own view
		// type, so styling is done once here rather than on every bind.
		DayView dayView = new DayView(parent.getContext());

		if(viewType == DayViewType.EMPTY_CELL.ordinal())
		{
			dayViewHolder = new EmptyCellDateViewHolder(dayView);
		}
		else if(viewType == DayViewType.NON_SELECTABLE_DATE.ordinal())
		{
			dayViewHolder = new NonSelectableDateViewHolder(dayView);
		}
		else
		{
			if(viewType == DayViewType.NON_FOCUSED_SELECTED_DATE.ordinal())
			{
				dayViewHolder = new NonFocusedSelectedDateViewHolder(dayView);
			}
			else if(viewType == DayViewType.FOCUSED_SELECTED_DATE.ordinal())
			{
				dayViewHolder = new FocusedSelectedDateViewHolder(dayView);
			}
			else if(viewType == DayViewType.DATE_IN_RANGE.ordinal())
			{
				dayViewHolder = new DateInRangeViewHolder(dayView);
			}
			else
			{
				// Any remaining type gets the unselected style and stays clickable.
				dayViewHolder = new NonSelectedDateViewHolder(dayView);
			}

			//only selectable cells forward clicks to the listener
			final DayViewHolder clickableViewHolder = dayViewHolder;
			// The position is read at tap time, because a recycled holder may now show a different
			// day than when the listener was attached.
			clickableViewHolder.mDayView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// With no listener set, taps are ignored.
					if(mDayViewListener != null)
					{
						mDayViewListener.onDaySelected(clickableViewHolder.mDayView, mMonthViewModel.getDate(clickableViewHolder.getAdapterPosition()));
					}
				}
			});
		}

		return dayViewHolder;
	}

	@Override
	public void onBindViewHolder(DayViewHolder holder, int position)
	{
		// Converts position to a 1-based day: with a firstDayIndex of 3, position 3 shows day 1
		// and position 33 shows day 31.
		int dayNumber = position - mMonthViewModel.getFirstDayIndex() + 1;
		holder.configureDayView(dayNumber);
	}

	@Override
	public int getItemCount()
	{
		// With a firstDayIndex of 3 and a 31-day month this gives 34 cells; no padding follows the
		// last day.
		return mMonthViewModel.getFirstDayIndex() + mMonthViewModel.getNumberOfDays();
	}

	public class EmptyCellDateViewHolder extends DayViewHolder
	{
		EmptyCellDateViewHolder(DayView dayView)
		{
			super(dayView);
			// Blank padding cell; its configureDayView leaves it without a day number.
			dayView.setBackgroundColor(Color.TRANSPARENT);
		}

		@Override
		void configureDayView(int dayNumber)
		{
			//Nothing to do
		}
	}

	public class NonSelectableDateViewHolder extends DayViewHolder
	{
		NonSelectableDateViewHolder(DayView dayView)
		{
			super(dayView);
			// Literal text colours are fixed ARGB values, while backgrounds come from resources
			// through the stored context.
			dayView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.calendar_non_selectable_date_background));
			dayView.setTextColor(0xFFCCCCCC);
		}

		@Override
		void configureDayView(int dayNumber)
		{
			mDayView.setDayNumber(dayNumber);
		}
	}

	public class NonSelectedDateViewHolder extends DayViewHolder
	{
		NonSelectedDateViewHolder(DayView dayView)
		{
			super(dayView);
			dayView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.calendar_non_selected_date_background));
			dayView.setTextColor(0xFF000000);
		}

		@Override
		void configureDayView(int dayNumber)
		{
			mDayView.setDayNumber(dayNumber);
		}
	}

	public class DateInRangeViewHolder extends DayViewHolder
	{
		DateInRangeViewHolder(DayView dayView)
		{
			super(dayView);
			dayView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.calendar_date_in_range_background));
			dayView.setTextColor(0xFF000000);
		}

		@Override
		void configureDayView(int dayNumber)
		{
			mDayView.setDayNumber(dayNumber);
		}
	}

	public class NonFocusedSelectedDateViewHolder extends DayViewHolder
	{
		NonFocusedSelectedDateViewHolder(DayView dayView)
		{
			super(dayView);
			dayView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.calendar_non_focused_selected_date_background));
			dayView.setTextColor(ContextCompat.getColor(mContext, R.color.calendar_non_focused_selected_date_text));
		}

		@Override
		void configureDayView(int dayNumber)
		{
			mDayView.setDayNumber(dayNumber);
		}
	}

	public class FocusedSelectedDateViewHolder extends DayViewHolder
	{
		FocusedSelectedDateViewHolder(DayView dayView)
		{
			super(dayView);
			dayView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.calendar_focused_selected_date_background));
			dayView.setTextColor(0xFFFFFFFF);
		}

		@Override
		void configureDayView(int dayNumber)
		{
			mDayView.setDayNumber(dayNumber);
		}
	}

	/**
	 * Base of every day cell: the subclass constructor applies the styling, and onBindViewHolder
	 * then calls configureDayView with the computed day number.
	 */
	abstract class DayViewHolder extends RecyclerView.ViewHolder
	{
		DayView mDayView;

		DayViewHolder(DayView dayView)
		{
			super(dayView);
			mDayView = dayView;
		}

		abstract void configureDayView(int dayNumber);
	}

}
