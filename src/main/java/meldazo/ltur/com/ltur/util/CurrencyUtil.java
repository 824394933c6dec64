/*
 * Maps currency codes to short display symbols for the UI, passing any other code through
 * unchanged.
 */
package meldazo.ltur.com.ltur.util;

public final class CurrencyUtil {

    private final static String euroDisplayText = "€";
    private final static String franksDisplayText = "Fr.";

    private CurrencyUtil(){

    }

    /**
     * Matching is exact and case-sensitive, and a null currencyString throws NullPointerException.
     */
    public static String convertCurrencyIntoDisplayText(String currencyString){
        if(currencyString.equals("EUR"))
            return euroDisplayText;
        else if(currencyString.equals("CHF"))
            return franksDisplayText;

        else
            return currencyString;
    }


}
