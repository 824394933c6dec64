/*
 * Declares 33 int constants numbered 0 through 32 with no gaps and no repeats, so each name maps
 * to its own id. After _all, the remaining 32 names run in ascending character order, which is why
 * the capitalised SearchUiContentItem, SearchUiSectionItem and StepperUiItem come before every
 * lower-case name.
 */
package meldazo.ltur.com.ltur;

public class BR {
  /**
   * _all holds 0, below every named id, so it cannot collide with any of them; the named ids start
   * at 1.
   */
  public static final int _all = 0;

  public static final int SearchUiContentItem = 1;

  public static final int SearchUiSectionItem = 2;

  public static final int StepperUiItem = 3;

  public static final int bookmarked = 4;

  public static final int checkBoxSelectionUiItem = 5;

  public static final int currentCurrency = 6;

  public static final int currentPrice = 7;

  public static final int detailFlightUiItem = 8;

  public static final int flightListUiItem = 9;

  public static final int imageTextUiItem = 10;

  public static final int isBold = 11;

  public static final int isLineDotted = 12;

  public static final int productGroupListUiItem = 13;

  public static final int productListUiItem = 14;

  public static final int productMapListUiItem = 15;

  public static final int rating = 16;

  public static final int ratingDetailUiItem = 17;

  public static final int ratingSelectionUiItem = 18;

  public static final int recentSearchUiItem = 19;

  public static final int sectionHeaderUiItem = 20;

  public static final int sectionSelectionUiItem = 21;

  public static final int selectableRatingDetailUiItem = 22;

  public static final int selected = 23;

  public static final int separatorText = 24;

  public static final int sidebarMenuItem = 25;

  public static final int simpleSelectionUiItem = 26;

  public static final int singleFlightUiItem = 27;

  public static final int singleSelectionUiItem = 28;

  public static final int switchSelectionUiItem = 29;

  public static final int textColor = 30;

  public static final int titleDescriptionUiItem = 31;

  public static final int weatherUiItem = 32;
}
