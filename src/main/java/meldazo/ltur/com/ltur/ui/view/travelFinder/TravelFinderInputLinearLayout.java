/*
 * Input row showing a label, a content text and an icon, all inflated from one layout. Every
 * constructor calls init, so the three child views are found whether the view is built from code
 * or from XML.
 */
package meldazo.ltur.com.ltur.ui.view.travelFinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import meldazo.ltur.com.ltur.R;

public class TravelFinderInputLinearLayout extends LinearLayout {

    private TextView mInputLabel;
    private TextView mInputContent;
    private ImageView mInputIcon;

    public TravelFinderInputLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TravelFinderInputLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TravelFinderInputLinearLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout's children here, and the returned view
        // is this layout itself.
        View containerView = inflater.inflate(R.layout.cell_travelfinder_input, this);
        mInputLabel = containerView.findViewById(R.id.travelfinder_input_label);
        mInputContent = containerView.findViewById(R.id.travelfinder_input_content);
        mInputIcon = containerView.findViewById(R.id.travelfinder_input_icon);
    }


    /**
     * Takes a string resource id, not literal text.
     */
    public void setInputLabelText(int inputLabelRes) {
        mInputLabel.setText(inputLabelRes);
    }

    public void setInputContentText(String inputContentText) {
        mInputContent.setText(inputContentText);
    }

    public void setInputIconResource(int iconRes) {
        mInputIcon.setImageResource(iconRes);
        // Made visible whenever an image is set; no setter here hides it again.
        mInputIcon.setVisibility(VISIBLE);
    }
}
