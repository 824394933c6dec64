package meldazo.ltur.com.ltur.util.formatting;

/**
 * This class is to help converting the backend representation of currencys into the UI
 * representation.
 *
 * There should NEVER be anything other than this class, that holds NON server representation of
 * currencies.
 */
public final class CurrencyUtil {

  private static final String EURO_BACKEND_TEXT = "EUR";
  private static final String CHF_BACKEND_TEXT = "CHF";

  private static final String EURO_UI_TEXT = "\u20AC";
  private static final String CHF_UI_TEXT = "Fr.";

  private CurrencyUtil() {
  }

  /**
   * textForCurrency will return an UI friendly String from a Backend representation of a
   * currency.
   *
   * @param currency the backend representation of a currency.
   * @return an UI friendly String.
   */
  public static String textForCurrency(final String currency) {
    // Any code other than EUR or CHF is returned unchanged, so unknown currencies still show their
    // backend code.
    String updatedCurrency = currency;
    // A null currency throws a NullPointerException here.
    if (currency.equals(EURO_BACKEND_TEXT)) {
      updatedCurrency = EURO_UI_TEXT;
    } else if (currency.equals(CHF_BACKEND_TEXT)) {
      updatedCurrency = CHF_UI_TEXT;
    }

    return updatedCurrency;
  }

}
