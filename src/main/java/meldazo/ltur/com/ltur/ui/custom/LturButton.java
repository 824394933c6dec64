/*
 * Applies a font style and tinted compound drawables from custom XML attributes to a button. The
 * two-argument constructor reads the attributes, sets the typeface through init, tints each
 * drawable that is present and places them relative to layout direction; the three-argument
 * constructor applies only the font style.
 */
package meldazo.ltur.com.ltur.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.drawable.DrawableCompat;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.util.font.DinOffcTypeFaceUtil;

public class LturButton extends AppCompatButton {


    public LturButton(Context context) {
        super(context);
    }

    public LturButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LturButton);
        // Without the attribute the style integer is 0, which is passed unchanged to the typeface
        // lookup.
        final int FONT_STYLE = ta.getInt(R.styleable.LturButton_lturButtonFontStyle, 0);
        init(FONT_STYLE, context);

        // Manage the icons of the compound drawables
        Drawable drawableStart = ta.getDrawable(R.styleable.LturButton_lturButtonDrawableStart);
        Drawable drawableEnd = ta.getDrawable(R.styleable.LturButton_lturButtonDrawableEnd);
        Drawable drawableTop = ta.getDrawable(R.styleable.LturButton_lturButtonDrawableTop);
        Drawable drawableBottom = ta.getDrawable(R.styleable.LturButton_lturButtonDrawableBottom);

        // Each present drawable gets the same tint attribute, defaulting to black when it is not
        // set; absent drawables stay null and leave that side empty.
        if (null != drawableStart) {
            DrawableCompat.setTint(drawableStart, ta.getColor(R.styleable.LturButton_lturButtonDrawableTint, Color.BLACK));
        }
        if (null != drawableEnd) {
            DrawableCompat.setTint(drawableEnd, ta.getColor(R.styleable.LturButton_lturButtonDrawableTint, Color.BLACK));
        }
        if (null != drawableTop) {
            DrawableCompat.setTint(drawableTop, ta.getColor(R.styleable.LturButton_lturButtonDrawableTint, Color.BLACK));
        }
        if (null != drawableBottom) {
            DrawableCompat.setTint(drawableBottom, ta.getColor(R.styleable.LturButton_lturButtonDrawableTint, Color.BLACK));
        }

        // The arguments go in start, top, end, bottom order, not the order they were read in.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawableBottom);

        // Must come after the last read from the typed array, which is no longer usable once
        // recycled.
        ta.recycle();
    }

    public LturButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LturButton);
        final int FONT_STYLE = ta.getInt(R.styleable.LturButton_lturButtonFontStyle, 0);
        init(FONT_STYLE, context);

        ta.recycle();
    }

    public void init(int fontStyle, Context context) {
        setTypeface(DinOffcTypeFaceUtil.getTypeFaceForStyleInteger(fontStyle, context), DinOffcTypeFaceUtil.FontStyle.REGULAR.getValue());
    }

}
