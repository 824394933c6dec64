/*
 * Holds HTTP header names as KEY_ constants and header values as VALUE_ constants.
 */
package meldazo.ltur.com.ltur.constants;

/**
 * Abstract with a private constructor, so it can be neither instantiated nor extended from outside
 * its own body.
 */
public abstract class HttpHeaderConstants {

    // Keys
    public static final String KEY_JWT_TOKEN = "JWT-TOKEN";
    public static final String KEY_X_JWT_MODE = "X-JWT-MODE";
    public static final String KEY_X_JWT_TOKEN = "X-JWT-TOKEN";
    public static final String KEY_CONTENT_TYPE = "Content-Type";
    public static final String KEY_USER_AGENT = "User-Agent";
    public static final String KEY_ACCEPT = "Accept";
    public static final String KEY_ACCEPT_LANGUAGE = "Accept-Language";

    // Values
    public static final String VALUE_X_JWT_MODE = "app";
    public static final String VALUE_APPLICATION_JSON = "application/json";

    private HttpHeaderConstants() {
        //Should/Can not be instantiated
    }
}
