/*
 * Maps an integer style index to a DIN Offc font name and loads that typeface through
 * AssetsHelper; the index picks a FontStyle by its position in values(), not by its id field.
 */
package meldazo.ltur.com.ltur.util.font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

import meldazo.ltur.com.ltur.util.assets.AssetsHelper;

public class DinOffcTypeFaceUtil {

  public static final HashMap<FontStyle, String> fontStyles = new HashMap();

  static {
    fontStyles.put(FontStyle.REGULAR, "DINOffc");
    fontStyles.put(FontStyle.BOLD, "DINOffc-Bold");
  }

  public static Typeface getTypeFaceForStyleInteger(int fontStyleIndex,
      Context context) {
    // An index outside 0 to 1 throws ArrayIndexOutOfBoundsException; for example, 1 selects BOLD
    // and loads "DINOffc-Bold".
    return AssetsHelper.getTypeFaceForFontName(fontStyles.get(FontStyle.values()[fontStyleIndex]), context);
  }

  public enum FontStyle {
    REGULAR(0), BOLD(1);
    private final int id;

    FontStyle(int id) {
      this.id = id;
    }

    public int getValue() {
      return id;
    }
  }
}
