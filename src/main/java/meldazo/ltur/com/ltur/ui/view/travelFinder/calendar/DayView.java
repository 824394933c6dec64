/*
 * Calendar cell wrapping one text view that shows a day number.
 */
package meldazo.ltur.com.ltur.ui.view.travelFinder.calendar;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import meldazo.ltur.com.ltur.R;

public class DayView extends FrameLayout {

    private TextView mDayTextView;

    public DayView(final Context context) {
        super(context);
        inflate(context, R.layout.cell_calendar_day, this);

        mDayTextView = findViewById(R.id.textview_cell_calendar_day);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        mDayTextView.setBackgroundColor(backgroundColor);
    }

    public void setDayNumber(int day) {
        mDayTextView.setText(String.valueOf(day));
    }

    public void setTextColor(int textColor) {
        mDayTextView.setTextColor(textColor);
    }

    /**
     * Returns what setDayNumber wrote, e.g. "7" for day 7, or whatever text the layout holds
     * before that call.
     */
    public String getCurrentText() {
        return mDayTextView.getText().toString();
    }

}
