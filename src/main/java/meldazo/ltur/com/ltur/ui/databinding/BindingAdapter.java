/*
 * Static helpers that apply a drawable resource to an ImageView or a color resource to a TextView.
 */
package meldazo.ltur.com.ltur.ui.databinding;

import android.widget.ImageView;
import android.widget.TextView;

public final class BindingAdapter {
    private BindingAdapter(){}

    public static void setImageResource(ImageView imageView, int resId){
        imageView.setImageResource(resId);
    }

    public static void setTextColor(TextView textView, int resId){
        // The color resource id is resolved to a color value through the view's context.
        textView.setTextColor(textView.getContext().getResources().getColor(resId));
    }
}
