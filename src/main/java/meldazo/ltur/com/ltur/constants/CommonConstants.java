/*
 * Holds shared static values: screen proportion factors, sentinel and index numbers, text and URL
 * fragments, font asset names, and product and salutation defaults.
 */
package meldazo.ltur.com.ltur.constants;

/**
 * Final with a private constructor, so its members are reached only statically.
 */
public final class CommonConstants {

    // Constants
    public static final float TABLET_PROPORTIONAL_FACTOR = 0.3f;
    public static final float PHONE_PROPORTIONAL_FACTOR = 1.0f;

    /**
     * NOT_FOUND_VALUE and UNSELECTED_VALUE both equal -1, the value String.indexOf returns when
     * nothing matches.
     */
    public static final int NOT_FOUND_VALUE = -1;
    public static final String EMPTY_STRING = "";
    public static final String SPACE_STRING = " ";

    /**
     * Adding this to a zero-based index gives a one-based position, so index 4 becomes 5.
     */
    public static final int ZERO_INDEX_COMPENSATION = 1;

    public static final String UNDERSCORE_SIGN = "_";
    public static final String PERCENT_SIGN = "%";
    public static final String BULLET_POINT_ENCODING = "\u2022";

    public static final String ASSETS_DIRECTORY_FONTS = "fonts";
    public static final String FONTS_EXTENSION = ".ttf";

    public static final String DEFAULT_PRODUCT_TYPE = "PACKAGE";
    public static final String DEFAULT_PRODUCT_CHANNEL = "DEFAULT";

    public static final String SALUTATION_BACKEND_MALE = "MR";
    public static final String SALUTATION_BACKEND_FEMALE = "MRS";

    /**
     * The leading and trailing slashes let a name be joined directly: "/pdf/" + "abc" + ".pdf"
     * gives "/pdf/abc.pdf".
     */
    public static final String URL_PDF_FILE_PATH = "/pdf/";                 // Add Folder Path to URL
    public static final String URL_PDF_FILE_EXTENSION = ".pdf";             // Add File extension to the URL
    public static final String URL_PDF_OUTBOUND = "secure-pro.hmrv.de";

    // Statics
    public static final int SIZE_ZERO = 0;
    public static final int FIRST_OBJECT_INDEX = 0;
    public static final int UNSELECTED_VALUE = -1;

    /**
     * All three factors lie between 0.0 and 1.0, and 0.5 splits a width evenly.
     */
    public static final float FIFTY_FIFTY_FACTOR = 0.5f;
    public static final float TABLET_SECONDARY_FULL_SCREEN_PRIMARY_FACTOR = 0.0f;
    public static final float PRIMARY_FULL_SCREEN_FACTOR = 1.0f;

    private CommonConstants() {
        // not to be instantiated.
    }
}
