/*
 * Image view that paints a filled bar behind its image, covering a share of its width equal to a
 * rating clamped to 0..1. The bar colour is read from a colour resource on every draw.
 */
package meldazo.ltur.com.ltur.ui.view.travelFinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import meldazo.ltur.com.ltur.R;

@SuppressLint("AppCompatCustomView")
public class HolidayCheckRatingElement extends AppCompatImageView {

    private static final float RATING_MINIMUM = 0f;
    private static final float RATING_MAXIMUM = 1f;

    private Paint mPaint = new Paint();
    private float mRatingValue = RATING_MINIMUM;

    public HolidayCheckRatingElement(Context context) {
        super(context);
    }

    public HolidayCheckRatingElement(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HolidayCheckRatingElement(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Out-of-range input is clamped, e.g. 1.4 becomes 1 and -0.2 becomes 0.
     */
    public void setRating(float rating) {
        mRatingValue = rating;

        if (RATING_MINIMUM > rating) {
            mRatingValue = RATING_MINIMUM;
        } else if (RATING_MAXIMUM < rating) {
            mRatingValue = RATING_MAXIMUM;
        }
    }

    @SuppressLint({"ResourceAsColor", "DrawAllocation"})
    @Override
    protected void onDraw(Canvas canvas) {
        int color = ResourcesCompat.getColor(getResources(), R.color.holiday_check_filled_color, null);
        mPaint.setColor(color);
        // The right edge is width times rating, truncated to int: a 200 px canvas with rating 0.43
        // gives a bar ending at x 86.
        canvas.drawRect(
                0,
                0,
                (int) (canvas.getWidth() * mRatingValue),
                canvas.getHeight(),
                mPaint);
        // Drawn after the bar, so the image sits on top of it.
        super.onDraw(canvas);
    }
}
