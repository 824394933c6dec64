/*
 * List cell showing a duration label next to a radio button whose checked state is set from code.
 * The layout is inflated into this view and its children are looked up in the constructor, so the
 * setters work right after construction.
 */
package meldazo.ltur.com.ltur.ui.view.travelFinder;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.custom.LturTextView;

public class TravelDurationView extends LinearLayout {

    private LturTextView mDurationTextView;
    private RadioButton mRadioButton;

    public TravelDurationView(Context context) {
        super(context);
        inflate(context, R.layout.cell_travel_duration, this);
        mDurationTextView = findViewById(R.id.travel_duration_text);
        mRadioButton = findViewById(R.id.travel_duration_radio_button);
        // Not clickable, so taps do not toggle it on their own; callers set the state through
        // setRadioButtonStatus.
        mRadioButton.setClickable(false);
    }

    public void setDurationText(String durationText) {
        mDurationTextView.setText(durationText);
    }

    public void setRadioButtonStatus(boolean status) {
        mRadioButton.setChecked(status);
    }
}
