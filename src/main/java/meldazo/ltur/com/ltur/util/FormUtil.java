package meldazo.ltur.com.ltur.util;

import android.widget.EditText;

public class FormUtil {

    public FormUtil(){

    }

    /**
     * return wheter the form is fully filled with entered data or not
     * @return Is every field of the form filled?
     */
    public static boolean formIsFilled(EditText[] editTextFields){

        for (EditText field : editTextFields){

            // One empty field makes the whole form count as unfilled. An empty array yields true.
            if(field.getText().toString().isEmpty())
                return false;
        }

        return true;
    }


}
