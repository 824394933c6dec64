package meldazo.ltur.com.ltur.ui.adapter.travelFinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import meldazo.ltur.com.ltur.listener.ui.fragment.travelFinder.travelDuration.TravelDurationAdapterListener;
import meldazo.ltur.com.ltur.ui.view.travelFinder.TravelDurationView;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.Duration;
import meldazo.ltur.com.ltur.webService.apiObjects.formData.travelPeriod.DurationValue;

/**
 * Adapter to display different travel durations, one can be selected
 */
public class TravelDurationAdapter extends RecyclerView.Adapter<TravelDurationAdapter.TravelDurationViewHolder>
{
	/**
	 * Duration Object returned by the API
	 */
	private Duration mDuration;

	/**
	 * Keep track of currently selected item
	 */
	private int mCurrentlySelectedPosition;

	/**
	 * Listener for adapter callbacks
	 */
	private TravelDurationAdapterListener mTravelDurationAdapterListener;

	/**
	 * Constructor
	 *
	 * @param duration                 object returned by API containing the durations (e.g. 1-3 Nights)
	 * @param selectedDurationValueKey the currently selected key
	 */
	public TravelDurationAdapter(Duration duration, int selectedDurationValueKey)
	{
		super();
		mDuration = duration;
		// The selection is tracked by index, not by key. The same Duration must be kept, since a
		// different list order would change what the index points at.
		mCurrentlySelectedPosition = mDuration.getDurationValueIndex(selectedDurationValueKey);
	}

	@Override
	public TravelDurationViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		final TravelDurationView view = new TravelDurationView(parent.getContext());
		final TravelDurationViewHolder travelDurationViewHolder = new TravelDurationViewHolder(view);

		//set onClick listener as we redraw the changed views and do not redraw the whole dataset
		travelDurationViewHolder.mTravelDurationView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Clicking the already selected row does nothing and fires no callback.
				if(travelDurationViewHolder.getAdapterPosition() != mCurrentlySelectedPosition)
				{
					int oldSelectedPosition = mCurrentlySelectedPosition;
					mCurrentlySelectedPosition = travelDurationViewHolder.getAdapterPosition();
					// Only the old and the new row are rebound. For example, selecting row 2 while
					// row 0 is selected redraws rows 0 and 2, not the whole list.
					notifyItemChanged(oldSelectedPosition);
					notifyItemChanged(mCurrentlySelectedPosition);
					if(mTravelDurationAdapterListener != null)
					{
						mTravelDurationAdapterListener.onDurationValueSelected(TravelDurationAdapter.this, mDuration.getDurationValues().get(travelDurationViewHolder.getAdapterPosition()));
					}
				}
			}
		});

		return travelDurationViewHolder;
	}

	@Override
	public void onBindViewHolder(TravelDurationViewHolder holder, int position)
	{
		holder.mTravelDurationView.setDurationText(mDuration.getDurationValues().get(position).getName());
		// Every bind sets the radio state explicitly, so a recycled view never keeps a stale check
		// mark.
		holder.mTravelDurationView.setRadioButtonStatus(position == mCurrentlySelectedPosition);
	}

	@Override
	public int getItemCount()
	{
		// The row count equals the number of API duration values; an empty list shows no rows.
		return mDuration.getDurationValues().size();
	}

	/**
	 * Set listener for callbacks
	 * @param travelDurationAdapterListener listener
	 */
	public void setTravelDurationAdapterListener(TravelDurationAdapterListener travelDurationAdapterListener)
	{
		mTravelDurationAdapterListener = travelDurationAdapterListener;
	}

	/**
	 * View holder holding the view for a duration
	 */
	class TravelDurationViewHolder extends RecyclerView.ViewHolder
	{
		TravelDurationView mTravelDurationView;

		TravelDurationViewHolder(TravelDurationView view)
		{
			super(view);
			mTravelDurationView = view;
		}

	}
}
