/*
 * Places compound drawables from custom XML attributes around an edit text, tinting them with one
 * shared colour attribute. Only an attribute-set constructor exists, so the view is built from
 * layout XML.
 */
package meldazo.ltur.com.ltur.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.graphics.drawable.DrawableCompat;

import meldazo.ltur.com.ltur.R;

public class LturEditText extends AppCompatEditText {


    public LturEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LturEditText);

        // Any of the four may be null; a null side stays empty.
        Drawable drawableStart = ta.getDrawable(R.styleable.LturEditText_lturEditTextDrawableStart);
        Drawable drawableEnd = ta.getDrawable(R.styleable.LturEditText_lturEditTextDrawableEnd);
        Drawable drawableTop = ta.getDrawable(R.styleable.LturEditText_lturEditTextDrawableTop);
        Drawable drawableBottom = ta.getDrawable(R.styleable.LturEditText_lturEditTextDrawableBottom);

        // White is treated as "no tint set"
        if (null != drawableStart) {
            // A missing tint attribute yields white, so the drawable keeps its own colours; a tint
            // of exactly white likewise cannot be applied.
            int color = ta.getColor(R.styleable.LturEditText_lturEditTextDrawableTint, Color.WHITE);
            if (Color.WHITE != color) {
                DrawableCompat.setTint(drawableStart, color);
            }
        }
        if (null != drawableEnd) {
            int color = ta.getColor(R.styleable.LturEditText_lturEditTextDrawableTint, Color.WHITE);
            if (Color.WHITE != color) {
                DrawableCompat.setTint(drawableEnd, color);
            }
        }
        if (null != drawableTop) {
            int color = ta.getColor(R.styleable.LturEditText_lturEditTextDrawableTint, Color.WHITE);
            if (Color.WHITE != color) {
                DrawableCompat.setTint(drawableTop, color);
            }
        }
        if (null != drawableBottom) {
            int color = ta.getColor(R.styleable.LturEditText_lturEditTextDrawableTint, Color.WHITE);
            if (Color.WHITE != color) {
                DrawableCompat.setTint(drawableBottom, color);
            }
        }

        // Start and end follow the layout direction, so they swap sides in right-to-left layouts.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawableBottom);

        // Recycled only after all drawables and colours have been read from it.
        ta.recycle();
    }
}
