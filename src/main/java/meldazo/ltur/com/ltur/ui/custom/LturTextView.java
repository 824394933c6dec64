/*
 * Sets a text view's typeface from a font-style integer, taken from a custom XML attribute or
 * defaulting to the regular style.
 */
package meldazo.ltur.com.ltur.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.util.font.DinOffcTypeFaceUtil;

public class LturTextView extends AppCompatTextView {

    public LturTextView(Context context) {
        super(context);
        init(DinOffcTypeFaceUtil.FontStyle.REGULAR.getValue(), context);
    }

    public LturTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LturTextView);
        final int FONT_STYLE = ta.getInt(R.styleable.LturTextView_lturTextFontStyle, DinOffcTypeFaceUtil.FontStyle.REGULAR.getValue());

        // Recycling before init is fine because the style value has already been copied out.
        ta.recycle();
        init(FONT_STYLE, context);
    }

    public void init(int fontStyle, Context context) {
        Typeface typeFaceForStyleInteger = DinOffcTypeFaceUtil.getTypeFaceForStyleInteger(fontStyle, context);
        // No style argument is passed to setTypeface, so the looked-up typeface is used as
        // returned.
        setTypeface(typeFaceForStyleInteger);
    }
}
